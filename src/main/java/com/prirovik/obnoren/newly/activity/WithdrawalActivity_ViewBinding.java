/*
 * Wires the withdrawal screen's views and click handlers through ButterKnife. The constructor
 * fills the activity's fields by view id and routes taps on four views to the activity's single
 * `onClick`, using debounced listeners. `unbind` reverses all of this and may be called only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, which is how a second unbind call is detected.
     */
    private WithdrawalActivity target;

    /**
     * The clicked views are kept so their listeners can be removed during unbind.
     */
    private View viewSetBank;
    private View viewAll;
    private View viewOk;
    private View viewService;

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        // With no explicit root, lookups run against the window's decor view, so the layout must
        // already be set.
        this(target,target.getWindow().getDecorView());
    }

    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type. The string names the field
        // in any error raised.
        target.zhanghuimg = Utils.findRequiredViewAsType(source, R.id.zhanghuimg, "field 'zhanghuimg'", ImageView.class);
        target.zhanghu = Utils.findRequiredViewAsType(source, R.id.zhanghu, "field 'zhanghu'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setbankview, "method 'onClick'");
        viewSetBank = view;
        // All four listeners go to the same `onClick`, which switches on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvService, "method 'onClick'");
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalActivity target = this.target;
        // A second call fails instead of clearing an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhanghuimg = null;
        target.zhanghu = null;
        target.tv_account = null;
        target.et_money = null;
        target.time = null;
        target.tvTip = null;

        viewSetBank.setOnClickListener(null);
        viewSetBank = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewService.setOnClickListener(null);
        viewService = null;
    }
}
