/*
 * Popup with a partial shadow that lists PickBean names in a vertical list at full screen width.
 * Tapping a row dismisses the popup, then passes the row index and its name to the
 * OnSelectListener. setData swaps the list contents in place. It refreshes the adapter only once
 * onCreate has created it. The theme is applied at the end of onCreate and only toggles the list
 * divider.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.CityAdapter;
import com.prirovik.obnoren.bean.PickBean;

import java.util.List;

public class SearchPopup extends PartShadowPopupView {

    RecyclerView recyclerView;//选择城市
    /**
     * Holds the caller's list by reference, so setData's clear and addAll also change the caller's
     * list.
     */
    List<PickBean> cityList;
    CityAdapter cityAdapter;
    private OnSelectListener selectListener;

    public SearchPopup(@NonNull Context context, List<PickBean> cityAddress, OnSelectListener onSelectViewListener) {
        super(context);
        this.cityList = cityAddress;
        this.selectListener = onSelectViewListener;
        addInnerContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        cityAdapter = new CityAdapter(cityList);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // The listener may be null or replaced later through setOnSelectListener. It gets
                // only the position and the name, not the whole PickBean.
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(i, ((PickBean) adapter.getData().get(i)).getName());//只能得到 str
                }
            }
        });

        recyclerView.setAdapter(cityAdapter);

        // Must come after recyclerView is bound, because both theme methods cast and use it.
        applyTheme();
    }

    protected void applyTheme() {
        if (popupInfo.isDarkTheme) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    @Override
    protected void applyDarkTheme() {
        // Needs the layout's recyclerView to be a VerticalRecyclerView, or the cast throws
        // ClassCastException. Dark theme passes true to setupDivider.
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }

    /**
     * If addressList is the same object as cityList, clear empties it before addAll. The list then
     * ends up empty. Before onCreate, only the list changes, since cityAdapter is still null.
     */
    public void setData(List<PickBean> addressList) {
        cityList.clear();
        cityList.addAll(addressList);
        if (cityAdapter != null)
            cityAdapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectViewListener) {
        this.selectListener = onSelectViewListener;
    }


    @Override
    protected int getPopupWidth() {
        // Uses the system display metrics, so the popup spans the full screen width in pixels, for
        // example 1080 on a 1080-pixel-wide screen.
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();//获取屏幕实例
        return dm.widthPixels;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_search;
    }
}
