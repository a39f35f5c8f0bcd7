/*
 * Shows the details of one money record, fetched by the "id" string taken from the launch bundle.
 * initView stores the id, and initData requests recordInfo for it. onSuccess fills the fixed
 * fields and reveals optional rows for the channel, order number and coupon. It also reveals
 * either the regular order block or the valet order block. The copy buttons put the order or
 * waybill number shown on screen onto the clipboard.
 */
package com.prirovik.obnoren.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecordInfoBean;

import java.text.SimpleDateFormat;

public class MingXiV2Detail extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxiv2detail;
    }

    @BindView(R.id.moduleTitle)
    TextView moduleTitle;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ctime)
    TextView ctime;

    @BindView(R.id.channelView)
    LinearLayout channelView;
    @BindView(R.id.channel)
    TextView channel;

    @BindView(R.id.ordernoView)
    LinearLayout ordernoView;
    @BindView(R.id.orderno)
    TextView orderno;

    @BindView(R.id.showCoupon)
    LinearLayout showCoupon;
    @BindView(R.id.youhuiquan)
    TextView youhuiquan;

    @BindView(R.id.balanceMoney)
    TextView balanceMoney;

    @BindView(R.id.orderview)
    LinearLayout orderview;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.vehicle)
    TextView vehicle;

    @BindView(R.id.valetorderview)
    LinearLayout valetorderview;
    @BindView(R.id.tv_from_name_valet)
    TextView tv_from_name_valet;
    @BindView(R.id.tv_from_detail_valet)
    TextView tv_from_detail_valet;
    @BindView(R.id.tv_to_name_valet)
    TextView tv_to_name_valet;
    @BindView(R.id.tv_to_detail_valet)
    TextView tv_to_detail_valet;
    @BindView(R.id.tv_order_no_valet)
    TextView tv_order_no_valet;
    @BindView(R.id.tv_waybill_no_valet)
    TextView tv_waybill_no_valet;
    @BindView(R.id.tv_take_time_valet)
    TextView tv_take_time_valet;
    @BindView(R.id.waybill_view)
    LinearLayout waybill_view;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;

    /**
     * Record id read in initView and used in the request path, so the request in initData depends
     * on initView having run first.
     */
    private String myid;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Missing id falls back to an empty string, which leaves the path ending in a slash.
        myid = bundle.getString("id", "");

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Plain GET with no parameters; the record id is carried only in the path.
        OkUtil.get("/api/customer/recordInfo/" + myid, null, new JsonCallback<ResponseBean<RecordInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<RecordInfoBean> response) {
                // A null response or null data leaves every view as the layout defines it.
                if (response == null || response.getData() == null) return;
                moduleTitle.setText(response.getData().getModuleTitle());
                money.setText(response.getData().getMoney());
                // ctime is in seconds. Multiplying by 1000L keeps the math in long, since
                // 1,700,000,000 seconds becomes 1,700,000,000,000 milliseconds, which is beyond
                // int range.
                ctime.setText(TimeUtil.millis2String(response.getData().getCtime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

                // Only channel codes 1, 2, 3 and 8 get a label and make the row visible. Any other
                // code leaves the row's visibility as the layout sets it.
                if ("1".equals(response.getData().getChannel())) {
                    channel.setText("余额");
                    channelView.setVisibility(View.VISIBLE);
                } else if ("2".equals(response.getData().getChannel())) {
                    channel.setText("微信");
                    channelView.setVisibility(View.VISIBLE);
                } else if ("3".equals(response.getData().getChannel())) {
                    channel.setText("支付宝");
                    channelView.setVisibility(View.VISIBLE);
                } else if ("8".equals(response.getData().getChannel())) {
                    channel.setText("企业钱包");
                    channelView.setVisibility(View.VISIBLE);
                }

                // The recharge number takes priority over the order number. If both are empty, the
                // row is left untouched.
                if (!TextUtils.isEmpty(response.getData().getRechargeno())) {
                    ordernoView.setVisibility(View.VISIBLE);
                    orderno.setText(response.getData().getRechargeno());
                } else if (!TextUtils.isEmpty(response.getData().getOrderno())) {
                    ordernoView.setVisibility(View.VISIBLE);
                    orderno.setText(response.getData().getOrderno());
                }

                // The coupon row appears only when showCoupon is exactly 1 and the discount text
                // is non-empty.
                if (1 == (response.getData().getShowCoupon()) && !TextUtils.isEmpty(response.getData().getDiscountInfo())) {
                    showCoupon.setVisibility(View.VISIBLE);
                    youhuiquan.setText(response.getData().getDiscountInfo());
                }

                balanceMoney.setText(response.getData().getBalanceMoney());

                // The regular order block and the valet block are mutually exclusive; if both are
                // present, regular order info wins. Both blocks show the top-level orderno rather
                // than a nested field.
                if (response.getData().getOrderInfoResp() != null) {
                    orderview.setVisibility(View.VISIBLE);
                    tv_price.setText(response.getData().getOrderInfoResp().getOrderMoney());
                    tv_from_name.setText(response.getData().getOrderInfoResp().getOrigin());
                    tv_from_detail.setText(response.getData().getOrderInfoResp().getOriginAddress());

                    tv_to_name.setText(response.getData().getOrderInfoResp().getDestination());
                    tv_to_detail.setText(response.getData().getOrderInfoResp().getDestinationAddress());

                    tv_order_no.setText(response.getData().getOrderno());
                    // The order creation time is also in seconds and is scaled to milliseconds the
                    // same way as ctime.
                    tv_take_time.setText(TimeUtil.millis2String(response.getData().getOrderInfoResp().getOrderCtime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                    carType.setText(response.getData().getOrderInfoResp().getCarType());
                    vehicle.setText(response.getData().getOrderInfoResp().getVehicle());
                } else if (response.getData().getValetOrderInfoResp() != null) {
                    valetorderview.setVisibility(View.VISIBLE);
                    tv_from_name_valet.setText(response.getData().getValetOrderInfoResp().getOrigin());
                    tv_from_detail_valet.setText(response.getData().getValetOrderInfoResp().getOriginAddress());

                    tv_to_name_valet.setText(response.getData().getValetOrderInfoResp().getDestination());
                    tv_to_detail_valet.setText(response.getData().getValetOrderInfoResp().getDestinationAddress());

                    tv_order_no_valet.setText(response.getData().getOrderno());

                    // Visibility is set explicitly in both branches, so the waybill row matches
                    // the current data even if the layout default differs.
                    if (TextUtils.isEmpty(response.getData().getValetOrderInfoResp().getWayBillNo())) {
                        waybill_view.setVisibility(View.GONE);
                    } else {
                        waybill_view.setVisibility(View.VISIBLE);
                        tv_waybill_no_valet.setText(response.getData().getValetOrderInfoResp().getWayBillNo());
                    }

                    // Only bizType "3" selects the alternate icon pair; "4" and every other value
                    // use the default pair.
                    if ("4".equals(response.getData().getValetOrderInfoResp().getBizType())) {
                        img.setImageResource(R.mipmap.daijia2img13);
                        img1.setImageResource(R.mipmap.daijia2img14);
                    } else if ("3".equals(response.getData().getValetOrderInfoResp().getBizType())) {
                        img.setImageResource(R.mipmap.daijia2img13s);
                        img1.setImageResource(R.mipmap.daijia2img14s);
                    } else {
                        img.setImageResource(R.mipmap.daijia2img13);
                        img1.setImageResource(R.mipmap.daijia2img14);
                    }

                    tv_take_time_valet.setText(TimeUtil.millis2String(response.getData().getValetOrderInfoResp().getOrderCtime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                }
            }
        });
    }

    /**
     * Each button copies whatever text its TextView currently shows, so before data loads it
     * copies the layout's text. All three clips use the label "orderno", including the waybill
     * number.
     */
    @OnClick({R.id.tvCopy, R.id.tvCopy_valet, R.id.tvCopy_valet1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCopy:
                // Each case fetches the clipboard service separately and replaces the primary
                // clip, then shows the same confirmation toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("orderno", tv_order_no.getText().toString());
                cmb.setPrimaryClip(clip);
                ToastUtil.show("复制成功");
                break;
            case R.id.tvCopy_valet:
                ClipboardManager cmb1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip1 = ClipData.newPlainText("orderno", tv_order_no_valet.getText().toString());
                cmb1.setPrimaryClip(clip1);
                ToastUtil.show("复制成功");
                break;
            case R.id.tvCopy_valet1:
                ClipboardManager cmb2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip2 = ClipData.newPlainText("orderno", tv_waybill_no_valet.getText().toString());
                cmb2.setPrimaryClip(clip2);
                ToastUtil.show("复制成功");
                break;
        }
    }
}
