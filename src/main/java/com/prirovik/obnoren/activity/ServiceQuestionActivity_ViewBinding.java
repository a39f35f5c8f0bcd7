/*
 * Connects ServiceQuestionActivity to its layout. The constructor finds each required view under
 * source, casts where a type is given, and stores it in the activity's fields. It also attaches a
 * debouncing click listener to seven views, each forwarding to target.onClick. Those seven views
 * are kept here so unbind can detach their listeners and null every field. The target field
 * doubles as a flag, so a second unbind throws instead of silently doing nothing.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class ServiceQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. unbind checks this to reject a second call.
     */
    private ServiceQuestionActivity target;

    /**
     * The click views are held only so unbind can remove their listeners. The activity has no
     * fields for them.
     */
    private View tvCallView;
    private View llCallView;
    private View llonlineView;
    private View lltousuView;
    /**
     * Holds the view found under R.id.lljianyi.
     */
    private View ljianyiView;
    private View llfaPiaoView;
    private View fankuijinduView;

    public ServiceQuestionActivity_ViewBinding(ServiceQuestionActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceQuestionActivity_ViewBinding(final ServiceQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class. The quoted text names the field in that error.
        target.llMyStaff = Utils.findRequiredViewAsType(source, R.id.llMyStaff, "field 'llMyStaff'", LinearLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTimePhone = Utils.findRequiredViewAsType(source, R.id.tvTimePhone, "field 'tvTimePhone'", TextView.class);
        target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tvTimeOnline, "field 'tvTimeOnline'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Bound as a plain View with no cast, since only its visibility is changed.
        target.feedbackProgressRedState = Utils.findRequiredView(source, R.id.feedbackProgressRedState, "field 'feedbackProgressRedState'");
        // The local view is reused for each click target and then copied into its own field for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tvCall, "method 'onClick'");
        tvCallView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so onClick is
        // not triggered twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners call the same onClick, which tells the views apart by id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCall, "method 'onClick'");
        llCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llonline, "method 'onClick'");
        llonlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltousu, "method 'onClick'");
        lltousuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lljianyi, "method 'onClick'");
        ljianyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llfaPiao, "method 'onClick'");
        llfaPiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fankuijindu, "method 'onClick'");
        fankuijinduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceQuestionActivity target = this.target;
        // A second unbind fails loudly instead of nulling fields on an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the object is marked unbound even if a later step throws.
        this.target = null;

        target.llMyStaff = null;
        target.ivProfile = null;
        target.tvName = null;
        target.tvTimePhone = null;
        target.tvTimeOnline = null;
        target.mTabLayout = null;
        target.viewPager = null;
        target.feedbackProgressRedState = null;

        // Removing each listener drops the views' reference to the anonymous listener, which in
        // turn holds the activity.
        tvCallView.setOnClickListener(null);
        tvCallView = null;
        llCallView.setOnClickListener(null);
        llCallView = null;
        llonlineView.setOnClickListener(null);
        llonlineView = null;
        lltousuView.setOnClickListener(null);
        lltousuView = null;
        ljianyiView.setOnClickListener(null);
        ljianyiView = null;
        llfaPiaoView.setOnClickListener(null);
        llfaPiaoView = null;
        fankuijinduView.setOnClickListener(null);
        fankuijinduView = null;
    }
}
