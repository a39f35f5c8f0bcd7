/*
 * Checks under Robolectric that BaosiTipsHelper.show returns a tip view that has a parent and
 * carries a tag under R.id.baosiview, that hide takes it back off its parent, and that show
 * returns null when the text is empty.
 */
package com.prirovik.obnoren.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirovik.obnoren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A fixed 360x640dp xhdpi screen and a plain Application, so the tip is placed against a known
 * layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = android.app.Application.class)
public class BaosiTipsHelperTest {

    @Test
    public void tipIsShownInTheScrollContentAndHiddenAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scroll = new ScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView anchor = new TextView(activity);
        anchor.setText("anchor");
        content.addView(anchor, new LinearLayout.LayoutParams(300, 100));
        scroll.addView(content);
        activity.setContentView(scroll, new ViewGroup.LayoutParams(-1, -1));
        // At xhdpi's factor of 2, 720x1280 pixels is the 360x640dp screen; measuring and laying
        // out here gives the anchor a real position before show runs.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 720, 1280);

        View tip = BaosiTipsHelper.show(activity, anchor, anchor, null, "保司提示", null);

        assertNotNull(tip);
        assertNotNull(tip.getParent());
        assertNotNull(tip.getTag(R.id.baosiview));
        BaosiTipsHelper.hide(tip);
        assertNull(tip.getParent());
        // Empty text must give null and add no tip.
        assertNull(BaosiTipsHelper.show(activity, anchor, anchor, null, "", null));
    }
}
