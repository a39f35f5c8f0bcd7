/*
 * Runs one form through two parallel arrays: IDS holds the form views and KEYS the request keys,
 * matched by index. With a CarBean in the extras, the form is filled from it and saving edits that
 * listing by its id; without one, saving creates a new listing. commit reads every field and
 * requires model name, price and phone, then posts and closes the screen on success.
 */
package com.obnoren.carmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.obnoren.carmall.R;
import com.obnoren.carmall.bean.CarBean;

import java.util.HashMap;
import java.util.Map;

/** Publishes a used car for sale, or edits one of the user's listings (extra "bean"). */
public class CarErShouEditActivity extends BaseActivity {
    /** Field ids and the request keys they fill, in the order of the form. */
    private static final int[] IDS = {R.id.et_cxmc, R.id.et_xsjg, R.id.et_lxdh, R.id.et_dppp, R.id.et_szpp, R.id.et_bsxpp,
            R.id.et_fdj, R.id.et_ml, R.id.et_zczl, R.id.et_edzl, R.id.et_gls, R.id.et_zcdz, R.id.tv_spsj, R.id.tv_pfbz, R.id.et_cljj};
    /**
     * Must keep the same length and order as IDS and as the values array in initView. Otherwise
     * fields go out under the wrong key, or the index runs past the end.
     */
    private static final String[] KEYS = {"modelName", "salePrice", "phone", "chassisBrand", "roofDeviceBrand", "gearboxBrand",
            "engine", "horsepower", "weight", "loadWeight", "kilometers", "vehicleRegistrationAddress", "licensePlateTime",
            "emissionStandard", "introduction"};
    /**
     * Null when creating a listing and set from the extras when editing; it picks the endpoint and
     * the toast text in commit.
     */
    CarBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The instanceof check also covers a missing extra, since null is never an instance, so
        // the form stays empty for a new listing.
        if (bundle != null && bundle.getSerializable("bean") instanceof CarBean) {
            bean = (CarBean) bundle.getSerializable("bean");
            String[] values = {bean.modelName, bean.salePrice, bean.phone, bean.chassisBrand, bean.roofDeviceBrand, bean.gearboxBrand,
                    bean.engine, bean.horsepower, bean.weight, bean.loadWeight, bean.kilometers, bean.vehicleRegistrationAddress,
                    bean.licensePlateTime, bean.emissionStandard, bean.introduction};
            // Each view is cast to TextView, so every id in IDS must be a TextView or a subclass
            // such as EditText.
            for (int i = 0; i < IDS.length; i++) {
                ((TextView) findViewById(IDS[i])).setText(values[i]);
            }
        }
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    void commit() {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < IDS.length; i++) {
            // Values are trimmed, so a field holding only spaces counts as empty in the checks
            // below and is sent as an empty string.
            params.put(KEYS[i], ((TextView) findViewById(IDS[i])).getText().toString().trim());
        }
        // The checks stop at the first missing field, so each tap shows one toast.
        if (TextUtils.isEmpty((String) params.get("modelName"))) {
            ToastUtil.show("请输入车型名称");
            return;
        }
        if (TextUtils.isEmpty((String) params.get("salePrice"))) {
            ToastUtil.show("请输入销售价格");
            return;
        }
        if (TextUtils.isEmpty((String) params.get("phone"))) {
            ToastUtil.show("请输入联系电话");
            return;
        }
        // Sent as the same fixed value on both add and edit.
        params.put("type", "2");
        if (bean != null) {
            // On edit, id names the listing the server should change.
            params.put("id", bean.id);
        }
        // finish is called only in onSuccess, so if the request fails the form stays open with
        // what was entered.
        OkUtil.post(bean == null ? "/carBusiness/add" : "/carBusiness/edit", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> res) {
                ToastUtil.show(bean == null ? "发布成功" : "修改成功");
                finish();
            }
        });
    }
}
