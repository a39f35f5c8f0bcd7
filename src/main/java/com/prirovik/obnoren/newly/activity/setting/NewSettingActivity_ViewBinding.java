/*
 * Connects NewSettingActivity to its layout: the constructor finds tv_version and stores it on the
 * activity, then finds sixteen clickable views and gives each one a listener that passes the
 * tapped view to target.onClick. Each of these views is kept in a field so that unbind can later
 * remove its listener and drop the reference. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.prirovik.obnoren.newly.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null; that null is also the marker that
     * the bindings are cleared.
     */
    private NewSettingActivity target;

    private View llAccountSetView;
    private View rlModifyContactView;
    private View llTaiTouView;
    private View llPermissionView;
    private View llHaoPingView;
    private View llInviteView;
    private View llXieyiView;
    private View llYinsiView;
    private View llUpdateView;
    private View llAboutUsView;
    private View tvLoginOutView;
    private View llGuizeView;
    private View toWebView;
    private View llAddressView;
    private View gerenxinxiqingdanView;
    private View hezuoqingdanView;


    public NewSettingActivity_ViewBinding(NewSettingActivity target) {
        // Uses the window's decor view as the search root, so a lookup can find any view in the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public NewSettingActivity_ViewBinding(final NewSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_version is missing or is not a TextView; the quoted text names the field in
        // that error.
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        // findRequiredView throws when the id is absent, so the layout must contain every id wired
        // below.
        view = Utils.findRequiredView(source, R.id.ll_account_set, "method 'onClick'");
        llAccountSetView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs a re-enable
        // step posted by the previous click, so a fast double tap reaches onClick once; the
        // isFastClick checks inside onClick come on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the tapped view lets onClick switch on its id, so all sixteen listeners
                // share one handler.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_modify_contact, "method 'onClick'");
        rlModifyContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.llTaiTou, "method 'onClick'");
        llTaiTouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.llPermission, "method 'onClick'");
        llPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llHaoPing, "method 'onClick'");
        llHaoPingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llInvite, "method 'onClick'");
        llInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'onClick'");
        llXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onClick'");
        llYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
        llUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
        llAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The logout row is wired the same way; the confirmation popup comes from onClick, not
        // from this listener.
        view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
        tvLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_guize, "method 'onClick'");
        llGuizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toweb, "method 'onClick'");
        toWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llAddress, "method 'onClick'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.gerenxinxiqingdan, "method 'onClick'");
        gerenxinxiqingdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.hezuoqingdan, "method 'onClick'");
        hezuoqingdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied into a local so it can be cleared first while the local still
        // reaches the activity's view field.
        NewSettingActivity target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling tv_version drops the activity's reference into the old view hierarchy.
        target.tv_version = null;

        // Listeners are removed before the fields are cleared; each anonymous listener holds
        // target, so a view that kept one would keep the activity reachable.
        llAccountSetView.setOnClickListener(null);
        llAccountSetView = null;
        rlModifyContactView.setOnClickListener(null);
        rlModifyContactView = null;

        llTaiTouView.setOnClickListener(null);
        llTaiTouView = null;

        llPermissionView.setOnClickListener(null);
        llPermissionView = null;
        llHaoPingView.setOnClickListener(null);
        llHaoPingView = null;
        llInviteView.setOnClickListener(null);
        llInviteView = null;
        llXieyiView.setOnClickListener(null);
        llXieyiView = null;
        llYinsiView.setOnClickListener(null);
        llYinsiView = null;
        llUpdateView.setOnClickListener(null);
        llUpdateView = null;
        llAboutUsView.setOnClickListener(null);
        llAboutUsView = null;
        tvLoginOutView.setOnClickListener(null);
        tvLoginOutView = null;
        llGuizeView.setOnClickListener(null);
        llGuizeView = null;
        toWebView.setOnClickListener(null);
        toWebView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        gerenxinxiqingdanView.setOnClickListener(null);
        gerenxinxiqingdanView = null;
        hezuoqingdanView.setOnClickListener(null);
        // Once the last view is cleared, the binding holds no views and no activity.
        hezuoqingdanView = null;
    }
}
