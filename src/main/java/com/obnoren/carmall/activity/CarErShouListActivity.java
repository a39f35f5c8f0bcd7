/*
 * Shows a two-column grid of CarBean records that the shared BaseListActivity loads from
 * /carBusiness/carList with type 2 and status 0, binding each record to a card with image, title,
 * description and price. Tapping a card hands that bean to CarErShouDetailActivity. The publish
 * button opens CarErShouEditActivity only when CommonApp.isRealMan is true. Title event 4 opens
 * CarErShouGLActivity.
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
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;

import java.util.Map;

public class CarErShouListActivity extends BaseListActivity<CarBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);

        // The flag is read at click time, so a change to CommonApp.isRealMan after the screen
        // opens still takes effect; when it is false only a toast appears and no screen opens.
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonApp.isRealMan) {
                    ActivityRouter.startActivity(mContext, CarErShouEditActivity.class);
                } else {
                    ToastUtil.show("您还未进行实名认证，请先完成实名认证");
                }
            }
        });
    }

    @Override
    protected void onTitleListener(View v, int dir, String str) {
        // The base handler runs first for every title event; only the dir value 4 adds a
        // navigation here, and all other values get just the base behaviour.
        super.onTitleListener(v, dir, str);
        if (dir == 4) {
            ActivityRouter.startActivity(mContext, CarErShouGLActivity.class);
        }
    }

    @Override
    protected void initList() {
        super.initList();

        // The shared empty layout is shown whenever the loaded list has no items.
        mAdapter.setEmptyView(com.dalriza.common.R.layout.base_empty);
        // Puts a 10dp gap, painted in the common background color, both across and down between
        // the grid cells.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(com.dalriza.common.R.color.colorBackground))
                .width(AllUtils.dip2px(mContext, 10))
                .height(AllUtils.dip2px(mContext, 10))
                .build());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // putSerializable accepts the item only because CarBean is Serializable; the
                // detail screen gets it under the key bean, with no isNew flag set.
                bundle.putSerializable("bean", (CarBean) adapter.getItem(position));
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
        // Only type 2 sets this list apart from CarXinListActivity, which calls the same endpoint
        // with type 1; the map the base class returns is the one used for the request.
        params.put("type", "2");
        params.put("status", "0");

        return super.getParamsMap(params);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_car_grid;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CarBean item) {
        // Passes the first image when imgList is non-null and non-empty, otherwise an empty
        // string; the same placeholder resource is given in both placeholder positions.
        GlideUtil.showImgCorners(mContext, item.imgList != null && item.imgList.size() > 0 ? item.imgList.get(0) : "", (ImageView) helper.getView(R.id.iv_car)
                , R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, 10, true, true, false, false);

        helper.setText(R.id.tv_title, item.modelName);
        // Plain string concatenation, so a null field prints as null; for example licensePlateTime
        // 2019-06, kilometers 35000 and emissionStandard A give "2019-06 35000km A".
        helper.setText(R.id.tv_desc, item.licensePlateTime + " " + item.kilometers + "km " + item.emissionStandard);
        helper.setText(R.id.tv_price, item.salePrice);
    }
}
