package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.StandInServer;

/**
 * The start command (README): starts the stand-in server, launches the manifest's launcher activity
 * and plays the host's part, then prints the current screen and writes it as a PNG to target/.
 * Not part of the normal suite; run it with {@code mvn -Pstart test}.
 *
 * <p>-Dsteps="click:tv_ok;type:et_phone=13800000000;tap:同意;wait:3000;back" delivers, in order,
 * a click on the view with that id, typed text, a click on the view showing that text, time passing
 * and a back press; "sms:et_code=13800000000" types the code the stand-in server sent to that phone.
 * -Dobnoren.server=URL uses a server already running instead of starting one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private StandInServer server;

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        if (System.getProperty("obnoren.server", "").isEmpty()) {
            server = StandInServer.start(Integer.getInteger("port", 0));
            System.setProperty("obnoren.server", server.url());
        }
        System.out.println("stand-in server: " + System.getProperty("obnoren.server"));
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            launch(launch);
            settle();
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    System.out.println("> " + step.trim());
                    play(step.trim());
                    settle();
                }
            }
            show();
        } finally {
            if (server != null) {
                server.stop();
                System.clearProperty("obnoren.server");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start " + cls.getSimpleName());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets requests come back and the main thread run, starting each activity the app asks for. */
    private void settle() throws Exception {
        long waitMs = Long.getLong("settle", 3000);
        for (long t = 0; t < waitMs; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = stack.size() - 1; i >= 0; i--) {
                Intent next = shadowOf(stack.get(i).get()).getNextStartedActivity();
                if (next != null) {
                    launch(next);
                    t = 0;
                    break;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing() && stack.size() > 1) {
                    stack.remove(i).pause().stop().destroy();
                    if (i == stack.size() && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).resume();
                    }
                }
            }
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void play(String step) {
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        View root = top().getWindow().getDecorView();
        switch (kind) {
            case "click":
                need(byId(root, arg), step).performClick();
                break;
            case "type":
                String[] kv = arg.split("=", 2);
                ((EditText) need(byId(root, kv[0]), step)).setText(kv.length > 1 ? kv[1] : "");
                break;
            case "tap":
                View v = need(byText(root, arg), step);
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                break;
            case "sms":
                String[] fp = arg.split("=", 2);
                String code = server == null || fp.length < 2 ? null : server.state.smsCode(fp[1]);
                ((EditText) need(byId(root, fp[0]), step)).setText(need(code, step + " (no code sent)"));
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "back":
                top().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static <T> T need(T v, String step) {
        if (v == null) {
            throw new IllegalArgumentException("nothing on screen for " + step);
        }
        return v;
    }

    private View byId(View root, String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        return visible(root, v -> v.getId() == id);
    }

    private View byText(View root, String text) {
        return visible(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View visible(View v, java.util.function.Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = visible(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Prints the visible text and view ids of the current screen and writes it as a PNG. */
    private void show() throws Exception {
        Activity a = top();
        System.out.println("=== screen: " + a.getClass().getName());
        print(a.getWindow().getDecorView(), "");
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + (id.isEmpty() ? "" : "#" + id + " ") + (text.isEmpty() ? "" : "\"" + text.replace('\n', ' ') + "\""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + (id.isEmpty() && text.isEmpty() ? "" : "  "));
            }
        }
    }
}
