/*
 * Finds each view that CityListActivity marks with @BindView inside a given view tree and assigns
 * it to the matching field, and unbind later sets those fields back to null. The one-argument
 * constructor searches the activity's decor view. unbind may run only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;

public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;

    public CityListActivity_ViewBinding(CityListActivity cityListActivity) {
        // Searches the whole window's decor view, so every bound id must be in the activity's
        // current content.
        this(cityListActivity, cityListActivity.getWindow().getDecorView());
    }

    public CityListActivity_ViewBinding(CityListActivity cityListActivity, View view) {
        this.target = cityListActivity;
        // findRequiredViewAsType fails if the id is missing or the view is of the wrong type; the
        // quoted field name goes into that error message.
        cityListActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        cityListActivity.tvCurrentCity = Utils.findRequiredViewAsType(view, R.id.tvCurrentCity, "field 'tvCurrentCity'", TextView.class);
        cityListActivity.edit_query = Utils.findRequiredViewAsType(view, R.id.edit_query, "field 'edit_query'", EditText.class);
        cityListActivity.ivClear = Utils.findRequiredViewAsType(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        cityListActivity.llPosition = Utils.findRequiredViewAsType(view, R.id.llPosition, "field 'llPosition'", LinearLayout.class);
        cityListActivity.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // base_empty is bound as a plain View, so no type check is made for it.
        cityListActivity.base_empty = Utils.findRequiredView(view, R.id.base_empty, "field 'base_empty'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CityListActivity cityListActivity = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (cityListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;
        cityListActivity.titleBar = null;
        cityListActivity.tvCurrentCity = null;
        cityListActivity.edit_query = null;
        cityListActivity.ivClear = null;
        cityListActivity.llPosition = null;
        cityListActivity.recycler_view = null;
        cityListActivity.base_empty = null;
    }
}
