package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StandInServer;

/**
 * The start command (README): starts the stand-in server, launches the manifest's launcher activity
 * and plays the host's part, then prints the current screen and writes it as a PNG to target/.
 * Not part of the normal suite; run it with {@code mvn -Pstart test}.
 *
 * <p>-Dsteps="click:tv_ok;type:et_phone=13800000000;tap:同意;wait:3000;back" delivers, in order,
 * a click on the view with that id, typed text, a click on the view showing that text, time passing
 * and a back press; "sms:et_code=13800000000" types the code the stand-in server sent to that phone.
 * "server:ACTION=ARGS" does on the stand-in's state what a driver or an operator does; such steps
 * given first run before the app starts. -Dobnoren.server=URL uses a server already running instead.
 *
 * <p>It plays the phone: each screen the app starts is started (the manifest's launch modes hold), a
 * screen that finishes hands its result to the one that started it for a result, runtime permissions
 * are granted, an intent for another app (camera, dialer ...) is answered as cancelled, and the crop screen keeps
 * the whole picture. Its gallery holds one photo ({@link PhoneGallery}).
 * Steps act only on what a user can see and reach ({@link Screen}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** A screen on the stack, who started it and with which request code (-1: not for a result). */
    private static final class Entry {
        ActivityController<? extends Activity> c;
        Entry caller;
        int requestCode;
        boolean front;
    }

    private final List<Entry> stack = new ArrayList<>();
    private StandInServer server;
    private int toasts;

    @Test
    public void start() throws Exception {
        if (System.getProperty("obnoren.server", "").isEmpty()) {
            server = StandInServer.start(Integer.getInteger("port", 0));
            System.setProperty("obnoren.server", server.url());
        }
        System.out.println("stand-in server: " + System.getProperty("obnoren.server"));
        try {
            List<String> steps = new ArrayList<>();
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    steps.add(step.trim());
                }
            }
            try {
                run(server, steps);
            } finally {
                if (!stack.isEmpty()) {
                    show();
                }
            }
        } finally {
            if (server != null) {
                server.stop();
                System.clearProperty("obnoren.server");
            }
        }
    }

    /** The shared storage a phone has (Environment's external storage volume), with one picture in its gallery, and its camera app. */
    public static void phoneStorage() throws java.io.IOException {
        java.nio.file.Path sdcard = java.nio.file.Files.createTempDirectory("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.addExternalDir("sdcard");
        PhoneGallery.install(sdcard.toFile());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        camera.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        camera.activityInfo.applicationInfo.packageName = "com.android.camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // the album's double-tap guard is static and each test's clock starts alike: no tap of an earlier test counts
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Plays the phone and its user for a test: launches the app against the given server (the one
     * obnoren.server names) and delivers the steps as the start command does; answers the screen in front.
     */
    public Activity run(StandInServer server, List<String> steps) throws Exception {
        this.server = server;
        // a phone without a GPS fix until a gps: step gives one
        System.clearProperty("obnoren.location");
        ShadowChoreographer.setPaused(true);
        phoneStorage();
        steps = new ArrayList<>(steps);
        while (!steps.isEmpty() && steps.get(0).startsWith("server:")) {
            System.out.println("> " + steps.get(0));
            play(steps.remove(0));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch(launch, null, -1);
        settle();
        for (String step : steps) {
            step(step);
        }
        return top();
    }

    /** One more step on the running app; answers the screen in front. */
    public Activity step(String step) throws Exception {
        System.out.println("> " + step);
        play(step);
        settle();
        return top();
    }

    /** The screens on the phone's stack, bottom first. */
    public List<Activity> screens() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.c.get());
        }
        return list;
    }

    /** How long the phone waits for answers after each step (ms; the start command's -Dsettle). */
    public long settleMs = Long.getLong("settle", 3000);

    /** Starts what the intent names, as the phone would; true when a new screen started. */
    @SuppressWarnings("unchecked")
    private boolean launch(Intent intent, Entry caller, int requestCode) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            grant(intent, caller, requestCode);
            return false;
        }
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, 0);
            if (ri != null && pkg.equals(ri.activityInfo.packageName)) {
                cn = new ComponentName(pkg, ri.activityInfo.name);
            }
        }
        Class<?> cls = null;
        if (cn != null) {
            try {
                cls = Class.forName(cn.getClassName());
            } catch (ClassNotFoundException e) {
                cls = null;
            }
        }
        if ("com.android.camera.action.CROP".equals(intent.getAction()) && caller != null) {
            // the phone's crop screen: the user keeps the whole picture, written where the app asked
            Uri out = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(intent.getData());
                 java.io.OutputStream os = new FileOutputStream(out.getPath())) {
                in.transferTo(os);
            }
            System.out.println("crop screen: whole picture kept");
            result(caller, requestCode, Activity.RESULT_OK, new Intent().putExtra(android.provider.MediaStore.EXTRA_OUTPUT, out));
            return false;
        }
        if (cls == null || !Activity.class.isAssignableFrom(cls)) {
            System.out.println("system would open: " + (intent.getAction() != null ? intent.getAction() : cn)
                    + (intent.getData() != null ? " " + intent.getData() : ""));
            if (caller != null && requestCode >= 0) {
                result(caller, requestCode, Activity.RESULT_CANCELED, null);
            }
            return false;
        }
        ActivityInfo info = pm.getActivityInfo(cn, 0);
        int flags = intent.getFlags();
        boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = singleTask || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.remove(stack.size() - 1));
            }
        } else {
            Entry existing = null;
            for (Entry e : stack) {
                if (e.c.get().getClass() == cls && !e.c.get().isFinishing()) {
                    existing = e;
                }
            }
            if (existing != null && (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || (singleTop && existing == stack.get(stack.size() - 1)))) {
                while (stack.get(stack.size() - 1) != existing) {
                    close(stack.remove(stack.size() - 1));
                }
                if (singleTop) {
                    System.out.println("new intent " + cls.getSimpleName());
                    if (!existing.front) {
                        existing.c.restart();
                    }
                    existing.c.newIntent(intent);
                    front(existing);
                    return false;
                }
                close(stack.remove(stack.size() - 1));
            }
        }
        if (!stack.isEmpty()) {
            back(stack.get(stack.size() - 1));
        }
        System.out.println("start " + cls.getSimpleName());
        Entry e = new Entry();
        e.caller = caller;
        e.requestCode = requestCode;
        stack.add(e);
        e.c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        e.front = true;
        return true;
    }

    /** The user grants each runtime permission asked for; the answer goes to the screen that asked. */
    private void grant(Intent intent, Entry caller, int requestCode) {
        String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        names = names == null ? new String[0] : names;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        System.out.println("permission granted: " + String.join(", ", names));
        int[] granted = new int[names.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        Intent answer = new Intent(REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
        if (caller != null) {
            ((ShadowActivity) Shadow.extract(caller.c.get()))
                    .internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, answer);
        }
    }

    private void result(Entry to, int requestCode, int resultCode, Intent data) {
        ((ShadowActivity) Shadow.extract(to.c.get())).internalCallDispatchActivityResult(null, requestCode, resultCode, data);
    }

    /** The screen goes behind a new one. */
    private void back(Entry e) {
        if (e.front) {
            e.c.pause().stop();
            e.front = false;
        }
    }

    /** The screen comes to the front again. */
    private void front(Entry e) {
        if (!e.front) {
            e.c.restart();
            e.c.resume();
            e.front = true;
        }
    }

    private void close(Entry e) {
        if (e.front) {
            e.c.pause();
        }
        try {
            e.c.stop().destroy();
        } catch (RuntimeException ex) {
            // a screen that finished itself may not go through the steps again
        }
        e.front = false;
    }

    /** Lets requests come back and the main thread run, playing the phone's part as screens start and finish. */
    private void settle() throws Exception {
        for (long t = 0; t < settleMs; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!stack.isEmpty()) {
                for (View root : Screen.roots(top())) {
                    frame(root);
                }
                List<ShadowActivity.IntentForResult> started = new ArrayList<>();
                Entry from = stack.get(stack.size() - 1);
                ShadowActivity s = shadowOf(from.c.get());
                for (ShadowActivity.IntentForResult r; (r = s.getNextStartedActivityForResult()) != null; ) {
                    started.add(0, r);
                }
                while (s.getNextStartedActivity() != null) {
                    // the same starts, already taken above
                }
                for (ShadowActivity.IntentForResult r : started) {
                    if (launch(r.intent, from, r.requestCode)) {
                        t = 0;
                    }
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.c.get().isFinishing() && stack.size() > 1) {
                    stack.remove(i);
                    boolean wasTop = i == stack.size();
                    if (wasTop && e.front) {
                        e.c.pause();
                        e.front = false;
                    }
                    if (wasTop) {
                        Entry under = stack.get(stack.size() - 1);
                        if (!under.front) {
                            under.c.restart();
                        }
                        deliver(e);
                        under.front = false;
                        under.c.resume();
                        under.front = true;
                    } else {
                        deliver(e);
                    }
                    close(e);
                    t = 0;
                }
            }
        }
        if (!stack.isEmpty()) {
            // the phone draws its frames: what moves on in draw (a ViewPager turning to a tab's page) comes to its end
            View root = top().getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("toast: " + org.robolectric.util.ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
    }

    /** A finished screen's result goes to the screen that started it for a result. */
    private void deliver(Entry e) {
        if (e.requestCode >= 0 && e.caller != null && stack.contains(e.caller)) {
            ShadowActivity s = shadowOf(e.c.get());
            result(e.caller, e.requestCode, s.getResultCode(), s.getResultIntent());
        }
    }

    /** A frame as a phone draws it steps each scrolling view's animation (a pager turning to a tapped page). */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                frame(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).c.get();
    }

    private void play(String step) {
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (kind) {
            case "click":
                Screen.tap(top(), id(arg));
                break;
            case "type":
                String[] kv = arg.split("=", 2);
                // a field without an id is named by its hint
                int tid = top().getResources().getIdentifier(kv[0], "id", top().getPackageName());
                ((EditText) Screen.reach(on(v -> tid != 0 ? v.getId() == tid
                        : v instanceof EditText && kv[0].equals(String.valueOf(((EditText) v).getHint())), step), step)).setText(kv.length > 1 ? kv[1] : "");
                break;
            case "tap":
                Screen.tap(top(), arg);
                break;
            case "sms":
                String[] fp = arg.split("=", 2);
                String code = server == null || fp.length < 2 ? null : server.state.smsCode(fp[1]);
                if (code == null) {
                    throw new IllegalArgumentException("no code sent for " + step);
                }
                ((EditText) Screen.reach(on(v -> v.getId() == id(fp[0]), step), step)).setText(code);
                break;
            case "server":
                if (server == null) {
                    throw new IllegalArgumentException("the stand-in server is not this run's own: " + step);
                }
                String[] na = arg.split("=", 2);
                System.out.println("server: " + server.act(na[0], na.length > 1 ? na[1] : ""));
                break;
            case "gps":
                // the phone's GPS reads that position from now on (the location stand-in's setting)
                System.setProperty("obnoren.location", arg);
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "enter":
                // the keyboard's enter (search) key in that field
                View field = Screen.reach(on(v -> v.getId() == id(arg), step), step);
                field.requestFocus();
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                break;
            case "pull":
                // a pull down on that refresh layout
                ((com.scwang.smart.refresh.layout.api.RefreshLayout) Screen.reach(on(v -> v.getId() == id(arg), step), step)).autoRefresh();
                break;
            case "draw":
            case "swipe":
                // a finger's stroke across that view: draw left to right with a dip (a signature), swipe straight
                // right to left (a pager turns to its next page)
                View pad = Screen.reach(on(v -> v.getId() == id(arg), step), step);
                boolean swipe = "swipe".equals(kind);
                long t0 = android.os.SystemClock.uptimeMillis();
                float w = pad.getWidth();
                float h = pad.getHeight();
                for (int i = 0; i <= 10; i++) {
                    int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                    android.view.MotionEvent e = android.view.MotionEvent.obtain(t0, t0 + 20 * i, action,
                            w * (swipe ? 0.8f - 0.06f * i : 0.2f + 0.06f * i), h * (swipe ? 0.5f : 0.5f + (i % 2 == 0 ? -0.15f : 0.15f)), 0);
                    pad.dispatchTouchEvent(e);
                    e.recycle();
                }
                break;
            case "scan":
                // the camera of the scan screen in front decodes a code showing that text
                if (!(top() instanceof com.king.zxing.CaptureActivity)) {
                    throw new AssertionError("not on screen: " + step + " (no scan screen in front)");
                }
                ((com.king.zxing.CaptureActivity) top()).getCaptureHelper().onResult(arg);
                break;
            case "page":
                // the web page shown calls its bridge, as its script would (Robolectric's WebView runs no JavaScript)
                android.webkit.WebView web = webView(top().getWindow().getDecorView());
                if (web == null || !web.isShown()) {
                    throw new AssertionError("not on screen: " + step);
                }
                String[] call = arg.split("=", 2);
                String[] om = call[0].split("\\.", 2);
                Object bridge = shadowOf(web).getJavascriptInterface(om[0]);
                System.out.println("page " + shadowOf(web).getLastLoadedUrl() + " calls " + arg);
                try {
                    java.lang.reflect.Method m = call.length > 1 ? bridge.getClass().getMethod(om[1], String.class) : bridge.getClass().getMethod(om[1]);
                    if (m.getAnnotation(android.webkit.JavascriptInterface.class) == null) {
                        throw new IllegalArgumentException("not offered to pages: " + step);
                    }
                    m.invoke(bridge, call.length > 1 ? new Object[]{call[1]} : new Object[0]);
                } catch (ReflectiveOperationException | NullPointerException e) {
                    throw new IllegalArgumentException("no bridge call " + step, e);
                }
                break;
            case "back":
                View window = Screen.roots(top()).get(0);
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The web page's view in that window, if any. */
    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    private View on(java.util.function.Predicate<View> p, String step) {
        View v = Screen.find(top(), p);
        if (v == null) {
            throw new AssertionError("not on screen: " + step);
        }
        return v;
    }

    private int id(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view id " + name);
        }
        return id;
    }

    /** Prints what the current screen shows (its dialogs and popups last), the toasts, and the controls no user could tap. */
    private void show() throws Exception {
        Activity a = top();
        System.out.println("=== screen: " + a.getClass().getName());
        List<View> roots = Screen.roots(a);
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) {
                System.out.println("=== over it: " + roots.get(i).getClass().getSimpleName());
            }
            print(roots.get(i), "");
        }
        for (View root : roots) {
            for (String c : Screen.untappable(root)) {
                System.out.println("cannot tap: " + c);
            }
        }
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (int i = roots.size() - 2; i >= 0; i--) {
            int[] at = new int[2];
            roots.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            roots.get(i).draw(canvas);
            canvas.restore();
        }
        File out = new File("target", "start-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== picture: " + out.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim() : "";
        boolean named = Screen.onScreen(v) && (v.getId() != View.NO_ID || !text.isEmpty());
        if (named) {
            String d = Screen.describe(v);
            System.out.println(indent + (d.startsWith("#") ? d : d.substring(d.indexOf(' ') + 1)));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + (named ? "  " : ""));
            }
        }
    }
}
