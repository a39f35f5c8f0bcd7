/*
 * A form that creates or edits one route entry. A non-empty "id" in the launch bundle switches it
 * to edit mode: the record is fetched and the fields are filled, and submit goes to the edit
 * endpoint rather than the add one. Origin and destination are chosen in LocationNewActivity with
 * request codes 6 and 7, and the result is written back to the matching TextView. Submit requires
 * origin, destination and fee, then POSTs every field; on success it sets RESULT_OK and finishes,
 * which makes the list screen reload.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.LargeBoardLogisticsLineGetBean;
import com.prirovik.obnoren.newly.activity.LocationNewActivity;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class NetworkEntryRouteAddActivity extends BaseActivity {

    @BindView(R.id.tvOriginCity)
    TextView tvOriginCity;
    @BindView(R.id.tvDestinationCity)
    TextView tvDestinationCity;
    @BindView(R.id.etMileage)
    EditText etMileage;
    @BindView(R.id.etTransportFee)
    EditText etTransportFee;
    @BindView(R.id.etRemark)
    EditText etRemark;
    String logisticsId = "";
    /**
     * An empty id means create mode; it picks the submit URL and is also sent as a parameter.
     */
    String id = "";
    LargeBoardLogisticsLineGetBean largeBoardLogisticsLineGetBean;
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Bundle.getString with a default gives "" when the key is missing or null, which keeps
        // the TextUtils.isEmpty check below meaningful.
        id = bundle.getString("id", id);
        logisticsId = bundle.getString("logisticsId");
        if (!TextUtils.isEmpty(id)) {
            largeBoardLogisticsLineGet();
        }

    }

    @OnClick({R.id.origincity_ll, R.id.destcity_ll, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            //出发地
            case R.id.origincity_ll:
                // Both pickers get the same bundle; only the request code, 6 or 7, tells their
                // results apart in onActivityResult.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("flag", 4);
                ActivityRouter.startActivityForResult(this, LocationNewActivity.class, 6, bundle1);
                break;
            //目的地
            case R.id.destcity_ll:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("flag", 4);
                ActivityRouter.startActivityForResult(this, LocationNewActivity.class, 7, bundle2);
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    // Checks run in order and stop at the first empty field, and the toast shows
                    // that field's hint as the message; mileage and remark are optional.
                    if (TextUtils.isEmpty(tvOriginCity.getText().toString().trim())) {
                        ToastUtil.show(tvOriginCity.getHint().toString().trim());
                        return;
                    }
                    if (TextUtils.isEmpty(tvDestinationCity.getText().toString().trim())) {
                        ToastUtil.show(tvDestinationCity.getHint().toString().trim());
                        return;
                    }
                    if (TextUtils.isEmpty(etTransportFee.getText().toString().trim())) {
                        ToastUtil.show(etTransportFee.getHint().toString().trim());
                        return;
                    }
                    // Submit happens only when ClickUtils.isFastClick() returns true.
                    pageSubmit();
                }
                break;
            default:

        }
    }

    void pageSubmit() {
        Map<String, Object> params = new HashMap<>();
        // In create mode an empty id is still sent along with the other fields.
        params.put("id", id);
        params.put("logisticsId", logisticsId);
        params.put("originCity", tvOriginCity.getText().toString().trim());
        params.put("destinationCity", tvDestinationCity.getText().toString().trim());
        params.put("mileage", etMileage.getText().toString().trim());
        params.put("transportFee", etTransportFee.getText().toString().trim());
        params.put("remark", etRemark.getText().toString().trim());
        params.put("userType", "1");
        // The endpoint depends on id: empty goes to add, otherwise to edit.
        OkUtil.post(TextUtils.isEmpty(id) ? "/api/largeBoardLogisticsLine/add" : "/api/largeBoardLogisticsLine/edit", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(@NonNull ResponseBean<Object> responseBean) {
                // RESULT_OK is what the list screen checks for request code 101 before it reloads.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    void largeBoardLogisticsLineGet() {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/largeBoardLogisticsLine/get/" + id, null, new JsonCallback<ResponseBean<LargeBoardLogisticsLineGetBean>>() {
                @Override
                public void onSuccess(@NonNull ResponseBean<LargeBoardLogisticsLineGetBean> bean) {
                    // If the response has no data, the fields stay blank.
                    if (bean.getData() != null) {
                        largeBoardLogisticsLineGetBean = bean.getData();
                        tvOriginCity.setText(largeBoardLogisticsLineGetBean.getOriginCity());
                        tvDestinationCity.setText(largeBoardLogisticsLineGetBean.getDestinationCity());
                        etMileage.setText(largeBoardLogisticsLineGetBean.getMileage());
                        etTransportFee.setText(largeBoardLogisticsLineGetBean.getTransportFee());
                        etRemark.setText(largeBoardLogisticsLineGetBean.getRemark());
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });

    }
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches read the picked location from the "locationBean" extra and differ only in
        // which TextView they fill.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            // "市" is appended only when the city name lacks it; for example "A" becomes "A市" and
            // "A市" stays as it is.
            tvOriginCity.setText(locationNewBean.getCity() + (locationNewBean.getCity().contains("市") ? "" : "市"));

        } else if (requestCode == 7 && resultCode == RESULT_OK) {
            LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            tvDestinationCity.setText(locationNewBean.getCity() + (locationNewBean.getCity().contains("市") ? "" : "市"));

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_entry_route_add;
    }

    @Override
    protected void initData() {

    }
}
