// Device stand-in (host side): plays the phone and the person holding it. It starts the back-end
// stand-in, then the app's launcher activity under Robolectric, and takes a person's actions from
// standard input, one a line ("help" lists them), printing what happens to standard output. It
// grants the permissions the app asks for, starts, stacks and finishes activities as the system
// would, and delivers pushes to the app's receiver; every screen and rule is the app's own.
package calsalio.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import calsalio.com.util.RetrofitUtils;

import static org.robolectric.Shadows.shadowOf;

/** Start: bash stubs/host/device.sh (builds, then runs this class from the project folder). */
public class Device {

    static final String HELP = String.join("\n",
            "click <idname> [n]        click the view R.id.<idname>, or the n-th such (0 = first; dialogs and popups first);",
            "                          a view with no id is named by the text it shows, here and below",
            "type <idname> <text...>   set the text of that view",
            "pick <idname> <n>         pick row n (0 = first) of that list, or turn that wheel to row n",
            "scroll <idname> <n>       scroll that list until row n (0 = first) shows",
            "back                      press back",
            "wait [ms]                 let the screen settle (up to 10 s), or let ms pass",
            "screen                    print the activity, dialogs, latest toast and the visible views",
            "shot <file.png>           save a picture of the screen",
            "image [file]              put this picture in the phone's Pictures folder; the gallery, camera and crop hand it back",
            "                          from now on (none: they are cancelled)",
            "push message <text>       deliver a custom push message",
            "push open <json> [text...] deliver an opened push notification: its extras (JSON without spaces), then its text",
            "help, quit");

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend();
        backend.start(0);
        // Robolectric runs the app in its own class loader: the address reaches it as a property.
        System.setProperty("calsalio.baseUrl", backend.baseUrl());
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        String arch = System.getProperty("os.arch");
        if (os.contains("linux") && (arch.equals("amd64") || arch.equals("x86_64"))
                && System.getProperty("robolectric.graphicsMode") == null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        // The app may end its own process (System.exit), as it would on a phone.
        Thread exit = new Thread(() -> System.out.println("> the app ended the process"));
        Runtime.getRuntime().addShutdownHook(exit);
        Result result = new JUnitCore().run(Person.class);
        Runtime.getRuntime().removeShutdownHook(exit);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The input loop, run by Robolectric as its one test. */
    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = Places.class)
    public static class Person {

        private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

        /** An activity on the back stack. */
        private static class Entry {
            ActivityController<? extends Activity> controller;
            Activity activity;
            boolean resumed;
            Intent request;
            Activity requester;
        }

        private final List<Entry> stack = new ArrayList<>();
        private final Set<View> decors = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
        private PrintStream out;
        private Application app;
        private int toasts;
        /** The picture the person picks, shoots or crops when the app asks another app for one; null: they cancel. */
        private File image;

        @Test
        public void run() throws Exception {
            out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
            app = RuntimeEnvironment.getApplication();
            RetrofitUtils.baseUrl = System.getProperty("calsalio.baseUrl");
            // The phone's storage is mounted, and its geocoder knows the seed's places.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Places.load();
            out.println("back-end stand-in at " + RetrofitUtils.baseUrl + "; type help for the commands");
            app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            settle();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                out.println("$ " + line);
                if (line.equals("quit")) {
                    break;
                }
                try {
                    command(line.split("\\s+", 3));
                    settle();
                } catch (Throwable e) {
                    report(e);
                }
            }
        }

        private void command(String[] w) throws Exception {
            switch (w[0]) {
                case "click": {
                    View v = find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                    if (!v.isClickable() && !v.hasOnClickListeners() && v instanceof ViewGroup && tap(v)) {
                        out.println("tapped the middle of " + describe(v));
                        break;
                    }
                    while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
                        if (v.getParent() instanceof AdapterView) {
                            // A list's row that takes no click itself: the list takes the tap on that row.
                            pick((View) v.getParent(), ((AdapterView<?>) v.getParent()).getPositionForView(v));
                            return;
                        }
                        v = (View) v.getParent();
                    }
                    // performClick runs the click listener even when the view is disabled, unlike
                    // a finger tap on a phone, which a disabled view ignores; the "(disabled)"
                    // mark from describe is the only sign of this.
                    v.performClick();
                    out.println("clicked " + describe(v));
                    break;
                }
                case "type": {
                    TextView t = (TextView) find(w[1], 0);
                    t.requestFocus();
                    // The text is set all at once, with no key events. Key listeners and editor
                    // actions never fire, though text watchers still see the change; on a phone,
                    // the keyboard sends the text one character at a time.
                    t.setText(w.length > 2 ? w[2] : "");
                    out.println("typed into " + describe(t));
                    break;
                }
                case "pick":
                    pick(find(w[1], 0), Integer.parseInt(w[2]));
                    break;
                case "scroll":
                    scroll(find(w[1], 0), Integer.parseInt(w[2]));
                    break;
                case "back":
                    back();
                    break;
                case "wait":
                    out.println(w.length > 1 ? pass(Long.parseLong(w[1])) : settle(10000));
                    break;
                case "screen":
                    out.print(screenText());
                    break;
                case "shot":
                    shot(w[1]);
                    break;
                case "image":
                    if (w.length > 1 && !new File(w[1]).isFile()) {
                        throw new IllegalArgumentException("no file " + w[1]);
                    }
                    image = w.length > 1 ? new File(w[1]) : null;
                    if (image != null) {
                        // On the phone too, in its Pictures folder, where the app's own picker lists it.
                        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        pictures.mkdirs();
                        Files.copy(image.toPath(), new File(pictures, image.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    out.println(image == null ? "the gallery, camera and crop cancel" : "the gallery, camera and crop hand back " + image);
                    break;
                case "push":
                    push(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "help":
                    out.println(HELP);
                    break;
                default:
                    out.println("unknown command; type help");
            }
        }

        // ---- the screen ----

        private Entry top() {
            if (stack.isEmpty()) {
                throw new IllegalStateException("no screen is open: the app has closed");
            }
            return stack.get(stack.size() - 1);
        }

        /** The front activity's window, then the dialogs and popups shown above it, front-most last. */
        private List<View> windows() {
            View decor = top().activity.getWindow().getDecorView();
            List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            List<View> windows = new ArrayList<>();
            windows.add(decor);
            for (int i = roots.indexOf(decor) + 1; i > 0 && i < roots.size(); i++) {
                View root = roots.get(i);
                if (!decors.contains(root) && root.getVisibility() == View.VISIBLE) {
                    windows.add(root);
                }
            }
            return windows;
        }

        /**
         * The n-th view (0 = first, front-most window first) with that id name (the app's, else the
         * framework's; "android:name" for the latter), or, for a name that is no id, showing that text.
         */
        private View find(String name, int n) {
            Resources res = app.getResources();
            boolean android = name.startsWith("android:");
            String entry = android ? name.substring(8) : name;
            int[] ids = {android ? 0 : res.getIdentifier(entry, "id", app.getPackageName()),
                    res.getIdentifier(entry, "id", "android")};
            String text = ids[0] == 0 && ids[1] == 0 ? name : null;
            List<View> found = new ArrayList<>();
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                for (int k = 0; k < 2; k++) {
                    if (ids[k] != 0 || text != null && k == 0) {
                        find(windows.get(i), ids[k], text, found);
                    }
                }
            }
            if (n < found.size()) {
                return found.get(n);
            }
            throw new IllegalArgumentException((text != null ? "no view id is named " + name + ", and no view shows that text"
                    : "#" + name + " is not on the screen") + (n > 0 && !found.isEmpty() ? " " + (n + 1) + " times" : ""));
        }

        private static void find(View v, int id, String text, List<View> found) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            if (text == null ? v.getId() == id : v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                found.add(v);
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, text, found);
            }
        }

        private String idName(View v) {
            if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) {
                return null;
            }
            try {
                Resources res = app.getResources();
                String pkg = res.getResourcePackageName(v.getId());
                return (pkg.equals("android") ? "android:" : "") + res.getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }

        private String describe(View v) {
            String id = idName(v);
            StringBuilder s = new StringBuilder(v.getClass().getSimpleName());
            if (id != null) {
                s.append(" #").append(id);
            }
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                if (t.getText().length() > 0) {
                    s.append(" \"").append(t.getText().toString().replace("\n", "\\n")).append('"');
                } else if (t.getHint() != null && t.getHint().length() > 0) {
                    s.append(" hint \"").append(t.getHint()).append('"');
                }
            }
            if (v instanceof Checkable) {
                s.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            }
            if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
                s.append(" rows=").append(((AdapterView<?>) v).getAdapter().getCount());
            }
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                s.append(" rows=").append(((RecyclerView) v).getAdapter().getItemCount());
            }
            if (v instanceof WebView && ((WebView) v).getUrl() != null) {
                s.append(" url=").append(((WebView) v).getUrl());
            }
            if (!v.isEnabled()) {
                s.append(" (disabled)");
            }
            return s.toString();
        }

        private void dump(View v, String indent, StringBuilder s) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            // Views with an id name, or a text or hint (quoted by describe).
            boolean shown = idName(v) != null || describe(v).contains("\"");
            if (shown) {
                s.append(indent).append(describe(v)).append('\n');
                indent += "  ";
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    dump(((ViewGroup) v).getChildAt(i), indent, s);
                }
            }
        }

        private String screenText() {
            StringBuilder s = new StringBuilder("activity: ").append(top().activity.getClass().getName()).append('\n');
            if (ShadowToast.getTextOfLatestToast() != null) {
                s.append("toast: ").append(ShadowToast.getTextOfLatestToast().replace("\n", "\\n")).append('\n');
            }
            List<View> windows = windows();
            for (int i = 0; i < windows.size(); i++) {
                s.append("window: ").append(windowName(windows.get(i))).append('\n');
                dump(windows.get(i), "  ", s);
            }
            return s.toString();
        }

        private String windowName(View root) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().peekDecorView() == root) {
                    return "dialog " + d.getClass().getName();
                }
            }
            return decors.contains(root) ? "activity" : root.getClass().getSimpleName();
        }

        private void shot(String file) throws Exception {
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
                out.println("no screenshot: Robolectric draws only in its NATIVE graphics mode, on linux x86_64 here, and this machine is "
                        + System.getProperty("os.name") + " " + System.getProperty("os.arch"));
                return;
            }
            Bitmap bitmap = frame();
            try (OutputStream png = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            out.println("saved " + bitmap.getWidth() + "x" + bitmap.getHeight() + " to " + file);
        }

        /** Draws the screen once, as the display does while time passes (fades and animations move on as drawn). */
        private Bitmap frame() {
            View decor = windows().get(0);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : windows()) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if (root != decor && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor((int) (lp.dimAmount * 255) << 24);
                }
                // Where the window manager places the window: its gravity and offsets on the screen.
                Rect at = new Rect();
                Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, root.getWidth(), root.getHeight(),
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                root.draw(canvas);
                canvas.restore();
            }
            return bitmap;
        }

        // ---- a person's actions ----

        private void pick(View list, int n) {
            if (list instanceof Spinner) {
                ((Spinner) list).setSelection(n);
            } else if (list instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) list;
                if (av.getAdapter() == null || n >= av.getAdapter().getCount()) {
                    throw new IllegalArgumentException(describe(av) + " has no row " + n);
                }
                av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
            } else if (list.getParent() instanceof NumberPicker) {
                // A wheel, found by the value it shows: turned to row n.
                NumberPicker wheel = (NumberPicker) list.getParent();
                if (n < wheel.getMinValue() || n > wheel.getMaxValue()) {
                    throw new IllegalArgumentException("the wheel has no row " + n);
                }
                wheel.setValue(n);
                list = wheel;
            } else if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                if (rv.findViewHolderForAdapterPosition(n) == null) {
                    rv.scrollToPosition(n);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
                if (holder == null) {
                    throw new IllegalArgumentException(describe(rv) + " has no row " + n);
                }
                holder.itemView.performClick();
            } else {
                throw new IllegalArgumentException(describe(list) + " is not a list");
            }
            out.println("picked row " + n + " of " + describe(list));
        }

        private void scroll(View list, int n) {
            if (list instanceof AbsListView) {
                ((AbsListView) list).setSelection(n);
            } else if (list instanceof RecyclerView) {
                // As a finger moves it: the list scrolls, then comes to rest (where load-more looks).
                RecyclerView rv = (RecyclerView) list;
                rv.smoothScrollToPosition(n);
                for (int i = 0; i < 300 && rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                }
            } else {
                throw new IllegalArgumentException(describe(list) + " is not a list");
            }
            shadowOf(Looper.getMainLooper()).idle();
            out.println("scrolled " + describe(list) + " to row " + n);
        }

        /** A tap at the middle of a view that takes no click itself (an image pager's page): whether a view under it took the touch. */
        private static boolean tap(View v) {
            long t = SystemClock.uptimeMillis();
            if (!v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0))) {
                return false;
            }
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            return true;
        }

        /** Back goes to the front-most window: a dialog or popup closes, an activity decides itself. */
        private void back() {
            List<View> windows = windows();
            View front = windows.get(windows.size() - 1);
            String name = windowName(front);
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            out.println("pressed back on " + name);
        }

        private void push(String kind, String text) throws Exception {
            Intent intent = new Intent();
            if (kind.equals("message")) {
                intent.setAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
                intent.putExtra("cn.jpush.android.MESSAGE", text);
            } else if (kind.equals("open")) {
                String[] parts = text.split("\\s+", 2);
                intent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
                intent.putExtra("cn.jpush.android.EXTRA", parts[0]);
                intent.putExtra("cn.jpush.android.ALERT", parts.length > 1 ? parts[1] : "");
            } else {
                throw new IllegalArgumentException("push message <text> or push open <json> [text...]");
            }
            // The push goes straight to a new instance of the receiver, on the calling thread. No
            // intent filter is checked, so the receiver gets the action whether or not it is
            // declared for it, unlike a system broadcast.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName("calsalio.com.jupush.MyReceiver").newInstance();
            receiver.onReceive(app, intent);
            out.println("delivered " + intent.getAction());
        }

        // ---- time passing, and the system's part ----

        /** Runs what is due and plays the system until nothing more happens at once. */
        private void settle() throws Exception {
            shadowOf(Looper.getMainLooper()).idle();
            for (int round = 0; round < 50 && follow(); round++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            int shown = ShadowToast.shownToastCount();
            if (shown > toasts) {
                out.println("> toast: " + ShadowToast.getTextOfLatestToast().replace("\n", "\\n"));
                toasts = shown;
            }
        }

        /** Lets time pass in steps of 50 ms (real and on the app's clock) until the network is quiet and the screen stays the same a while. */
        private String settle(long limit) throws Exception {
            long start = System.currentTimeMillis();
            String last = null;
            for (int quiet = 0; quiet < 5 && System.currentTimeMillis() - start < limit; ) {
                step();
                String now = stack.isEmpty() ? "" : screenText();
                quiet = !busy() && shadowOf(Looper.getMainLooper()).isIdle() && now.equals(last) ? quiet + 1 : 0;
                last = now;
            }
            return "waited " + (System.currentTimeMillis() - start) + " ms";
        }

        /** Lets ms pass on the app's clock, and at least as long in real time. */
        private String pass(long ms) throws Exception {
            for (long passed = 0; passed < ms; passed += 50) {
                step();
            }
            return "waited " + ms + " ms";
        }

        private void step() throws Exception {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            if (!stack.isEmpty() && ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                frame().recycle();
            }
        }

        /** Whether a network or background worker of the app is running now. */
        private static boolean busy() {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                String name = t.getName();
                if (t.getState() == Thread.State.RUNNABLE && (name.startsWith("Rx") || name.startsWith("OkHttp")
                        || name.startsWith("AsyncTask") || name.startsWith("pool-"))) {
                    return true;
                }
            }
            return false;
        }

        /** Starts what the app asked for (permission requests included), closes finished activities. */
        private boolean follow() throws Exception {
            ShadowInstrumentation instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult next; (next = ReflectionHelpers.callInstanceMethod(instrumentation,
                    "getNextStartedActivityForResult")) != null; ) {
                started.add(0, next);
            }
            for (IntentForResult r : started) {
                start(r.intent, r.requestCode, stack.isEmpty() ? null : top().activity);
            }
            // What these start is followed first, so that a finishing activity closes behind it.
            boolean changed = !started.isEmpty();
            for (int i = stack.size() - 1; i >= 0 && !changed; i--) {
                if (stack.get(i).activity.isFinishing()) {
                    finish(i);
                    changed = true;
                }
            }
            return changed;
        }

        private void start(Intent intent, int requestCode, Activity requester) throws Exception {
            if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The system's permission dialog: the person grants everything asked for.
                String[] permissions = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                // Unlike the phone's permission dialog, nothing is ever denied and no "don't ask
                // again" case arises. The answer lists every requested name as PERMISSION_GRANTED
                // and goes to the requesting activity's result under the request's code.
                shadowOf(app).grantPermissions(permissions);
                out.println("> granted " + Arrays.toString(permissions));
                int[] results = new int[permissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                Intent result = new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                shadowOf(requester).receiveResult(intent, Activity.RESULT_OK, result);
                return;
            }
            PackageManager pm = app.getPackageManager();
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = pm.resolveActivity(intent, 0);
                component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            // An intent that no activity resolves would make startActivity throw
            // ActivityNotFoundException on a phone. Here startActivity has already returned when
            // the intent is seen, so it is only printed and, for a result request, answered as
            // cancelled, or with the person's picture.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                Intent answer = image == null ? null : imageAnswer(intent);
                out.println("> outside the app, " + (answer == null ? "nothing opens: " : "the person hands back " + image + ": ") + intent);
                if (requestCode >= 0 && requester != null) {
                    shadowOf(requester).receiveResult(intent, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
                }
                return;
            }
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // Only one back stack is kept, and task affinity is ignored. A singleInstance activity
            // is handled like singleTask here, whereas Android gives it a task of its own.
            // FLAG_ACTIVITY_NEW_TASK without CLEAR_TASK just stacks the activity on top.
            int mode = pm.getActivityInfo(component, 0).launchMode;
            int flags = intent.getFlags();
            int found = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity.getClass() == type) {
                    found = i;
                }
            }
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                for (Entry e : stack) {
                    e.activity.finish();
                }
                found = -1;
            } else if (found >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (found == stack.size() - 1
                    && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)))) {
                for (int i = found + 1; i < stack.size(); i++) {
                    stack.get(i).activity.finish();
                }
                if (mode == ActivityInfo.LAUNCH_MULTIPLE && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                    stack.get(found).activity.finish();
                    found = -1;
                } else {
                    stack.get(found).controller.newIntent(intent);
                    out.println("> " + type.getSimpleName() + " gets a new intent");
                }
            } else {
                found = -1;
            }
            if (found >= 0) {
                return;
            }
            Entry below = stack.isEmpty() ? null : top();
            if (below != null && below.resumed) {
                below.controller.pause();
            }
            Entry e = new Entry();
            e.controller = Robolectric.buildActivity(type, intent).setup();
            e.activity = e.controller.get();
            e.resumed = true;
            e.request = requestCode >= 0 ? intent : null;
            e.requester = requester;
            stack.add(e);
            decors.add(e.activity.getWindow().getDecorView());
            out.println("> " + type.getSimpleName() + " opens");
            if (below != null && below.resumed) {
                below.controller.stop();
                below.resumed = false;
            }
        }

        /**
         * The person's picture as the gallery (its address), the camera (written to EXTRA_OUTPUT) or
         * the crop (the whole picture at outputX by outputY: in "data", or written to "output") hand
         * it back; null for any other request.
         */
        private Intent imageAnswer(Intent intent) throws IOException {
            String action = String.valueOf(intent.getAction());
            if (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) {
                // The gallery hands back a file: Uri of the picture on the host. A phone's gallery
                // or document picker hands back a content: Uri, which the app reads through a
                // ContentResolver.
                return new Intent().setData(Uri.fromFile(image));
            }
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                // The chosen picture is copied unchanged to EXTRA_OUTPUT, at whatever size it has.
                // With no EXTRA_OUTPUT, a phone's camera returns a small thumbnail Bitmap in the
                // "data" extra, but here the answer is an empty intent with RESULT_OK.
                if (output != null) {
                    Files.copy(image.toPath(), Paths.get(output.getPath()), StandardCopyOption.REPLACE_EXISTING);
                }
                return new Intent();
            }
            if (!action.equals("com.android.camera.action.CROP")) {
                return null;
            }
            byte[] picture = Files.readAllBytes(image.toPath());
            Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
            if (intent.getIntExtra("outputX", 0) > 0 && intent.getIntExtra("outputY", 0) > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, intent.getIntExtra("outputX", 0), intent.getIntExtra("outputY", 0), true);
            }
            if (output != null) {
                new File(output.getPath()).getParentFile().mkdirs();
                try (OutputStream file = new FileOutputStream(output.getPath())) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, file);
                }
            }
            return intent.getBooleanExtra("return-data", false) ? new Intent().putExtra("data", bitmap) : new Intent();
        }

        private void finish(int index) {
            Entry e = stack.remove(index);
            if (e.resumed) {
                e.controller.pause();
            }
            boolean wasTop = index == stack.size();
            // The activity below comes back, unless it is closing too (a cleared task or top).
            Entry next = wasTop && !stack.isEmpty() && !top().activity.isFinishing() ? top() : null;
            if (next != null && !next.resumed) {
                next.controller.restart();
            }
            if (e.request != null && e.requester != null && !e.requester.isDestroyed()) {
                ShadowActivity finished = shadowOf(e.activity);
                shadowOf(e.requester).receiveResult(e.request, finished.getResultCode(), finished.getResultIntent());
            }
            if (next != null && !next.resumed) {
                next.controller.resume().postResume().visible();
                next.resumed = true;
            }
            if (e.resumed) {
                e.controller.stop();
            }
            e.controller.destroy();
            out.println("> " + e.activity.getClass().getSimpleName() + " closes"
                    + (stack.isEmpty() ? ": the app has no screen left" : ""));
        }

        /** A command's own mistake is one line; what the app throws comes with where. */
        private void report(Throwable e) {
            out.println("error: " + e);
            if (e.getStackTrace().length > 0 && e.getStackTrace()[0].getClassName().startsWith(Device.class.getName())) {
                return;
            }
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause != e) {
                    out.println("caused by: " + cause);
                }
                StackTraceElement[] trace = cause.getStackTrace();
                for (int i = 0; i < Math.min(8, trace.length); i++) {
                    out.println("    at " + trace[i]);
                }
            }
        }
    }

    /**
     * The phone's geocoder, played by Robolectric through this shadow: of the seed's "places" (name,
     * address, latitude, longitude) it finds those whose name or address holds the text asked for.
     */
    @Implements(Geocoder.class)
    public static class Places {

        private static final List<Address> PLACES = new ArrayList<>();

        public static void load() throws IOException {
            PLACES.clear();
            for (JsonElement e : new Store(Backend.DEFAULT_SEED).all("places")) {
                JsonObject place = e.getAsJsonObject();
                // Every address is built with Locale.CHINA, whatever locale the Geocoder was
                // created with. Latitude and longitude come straight from the seed's "places"
                // entries, and a place missing "latitude" or "longitude" throws here, when the
                // places are loaded.
                Address address = new Address(Locale.CHINA);
                address.setFeatureName(Store.str(place, "name"));
                address.setAddressLine(0, Store.str(place, "address"));
                address.setLatitude(place.get("latitude").getAsDouble());
                address.setLongitude(place.get("longitude").getAsDouble());
                PLACES.add(address);
            }
        }

        @Implementation
        protected void getFromLocationName(String text, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address place : PLACES) {
                // Matching is a plain, case-sensitive substring test on the name or the first
                // address line, taken in the seed's order and cut at max. A max of zero or less
                // gives an empty list here. No network service is asked, and the listener is
                // called at once on the calling thread.
                if (found.size() < max && (place.getFeatureName().contains(text) || place.getAddressLine(0).contains(text))) {
                    found.add(place);
                }
            }
            listener.onGeocode(found);
        }
    }
}
