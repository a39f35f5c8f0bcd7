/*
 * Shows a two-column grid of CarBean records that the shared BaseListActivity loads from
 * /carBusiness/carList with type 1 and status 0. Each record is bound to a card with image, title,
 * engine and price. Tapping a card opens the same detail screen as CarErShouListActivity, but with
 * an extra isNew flag.
 */
package com.obnoren.carmall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoren.carmall.R;
import com.obnoren.carmall.bean.CarBean;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.widget.Divider;

import java.util.Map;

public class CarXinListActivity extends BaseListActivity<CarBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_xin_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
    }

    @Override
    protected void initList() {
        super.initList();

        mAdapter.setEmptyView(com.dalriza.common.R.layout.base_empty);
        // Puts a 10dp gap in the common background color both across and down between cells.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(com.dalriza.common.R.color.colorBackground))
                .width(AllUtils.dip2px(mContext, 10))
                .height(AllUtils.dip2px(mContext, 10))
                .build());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // CarBean travels as a Serializable under the key bean, as in
                // CarErShouListActivity.
                bundle.putSerializable("bean", (CarBean) adapter.getItem(position));
                // This flag is the only extra in the bundle that tells CarErShouDetailActivity the
                // item came from this list.
                bundle.putBoolean("isNew", true);
                ActivityRouter.startActivity(mContext, CarErShouDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected String getURL() {
        return "/carBusiness/carList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // Same endpoint and status as CarErShouListActivity; only type 1 differs, and the base
        // class decides the final map.
        params.put("type", "1");
        params.put("status", "0");

        return super.getParamsMap(params);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_car_grid;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CarBean item) {
        // Uses the first image, or an empty string when imgList is null or empty. Here the
        // rounding value is converted from 10dp to pixels with dip2px.
        GlideUtil.showImgCorners(mContext, item.imgList != null && item.imgList.size() > 0 ? item.imgList.get(0) : "", (ImageView) helper.getView(R.id.iv_car)
                , R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(mContext, 10), true, true, false, false);

        helper.setText(R.id.tv_title, item.modelName);
        // Shows engine and emission standard joined by one space, e.g. engine 2.0T and
        // emissionStandard A give "2.0T A"; a null field prints as null.
        helper.setText(R.id.tv_desc, item.engine + " " + item.emissionStandard);
        helper.setText(R.id.tv_price, item.salePrice);
    }
}
