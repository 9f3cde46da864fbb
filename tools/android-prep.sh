#!/usr/bin/env bash
# Turns the AAR files that Maven copied into target/aar/{main,test} into something javac,
# surefire and Robolectric can use:
#   1. unpacks each AAR into its own directory (target/aar/<main|test>/<name>/)
#   2. copies main AARs' classes.jar (+ libs/*.jar) contents into target/classes and
#      test-only AARs' (androidx.test:monitor, ...) into target/test-classes
#   3. runs Debian's aapt (v1) once over the app's res/ plus every AAR's res/, writing
#      R.java for calsalio.com and for each library package that has resources
#      (target/android/r) and the binary resource APK Robolectric loads
#      (target/android/resources.ap_)
#   4. writes target/android-all-nobuild.jar: the android-all jar without
#      android/os/Build*.class, which surefire puts on the JVM class path instead of the
#      real jar (see the pom: rxjava 1.x asks the *system* class loader for
#      android.os.Build$VERSION, whose uninstrumented <clinit> dies on a native method)
#
# usage: tools/android-prep.sh <project basedir> <project build directory> <android-all jar>
set -euo pipefail
base=$1; build=$2; android_all=$3
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
manifest="$base/src/main/AndroidManifest.xml"
out="$build/android"

extract() { # zip file, destination directory
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

for kind in main test; do
  case $kind in main) classes="$build/classes" ;; test) classes="$build/test-classes" ;; esac
  mkdir -p "$classes"
  for aar in "$build/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    # re-extract only when the .aar is newer than what we extracted last time
    if [ ! -f "$dir/.extracted" ] || [ "$aar" -nt "$dir/.extracted" ]; then
      rm -rf "$dir"
      extract "$aar" "$dir"
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && extract "$j" "$classes"
      done
      touch "$dir/.extracted"
    fi
  done
done

nobuild="$build/android-all-nobuild.jar"
if [ ! -f "$nobuild" ] || [ "$android_all" -nt "$nobuild" ]; then
  command -v zip >/dev/null || { echo "zip not found: apt-get install zip" >&2; exit 1; }
  cp "$android_all" "$nobuild.tmp"
  zip -q -d "$nobuild.tmp" 'android/os/Build.class' 'android/os/Build$*.class'
  mv "$nobuild.tmp" "$nobuild"
fi

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

# Skip aapt when nothing it reads changed since the last run.
if [ -f "$out/resources.ap_" ] && [ -d "$out/r" ] && \
   [ -z "$(find "$manifest" "$base/src/main/res" "$build/aar/main" -newer "$out/resources.ap_" -print -quit)" ]; then
  echo "android-prep: resources up to date"
  exit 0
fi

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
# App resources first: with several -S, the left-most directory wins on duplicates.
res_args=(-S "$base/src/main/res")
pkgs=()
for dir in "$build/aar/main"/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  # a library whose R.txt is non-empty has code that reads <its package>.R at run time
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app_pkg" | paste -sd: - || true)

rm -rf "$out"
mkdir -p "$out/r"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" \
  "${res_args[@]}" \
  -I "$fw" \
  -J "$out/r" \
  -F "$out/resources.ap_" \
  --output-text-symbols "$out" \
  ${extra:+--extra-packages "$extra"}
# the project keeps its own calsalio/com/Manifest.java (the permission names); drop aapt's copy
rm -f "$out/r/${app_pkg//.//}/Manifest.java"
echo "android-prep: R for $app_pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages from $(( ${#res_args[@]} / 2 )) res dirs -> $out/resources.ap_"
