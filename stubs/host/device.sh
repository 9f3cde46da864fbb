#!/usr/bin/env bash
# Device stand-in (host side): builds the project, then runs calsalio.host.Device, which starts the
# back-end stand-in and the app under Robolectric and reads a person's actions from standard input.
#   bash stubs/host/device.sh [--no-build]      e.g.  printf 'screen\nquit\n' | bash stubs/host/device.sh
# The class path is the one surefire gives the tests: android-all replaced by target/android-all-nobuild.jar.
set -euo pipefail
cd "$(dirname "$0")/../.."
cp_file=target/device-classpath.txt
if [ "${1:-}" != --no-build ] || [ ! -f "$cp_file" ]; then
  mvn -q -B test-compile </dev/null >&2
  mvn -q -B dependency:build-classpath -Dmdep.outputFile="$cp_file" -Dmdep.includeScope=test </dev/null >&2
fi
cp=$(tr ':' '\n' < "$cp_file" | grep -v '\.aar$')
android_all=$(grep '/org/robolectric/android-all/' <<< "$cp")
repo=${android_all%/org/robolectric/android-all/*}
cp=$(grep -v '/org/robolectric/android-all/' <<< "$cp" | paste -sd: -)
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" \
  -cp "target/test-classes:target/classes:$cp:target/android-all-nobuild.jar" calsalio.host.Device
