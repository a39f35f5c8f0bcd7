package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * What a user can see and reach on the phone's screen: the start command and the tests tap through it.
 * A view is on screen when it and its parents are shown, it has a size and some of it lies inside the
 * window (a ViewPager page beside the current one does not); a view below the screen is scrolled into
 * view by its scrolling parent first.
 */
public final class Screen {
    private Screen() {
    }

    /** Taps the view as a user would; fails when no user could reach it. A disabled view ignores the tap. */
    public static void tap(View v) {
        // a view that takes no tap leaves it to the clickable parent under the finger
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (reach(v, String.valueOf(v)).isEnabled()) {
            v.performClick();
        }
    }

    /** Taps the view with this id on the activity's screen (its popups and dialogs first). */
    public static void tap(Activity a, int id) {
        tap(need(find(a, v -> v.getId() == id), "id " + name(a, id)));
    }

    /** Taps the view showing exactly this text or content description, or its clickable parent. */
    public static void tap(Activity a, String text) {
        View t = find(a, shows(text)) == null ? find(a, w -> link(w, text) != null) : null;
        if (t != null) {
            // a link: these words inside a text
            link(reach(t, text), text).onClick(t);
            return;
        }
        tap(need(find(a, shows(text)), text));
    }

    /** The link (clickable span) over exactly these words of the view's text, or null. */
    static android.text.style.ClickableSpan link(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned s = (android.text.Spanned) ((TextView) v).getText();
            for (android.text.style.ClickableSpan c : s.getSpans(0, s.length(), android.text.style.ClickableSpan.class)) {
                if (text.contentEquals(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)))) {
                    return c;
                }
            }
        }
        return null;
    }

    public static Predicate<View> shows(String text) {
        return v -> (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                || (v.getContentDescription() != null && text.contentEquals(v.getContentDescription()));
    }

    /** Scrolls the view into sight if a scrolling parent holds it; returns it, or fails if a user cannot reach it. */
    public static View reach(View v, String what) {
        if (!v.isShown()) {
            throw new AssertionError("not on screen: " + what + " (hidden)");
        }
        if (!onScreen(v) || v.isLayoutRequested()) {
            // the screen is drawn (laid out) before a user sees it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!onScreen(v) && v.getWidth() > 0 && v.getHeight() > 0) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!onScreen(v)) {
            throw new AssertionError("not on screen: " + what + " (" + (v.getWidth() == 0 || v.getHeight() == 0 ? "no size" : "outside the screen") + ")");
        }
        return v;
    }

    /** A screen changed since its last frame is drawn before a user sees it: the next frame runs. */
    private static void drawn(View v) {
        if (v.getRootView().isLayoutRequested()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Shown, with a size, and some of it inside the window. */
    public static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r)
                && r.width() > 0 && r.height() > 0;
    }

    /** The activity's windows, topmost first: its dialogs and popups over its own window. */
    public static List<View> roots(Activity a) {
        List<View> roots = new ArrayList<>();
        View decor = a.getWindow().getDecorView();
        for (View r : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (r != decor && r.isShown() && activity(r.getContext()) == a) {
                roots.add(0, r);
            }
        }
        roots.add(decor);
        return roots;
    }

    /** The first view on screen that matches, searching the top window first and the views drawn last first. */
    public static View find(Activity a, Predicate<View> p) {
        for (View root : roots(a)) {
            drawn(root);
            View f = find(root, p);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return p.test(v) && (onScreen(v) || reachable(v)) ? v : null;
    }

    /** Lies below the screen inside something that scrolls to it. */
    private static boolean reachable(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0 || !v.isShown()) {
            return false;
        }
        return !beside(v) && scrolls(v);
    }

    /** Lies on a page beside the one shown (a ViewPager's other pages, a row scrolled sideways). */
    public static boolean beside(View v) {
        View c = v;
        for (Object p = v.getParent(); p instanceof ViewGroup; c = (View) p, p = ((View) p).getParent()) {
            ViewGroup a = (ViewGroup) p;
            float left = c.getLeft() + c.getTranslationX() - a.getScrollX();
            if (a.getWidth() > 0 && c.getWidth() > 0 && (left >= a.getWidth() || left + c.getWidth() <= 0)) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof androidx.core.widget.NestedScrollView || p instanceof androidx.recyclerview.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /**
     * The controls (views with a click) that a user could not tap: no size (or inside a parent without one),
     * no word and no art, or below the screen with nothing to scroll them up. Views on a page beside the
     * current one are not on this screen and are left out.
     */
    public static List<String> untappable(View root) {
        List<String> out = new ArrayList<>();
        untappable(root, root, out);
        return out;
    }

    private static void untappable(View root, View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.hasOnClickListeners()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            String why = null;
            if (beside(v)) {
                why = null;
            } else if (v.getWidth() == 0 || v.getHeight() == 0) {
                why = "no size";
            } else if (!word(v) && !art(v)) {
                why = "no word and no art";
            } else if (!onScreen(v) && at[1] >= 0 && at[1] < root.getHeight() && !scrolls(v)) {
                why = "inside a parent without size";
            } else if (!onScreen(v) && !scrolls(v)) {
                why = "off the screen, nothing scrolls";
            }
            if (why != null) {
                out.add(describe(v) + ": " + why);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                untappable(root, ((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Shows text, a hint or a content description, itself or through a shown child. */
    static boolean word(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            return true;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().toString().trim().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)) {
                return true;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (word(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Shows a picture, itself or through a shown child: an image, a compound or button drawable, a drawn background. */
    static boolean art(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        Drawable bg = v.getBackground();
        if ((bg != null && !(bg instanceof ColorDrawable)) || (v instanceof ImageView && ((ImageView) v).getDrawable() != null)
                || (v instanceof CompoundButton && ((CompoundButton) v).getButtonDrawable() != null)) {
            return true;
        }
        if (v instanceof TextView) {
            for (Drawable d : ((TextView) v).getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (art(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** "#id "text"" as the screen print names a view. */
    public static String describe(View v) {
        String id = "";
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim().replace('\n', ' ') : "";
        if (text.isEmpty() && v.getContentDescription() != null) {
            text = v.getContentDescription().toString();
        }
        return (id.isEmpty() ? v.getClass().getSimpleName() : "#" + id) + (text.isEmpty() ? "" : " \"" + text + "\"");
    }

    private static String name(Activity a, int id) {
        try {
            return a.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    private static <T> T need(T v, String what) {
        if (v == null) {
            throw new AssertionError("not on screen: " + what);
        }
        return v;
    }

    static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
