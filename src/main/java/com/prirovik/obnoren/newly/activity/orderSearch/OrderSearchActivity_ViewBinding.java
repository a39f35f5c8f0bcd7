/*
 * Looks up seven views of an OrderSearchActivity from a root view, stores them in the activity's
 * fields, and routes taps on the tv_search and back views to the activity's onClick. The
 * constructor does all the binding. unbind reverses it by nulling the activity's view fields and
 * detaching both listeners, and calling it a second time throws.
 */
package com.prirovik.obnoren.newly.activity.orderSearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OrderSearchActivity target;

    /**
     * These two fields keep the clickable views so unbind can remove their listeners; neither view
     * is stored on the activity itself.
     */
    private View view7f090deb;
    private View view7f0900ae;

    public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // string names the field in that error.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
        target.history_view = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'history_view'", LinearLayout.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view7f090deb = view;
        // Debounced wrapper: a tap that lands before the previous one is cleared is dropped, so
        // onClick does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.recycler_view = null;
        target.et_keyword = null;
        target.ivClear = null;
        target.topview = null;
        target.history_view = null;
        target.labels = null;

        view7f090deb.setOnClickListener(null);
        view7f090deb = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
    }
}
