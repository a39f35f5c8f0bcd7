/*
 * Connects PingJiaActivity to its layout with ButterKnife: the constructor looks up each required
 * view by id, assigns it to the matching activity field, and wires tv_ok and rl_model to the
 * activity's onClick through debouncing listeners. unbind reverses this once, clearing the fields
 * and the listeners.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.NoScrollGridView;
import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.obnoren.R;

public class PingJiaActivity_ViewBinding implements Unbinder {
    private PingJiaActivity target;

    private View view2131299769;

    private View view2131298718;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public PingJiaActivity_ViewBinding(PingJiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PingJiaActivity_ViewBinding(final PingJiaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
        // and the field types must stay in step.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
        target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
        target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
        target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
        target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditText'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.ivText = Utils.findRequiredViewAsType(source, R.id.ivText, "field 'ivText'", TextView.class);
        target.ordernoText = Utils.findRequiredViewAsType(source, R.id.ordernoText, "field 'ordernoText'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        // The clickable views are kept in fields so unbind can remove their listeners.
        view2131299769 = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        // The debouncing listener filters rapid repeat clicks before forwarding to onClick, which
        // then runs its own join point.
        view2131299769.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view2131298718 = Utils.findRequiredView(source, R.id.rl_model, "method 'onClick'");
        view2131298718.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PingJiaActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references; any later use of them in the
        // activity would hit null.
        target.gridview = null;
        target.tv_from_name = null;
        target.tv_from_detail = null;
        target.tv_to_name = null;
        target.tv_to_detail = null;
        target.tv_distance = null;
        target.tv_model = null;
        target.commentEditText = null;
        target.checkbox = null;
        target.ivText = null;
        target.ordernoText = null;
        target.listView = null;
        target.num = null;

        // Listeners are removed so the views no longer hold the binding's callbacks.
        view2131299769.setOnClickListener(null);
        view2131299769 = null;
        view2131298718.setOnClickListener(null);
        view2131298718 = null;
    }
}
