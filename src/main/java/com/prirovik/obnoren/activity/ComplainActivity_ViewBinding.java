/*
 * Finds each view the complaint screen needs inside a source view and stores it in the matching
 * ComplainActivity field, then clears all of those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view. Unbind works only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ComplainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, so null here means the bindings are
     * already cleared.
     */
    private ComplainActivity target;

    public ComplainActivity_ViewBinding(ComplainActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view has a different
        // type. The quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tvSwitchOrder = Utils.findRequiredViewAsType(source, R.id.tvSwitchOrder, "field 'tvSwitchOrder'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_from_province = Utils.findRequiredViewAsType(source, R.id.tv_from_province, "field 'tv_from_province'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.tv_to_province = Utils.findRequiredViewAsType(source, R.id.tv_to_province, "field 'tv_to_province'", TextView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
        target.llEmprty = Utils.findRequiredViewAsType(source, R.id.llEmprty, "field 'llEmprty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ComplainActivity target = this.target;
        // The target is checked and then cleared before the fields are touched, so a second unbind
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity holds no view references after unbinding.
        target.recyclerView = null;
        target.recyclerViewImg = null;
        target.tv_ok = null;
        target.et_content = null;
        target.tvSwitchOrder = null;
        target.tv_time = null;
        target.tv_status = null;
        target.tv_from = null;
        target.tv_from_province = null;
        target.tv_to = null;
        target.tv_to_province = null;
        target.llOrder = null;
        target.llEmprty = null;
    }
}
