/*
 * Binds the activity's views and its confirm click with ButterKnife: the constructor looks up each
 * required view under the source view, writes it into the activity's fields, and wires tv_ok to
 * onClick through a DebouncingOnClickListener, which filters rapid repeated clicks. unbind
 * reverses this and may be called only once.
 */
package com.prirovik.obnoren.activity.orderDaiJiaCancel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class OrderDaiJiaCancel_ViewBinding implements Unbinder {
    private OrderDaiJiaCancel target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View tvOkView;

    public OrderDaiJiaCancel_ViewBinding(OrderDaiJiaCancel target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDaiJiaCancel_ViewBinding(final OrderDaiJiaCancel target, View source) {
        this.target = target;

        View view;
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", RecyclerView.class);
        target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
        target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        // findRequiredView throws when tv_ok is absent, naming the onClick method in its message.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDaiJiaCancel target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_input = null;
        target.labels1 = null;
        target.tv_from_name = null;
        target.tv_to_name = null;
        target.img = null;
        target.img1 = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
