/*
 * Finds ContactActivity's search, two input fields, list and refresh layout under a root view and
 * stores them in the activity's fields. It also sends clicks on search and iv_contact to the
 * activity's onClick through debouncing listeners. The one-argument constructor searches the
 * window's decor view, so the content view must already be set, or the required lookups throw.
 * unbind reverses all of this and can succeed only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;
    /**
     * Held only so unbind can detach the click listener set on the search view.
     */
    private View view7f0909f0;
    /**
     * Held only so unbind can detach the click listener set on the iv_contact view.
     */
    private View view7f09051a;

    public ContactActivity_ViewBinding(ContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        // search is both a bound field and a click target, so the raw view is found once, cast
        // into the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        view7f0909f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // iv_contact has a click handler but no field, so only the view reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_contact, "method 'onClick'");
        view7f09051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // A null target means bindings were already cleared, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before releasing anything, so any later unbind hits the check above.
        this.target = null;

        target.search = null;
        target.et_name = null;
        target.et_phone = null;
        target.recycler_view = null;
        target.searchedit = null;
        target.mRefreshLayout = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f0909f0.setOnClickListener(null);
        view7f0909f0 = null;
        view7f09051a.setOnClickListener(null);
        view7f09051a = null;
    }
}
