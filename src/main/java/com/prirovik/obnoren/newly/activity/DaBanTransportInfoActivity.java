/*
 * Shows the transport details of one order. It reads the order number from the launch bundle,
 * fetches the order detail from /order/vehicleOrder/detail, and fills the bound views from the
 * returned bean. initView attaches the car list adapter over carInsureBeanList before any data
 * arrives, so the network callback only appends to that list and notifies. initPageInfo first sets
 * placeholder texts from the order state, then overwrites or hides views from the basic and
 * transport sections when those are present. The only click handled opens a tips popup anchored
 * below the tips label.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.Divider;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.CarInsureInfoAdapter;
import com.prirovik.obnoren.newly.bean.DabanCarMsgBean;
import com.prirovik.obnoren.newly.bean.DabanOrderDetailBean;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.NewCarTipsPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 大板订单---运输信息
 */
public class DaBanTransportInfoActivity extends BaseActivity {

    @BindView(R.id.tvNewCarTips)
    TextView tvNewCarTips;
    @BindView(R.id.tvCarInfoStatus)
    TextView tvCarInfoStatus;
    @BindView(R.id.carInfoRcv)
    RecyclerView carInfoRcv;
    @BindView(R.id.tvFromCity)
    TextView tvFromCity;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvToCity)
    TextView tvToCity;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvExpectStartTime)
    TextView tvExpectStartTime;
    @BindView(R.id.tvFapiao)
    TextView tvFapiao;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvQSCarStatus)
    TextView tvQSCarStatus;
    @BindView(R.id.llQSCarInfo)
    LinearLayout llQSCarInfo;
    @BindView(R.id.llQuCarInfo)
    LinearLayout llQuCarInfo;
    @BindView(R.id.llSongCarInfo)
    LinearLayout llSongCarInfo;
    @BindView(R.id.tvQuPosition)
    TextView tvQuPosition;
    @BindView(R.id.tvQuDriver)
    TextView tvQuDriver;
    @BindView(R.id.viewQuLine)
    View viewQuLine;
    @BindView(R.id.tvSongPosition)
    TextView tvSongPosition;
    @BindView(R.id.tvSongDriver)
    TextView tvSongDriver;
    @BindView(R.id.viewSongLine)
    View viewSongLine;
    @BindView(R.id.tvQuCarType)
    TextView tvQuCarType;
    @BindView(R.id.tvSongCarType)
    TextView tvSongCarType;
    @BindView(R.id.llQuCarChildInfo)
    LinearLayout llQuCarChildInfo;
    @BindView(R.id.llSongCarChildInfo)
    LinearLayout llSongCarChildInfo;
    /**
     * Created over carInsureBeanList in initAdapter; later data is appended to that same list,
     * followed by notifyDataSetChanged, so no new adapter is needed.
     */
    private CarInsureInfoAdapter adapter;
    private List<DabanCarMsgBean> carInsureBeanList = new ArrayList<>();
    /**
     * Null until the detail request succeeds with non-null data; initPageInfo runs only after this
     * is assigned.
     */
    private DabanOrderDetailBean detailBean;
    private String orderNo = "";
    /**
     * Order state copied from detailBean. The value 7, and the set 4, 5, 6, 9 and 7, choose
     * between the "无" and "待客服补充" placeholders.
     */
    private int state = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daban_transportinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The adapter is attached here, before any data exists, so the later update needs only a
        // notify call.
        initAdapter();
        // Defaults to an empty string when the key is missing, and that value is still sent as the
        // orderNo query parameter, so orderNo must be set before getDetailData runs.
        orderNo = bundle.getString("orderNo", "");
    }

    @Override
    protected void initData() {
        getDetailData();
    }

    @OnClick({R.id.tvNewCarTips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNewCarTips:
                // Anchored to the tapped label and shown below it, without a dimmed background
                // behind the popup.
                new XPopup.Builder(mContext)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new NewCarTipsPopup(mContext))
                        .show();
                break;
        }
    }

    private void getDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Only onSuccess is overridden. A response whose data is null leaves every view on its
        // layout defaults, because initPageInfo is never called.
        OkUtil.get("/order/vehicleOrder/detail", map, new JsonCallback<ResponseBean<DabanOrderDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<DabanOrderDetailBean> response) {
                if (response.getData() != null) {
                    detailBean = response.getData();
                    initPageInfo();
                }
            }
        });
    }

    private void initPageInfo() {
        state = detailBean.getState();
        // State 7 shows "无" for the car list, contact and invoice texts. Any other state shows
        // "待客服补充" until the transport data below replaces or hides them.
        tvCarInfoStatus.setText(state == 7 ? "无" : "待客服补充");
        tvQSCarStatus.setText(state == 7 ? "无" : "待客服补充");
        tvFapiao.setText(state == 7 ? "无" : "待客服补充");

        if (detailBean.getBasicInfo() != null) {
            tvFromCity.setText(detailBean.getBasicInfo().getOriginAddress().getCity());
            tvToCity.setText(detailBean.getBasicInfo().getDestAddress().getCity());
            if (!TextUtils.isEmpty(detailBean.getBasicInfo().getDistance())) {
                // The distance shows only when it is non-empty and parses to a non-zero number.
                // For example, "12.5" shows "12.5km", while "0" or "0.0" hides the view.
                if (Double.parseDouble(detailBean.getBasicInfo().getDistance()) != 0) {
                    tvDistance.setVisibility(View.VISIBLE);
                    tvDistance.setText(detailBean.getBasicInfo().getDistance() + "km");
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            // The phone comes from the logged-in user's bean, not from the order detail.
            tvPhone.setText("电话：" + UserUtil.getInstance().getUserBean().getPhone());
            tvRemark.setText(TextUtils.isEmpty(detailBean.getBasicInfo().getRemark()) ? "无" : detailBean.getBasicInfo().getRemark());
            // An empty remark shows "无" in the c_8989 colour. Any other remark shows its own text
            // in color_222222.
            tvRemark.setTextColor(mContext.getResources().getColor(TextUtils.isEmpty(detailBean.getBasicInfo().getRemark()) ? R.color.c_8989 : R.color.color_222222));

            // these states show "无" instead of "待客服补充" when no expected start time is set
            boolean flag = (state == 4 || state == 5 || state == 6 || state == 9 || state == 7);
            tvExpectStartTime.setText(!TextUtils.isEmpty(detailBean.getBasicInfo().getExpectStartTime()) ? detailBean.getBasicInfo().getExpectStartTime() : (flag ? "无" : "待客服补充"));
            // The text is grey whenever a placeholder is shown and dark when a real time is
            // present, whatever the state.
            tvExpectStartTime.setTextColor(mContext.getResources().getColor(!TextUtils.isEmpty(detailBean.getBasicInfo().getExpectStartTime()) ? R.color.color_222222 : R.color.c_8989));
        }

        if (detailBean.getTransportInfo() != null) {
            DabanOrderDetailBean.TransportInfoDTO transportInfo = detailBean.getTransportInfo();
            // The contact blocks, invoice and car list are filled only when at least one of the
            // load or unload contacts exists.
            if (transportInfo.getLoadContactInfo() != null || transportInfo.getUnloadContactInfo() != null) {
                tvQSCarStatus.setVisibility(transportInfo.getLoadContactInfo() == null && transportInfo.getUnloadContactInfo() == null ? View.VISIBLE : View.GONE);

                if (transportInfo.getLoadContactInfo() != null) {
                    tvQuCarType.setText(transportInfo.getLoadContactInfo().getTypeDesc());
                    // The child block and the position text are both hidden when the location name
                    // is empty.
                    llQuCarChildInfo.setVisibility(TextUtils.isEmpty(transportInfo.getLoadContactInfo().getLocationName()) ? View.GONE : View.VISIBLE);
                    tvQuPosition.setText(transportInfo.getLoadContactInfo().getLocationName());
                    tvQuPosition.setVisibility(TextUtils.isEmpty(transportInfo.getLoadContactInfo().getLocationName()) ? View.GONE : View.VISIBLE);
                    tvQuDriver.setText(transportInfo.getLoadContactInfo().getContactName() + " " + transportInfo.getLoadContactInfo().getContactPhone());
                    // The driver line and its divider are hidden only when both name and phone are
                    // empty. If only one is present, the concatenated text still shows both halves
                    // around the space.
                    tvQuDriver.setVisibility(TextUtils.isEmpty(transportInfo.getLoadContactInfo().getContactName()) && TextUtils.isEmpty(transportInfo.getLoadContactInfo().getContactPhone()) ? View.GONE : View.VISIBLE);
                    viewQuLine.setVisibility(TextUtils.isEmpty(transportInfo.getLoadContactInfo().getContactName()) && TextUtils.isEmpty(transportInfo.getLoadContactInfo().getContactPhone()) ? View.GONE : View.VISIBLE);
                } else {
                    llQuCarInfo.setVisibility(View.GONE);
                }

                if (transportInfo.getUnloadContactInfo() != null) {
                    tvSongCarType.setText(transportInfo.getUnloadContactInfo().getTypeDesc());
                    llSongCarChildInfo.setVisibility(TextUtils.isEmpty(transportInfo.getUnloadContactInfo().getLocationName()) ? View.GONE : View.VISIBLE);
                    tvSongPosition.setText(transportInfo.getUnloadContactInfo().getLocationName());
                    tvSongPosition.setVisibility(TextUtils.isEmpty(transportInfo.getUnloadContactInfo().getLocationName()) ? View.GONE : View.VISIBLE);
                    tvSongDriver.setText(transportInfo.getUnloadContactInfo().getContactName() + " " + transportInfo.getUnloadContactInfo().getContactPhone());
                    tvSongDriver.setVisibility(TextUtils.isEmpty(transportInfo.getUnloadContactInfo().getContactName()) && TextUtils.isEmpty(transportInfo.getUnloadContactInfo().getContactPhone()) ? View.GONE : View.VISIBLE);
                    viewSongLine.setVisibility(TextUtils.isEmpty(transportInfo.getUnloadContactInfo().getContactName()) && TextUtils.isEmpty(transportInfo.getUnloadContactInfo().getContactPhone()) ? View.GONE : View.VISIBLE);
                } else {
                    llSongCarInfo.setVisibility(View.GONE);
                }

                // A non-null invoice type replaces the placeholder with its description and
                // switches to the dark text colour.
                if (transportInfo.getInvoiceType() != null) {
                    tvFapiao.setText(transportInfo.getInvoiceTypeDesc());
                    tvFapiao.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                }

                if (transportInfo.getCarGroupList() != null) {
                    // An empty list hides the tips label and shows the status placeholder; a
                    // non-empty list does the opposite.
                    tvNewCarTips.setVisibility(transportInfo.getCarGroupList().isEmpty() ? View.GONE : View.VISIBLE);
                    tvCarInfoStatus.setVisibility(transportInfo.getCarGroupList().isEmpty() ? View.VISIBLE : View.GONE);
                    // Appends to the adapter's backing list and then notifies, so the rows appear
                    // on screen without rebinding the RecyclerView.
                    carInsureBeanList.addAll(transportInfo.getCarGroupList());
                    adapter.notifyDataSetChanged();
                } else {
                    tvNewCarTips.setVisibility(View.GONE);
                    tvCarInfoStatus.setVisibility(View.VISIBLE);
                }
            } else {
                // Reached only when both the load and the unload contacts are absent.
                llQSCarInfo.setVisibility(transportInfo.getLoadContactInfo() == null && transportInfo.getUnloadContactInfo() == null ? View.GONE : View.VISIBLE);
                llQuCarInfo.setVisibility(transportInfo.getLoadContactInfo() == null ? View.GONE : View.VISIBLE);
                llSongCarInfo.setVisibility(transportInfo.getUnloadContactInfo() == null ? View.GONE : View.VISIBLE);
            }
        } else {
            // Without transport info, the whole contact section is hidden, and the placeholders
            // set from the state stay on screen.
            llQSCarInfo.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        adapter = new CarInsureInfoAdapter(carInsureBeanList);
        // Rows are separated by a divider of height 1 in the c_dddee0 colour.
        carInfoRcv.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.c_dddee0)).height(1).build());
        carInfoRcv.setLayoutManager(new LinearLayoutManager(this));
        carInfoRcv.setAdapter(adapter);
    }
}
