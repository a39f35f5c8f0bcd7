/*
 * Connects UnBindToActivity's annotated view fields to the views found by id under a root view and
 * sends taps from the submit view and both ownership rows to the activity's onClick. The
 * constructor does the lookups and wiring, and unbind() undoes them. unbind() must be called at
 * most once per instance.
 */
package com.prirovik.obnoren.activity.bind;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class UnBindToActivity_ViewBinding implements Unbinder {
    private UnBindToActivity target;

    private View tianjiaView;
    private View llUserView;
    private View llCompanyView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * before this runs.
     */
    public UnBindToActivity_ViewBinding(UnBindToActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws, and the
     * description string names the field or method in that error.
     */
    public UnBindToActivity_ViewBinding(final UnBindToActivity target, View source) {
        this.target = target;

        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tvCompanyName2, "field 'tvCompanyName2'", TextView.class);
        target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tvPhoneTip, "field 'tvPhoneTip'", TextView.class);
        target.ivSelectUser = Utils.findRequiredViewAsType(source, R.id.ivSelectUser, "field 'ivSelectUser'", ImageView.class);
        target.ivSelectCompany = Utils.findRequiredViewAsType(source, R.id.ivSelectCompany, "field 'ivSelectCompany'", ImageView.class);
        target.llCompanyTip = Utils.findRequiredViewAsType(source, R.id.llCompanyTip, "field 'llCompanyTip'", LinearLayout.class);
        tianjiaView = Utils.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onClick'");
        target.tianjia = Utils.castView(tianjiaView, R.id.tianjia, "field 'tianjia'", TextView.class);
        // The debouncing listener drops a tap that arrives right after another one, so a quick
        // double tap cannot submit twice.
        tianjiaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectUser = Utils.findRequiredViewAsType(source, R.id.tvSelectUser, "field 'tvSelectUser'", TextView.class);
        target.tvSelectCompany = Utils.findRequiredViewAsType(source, R.id.tvSelectCompany, "field 'tvSelectCompany'", TextView.class);
        target.llCompanySync = Utils.findRequiredViewAsType(source, R.id.llCompanySync, "field 'llCompanySync'", LinearLayout.class);
        target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
        llUserView = Utils.findRequiredView(source, R.id.llUser, "method 'onClick'");
        llUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llCompanyView = Utils.findRequiredView(source, R.id.llCompany, "method 'onClick'");
        llCompanyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnBindToActivity target = this.target;
        // Clearing target before clearing the fields makes a second call fail with this exception
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvCompanyName2 = null;
        target.tvPhoneTip = null;
        target.ivSelectUser = null;
        target.ivSelectCompany = null;
        target.llCompanyTip = null;
        target.tianjia = null;
        target.tvSelectUser = null;
        target.tvSelectCompany = null;
        target.llCompanySync = null;
        target.cb_default = null;

        // Removing the listeners drops the views' anonymous callbacks, which hold a reference to
        // the activity.
        tianjiaView.setOnClickListener(null);
        tianjiaView = null;
        llUserView.setOnClickListener(null);
        llUserView = null;
        llCompanyView.setOnClickListener(null);
        llCompanyView = null;
    }
}
