/*
 * Lists the signed-in user's listings through BaseListActivity, which loads getURL and binds each
 * row with onBindData. Each row's buttons post a status toggle, open the edit form with that row's
 * CarBean, or delete the listing. A toggle or delete reloads the list once the server answers with
 * success, and edits show up through the reload in onResume.
 */
package com.obnoren.carmall.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.obnoren.carmall.R;
import com.obnoren.carmall.bean.CarBean;

import java.util.HashMap;
import java.util.Map;

/** Manages the user's own used-car listings: take on or off sale, edit, delete. */
public class CarErShouGLActivity extends BaseListActivity<CarBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_gl_list;
    }

    /**
     * Reloads each time the screen comes back, for example from CarErShouEditActivity after
     * saving; the check skips the reload while mAdapter is still null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            getData(false);
        }
    }

    @Override
    protected String getURL() {
        return "/carBusiness/myCarList";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_car_gl;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CarBean item) {
        // Passes the first picture, or an empty string when imgList is null or empty; the same
        // placeholder is given for loading and for error.
        GlideUtil.showImgCorners(mContext, item.imgList != null && item.imgList.size() > 0 ? item.imgList.get(0) : "", (ImageView) helper.getView(R.id.iv_car)
                , R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, 10, true, true, false, false);
        helper.setText(R.id.tv_title, item.modelName);
        helper.setText(R.id.tv_price, item.salePrice);
        helper.setText(R.id.tv_time, item.createTime);
        // Any status other than 0 shows as off sale, and the button below offers the opposite
        // action.
        helper.setText(R.id.tv_status, item.status == 0 ? "在售" : "已下架");
        helper.setText(R.id.tv_shangxiajia, item.status == 0 ? "下架" : "上架");
        helper.getView(R.id.tv_shangxiajia).setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("id", item.id);
            // Sends the opposite status: 0 becomes 1, and anything else becomes 0.
            params.put("status", item.status == 0 ? 1 : 0);
            OkUtil.post("/carBusiness/updateStatus", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> res) {
                    // The row is not changed locally; the reloaded list shows the new status.
                    getData(false);
                }
            });
        });
        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", item);
            ActivityRouter.startActivity(mContext, CarErShouEditActivity.class, bundle);
        });
        // Delete is a GET with the id in the path and is sent at once, with no confirmation step.
        helper.getView(R.id.tv_delete).setOnClickListener(v ->
                OkUtil.get("/carBusiness/delete/" + item.id, null, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> res) {
                        ToastUtil.show("删除成功");
                        getData(false);
                    }
                }));
    }
}
