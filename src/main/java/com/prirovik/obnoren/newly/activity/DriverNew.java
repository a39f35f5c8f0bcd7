/*
 * Shows the user's favorite drivers, loaded from /api/favorite/users/driverList with the current
 * location sent as the distance origin, and in selection mode lets the user pick one for an order.
 * initView reads the mode flags and starts location, and the location observer triggers each load.
 * onBindData fills each row and, in selection mode, wires a button. That button runs a pre-check,
 * an extra reporting check when isWangHuo is set, then paidanCheck or dispatchDriver. Both end in
 * setMyResult, which returns a DriverBean and finishes. A pick made on the search screen is
 * forwarded back the same way through onActivityResult.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.DriverInfoCommentList2Activity;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.utils.PushEven;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择司机
 */
public class DriverNew extends BaseListActivity<DriverSCBean, BaseViewHolder> {
    /**
     * Read from the launch bundle in initView. When true, rows show the tv_paidan button and the
     * title defaults to the selection text. It is also passed on to the search screen.
     */
    private boolean isSelectDriver = false;
    /**
     * After the pre-check passes, true routes the chosen driver through paidanCheck and false
     * routes it through dispatchDriver.
     */
    boolean isFromConfirm = false;
    /**
     * Sent with dispatchDriver. It stays empty when the launch bundle has no "orderNo" key.
     */
    private String orderNo = "";
    /**
     * Read from the Intent extras rather than the bundle. When true, a reporting check on the
     * driver must succeed before either dispatch path runs.
     */
    boolean isWangHuo;

    /**
     * Must return true, otherwise onEventComing never receives the 3017 and 3020 events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3017) {
            // The cast unboxes, so event code 3017 must carry an Integer as its data.
            int index = (int) event.getData();
            // A real index drops that one row locally without a server call, and it must be within
            // the adapter's current data. The value -1 means no row is known, so the whole list is
            // reloaded instead.
            if (index != -1) {//移除拉黑用户
                mAdapter.getData().remove(index);
                mAdapter.notifyDataSetChanged();
            } else {
                getData(false);
            }
        }else if (event.getCode() == 3020) {
            // Code 3020 reloads through the refresh layout, so the user sees the pull-to-refresh
            // animation.
            mRefreshLayout.autoRefresh();
        }
    }
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // Each key falls back to false or "" when absent, so the screen opens in plain browsing
        // mode by default.
        isSelectDriver = bundle.getBoolean("isSelectDriver", false);
        isFromConfirm = bundle.getBoolean("isFromConfirm", false);
        orderNo = bundle.getString("orderNo", "");
        isWangHuo =  getIntent().getBooleanExtra("isWangHuo",false);
        LogUtils.e("isWangHuo:" + isWangHuo);
        mTitleBar.getCenterTextView().setText(isSelectDriver ? "指定收藏司机" : "收藏司机");
        // A non-empty "title" in the bundle replaces either default title set just above.
        String string = bundle.getString("title", "");
        if(!TextUtils.isEmpty(string)){
            mTitleBar.getCenterTextView().setText(string);
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DriverSCBean item = (DriverSCBean) adapter.getData().get(position);
                // blackStatus 1 only opens an informational popup, whose listeners are all empty.
                // Any other value opens the driver's detail screen.
                if (item.blackStatus == 1) {
                    //被拉黑不让点开
                    new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(new DescRadiusPopup(mContext, "提示", "该司机已被您拉黑", "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }

                                @Override
                                public void clearOK() {

                                }

                                @Override
                                public void close() {

                                }
                            })).show();
                } else {
                    // The detail screen receives the driver id, the row's position in the list,
                    // and isShow set to true.
                    Bundle pb = new Bundle();
                    pb.putInt("userId", item.driver);
                    pb.putInt("position", position);
                    pb.putBoolean("isShow", true);
                    ActivityRouter.startActivity(DriverNew.this, DriverInfoCommentList2Activity.class, pb);
                }
            }
        });
        // Asks for GPS and location permission. Of the two callbacks, only the second does
        // anything: it starts location updates.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> {
            return null;
        }, () -> {
            LocationHelper.INSTANCE.startLocation(true);
            return null;
        });
        // The list loads only after a fix with positive latitude, positive longitude and a
        // non-empty city arrives. Each later qualifying fix reloads the list again.
        LocationHelper.INSTANCE.getCurrentLocation().observe(this, new Observer<LocationNewBean>() {
            @Override
            public void onChanged(LocationNewBean locationNewBean) {
                if (locationNewBean.getLatitude() > 0 && locationNewBean.getLongitude() > 0&&!TextUtils.isEmpty(locationNewBean.getCity())) {
                    getData(false);
                }
            }
        });
    }

    @Override
    protected void onTitleListener(View view, int position, String title) {
        super.onTitleListener(view, position, title);
        // Title-bar position 4 opens the search screen with this screen's flags and order number.
        // It uses request code 6, which onActivityResult checks.
        if (position == 4) {
            Bundle pb = new Bundle();
            pb.putBoolean("isSelectDriver", isSelectDriver);
            pb.putBoolean("isFromConfirm", isFromConfirm);
            pb.putBoolean("isWangHuo", isWangHuo);
            pb.putString("orderNo", orderNo);
            ActivityRouter.startActivityForResult(this, DriverSearch.class, 6, pb);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A driver picked on the search screen is passed straight back as this screen's own
        // result, under the same "driverBean" key that setMyResult uses. Other request codes and
        // cancelled results leave this screen open.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            DriverBean driverBean = (DriverBean) data.getSerializableExtra("driverBean");
            Intent intent = new Intent();
            intent.putExtra("driverBean", driverBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected String getURL() {
        return "/api/favorite/users/driverList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // The distance origin is sent as longitude first, then latitude, for example
        // "121.47,31.23". The LiveData always holds a value: LocationHelper starts it from the
        // stored fix or a default place, so a refresh before any new fix sends that one.
        params.put("currentLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        // currentLola is added to the caller's map before the base class adds its own parameters.
        return super.getParamsMap(params);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_drivernew;
    }

    @Override
    protected void onBindData(@NonNull BaseViewHolder helper, DriverSCBean item) {
        // tou1 is used both as the placeholder and as the error image for the round avatar.
        GlideUtil.showImgCircle(mContext, item.pic, (ImageView) helper.getView(R.id.iv_driver_avatar), R.mipmap.tou1, R.mipmap.tou1);
        // The badge falls back to this level text only when driverTypeShowName is empty. msgType 1
        // is platinum or diamond depending on isPlatinum, 2 is silver when type is 3 and ordinary
        // otherwise, 3 is gold, and any other value is ordinary.
        String levelText="普通会员";
        if (item.msgType == 1) {
            if (item.isPlatinum == 1) {
                helper.setBackgroundResource(R.id.dengji, R.drawable.r20_e5deff);
                helper.setTextColorRes(R.id.dengji, R.color.color_373497);
                levelText="铂金会员";
            } else {
                helper.setBackgroundResource(R.id.dengji, R.drawable.r20_fde0e7);
                helper.setTextColorRes(R.id.dengji, R.color.color_FF3F40);
                levelText="钻石会员";
            }
        } else if (item.msgType == 2) {
            // Within msgType 2, only type 3 gets the silver style. Other types get the same blue
            // style as an unknown msgType.
            if (item.type == 3) {
                helper.setBackgroundResource(R.id.dengji, R.drawable.r20_f3f3f3);
                helper.setTextColorRes(R.id.dengji, R.color.text);
                levelText="白银会员";
            } else {
                helper.setBackgroundResource(R.id.dengji, R.drawable.r20_e5f0ff);
                helper.setTextColorRes(R.id.dengji, R.color.c_193EA2);
                levelText="普通会员";
            }
        } else if (item.msgType == 3) {
            helper.setBackgroundResource(R.id.dengji, R.drawable.r20_fff8df);
            helper.setTextColorRes(R.id.dengji, R.color.c_fd853c);
            levelText="黄金会员";
        } else {
            helper.setBackgroundResource(R.id.dengji, R.drawable.r20_e5f0ff);
            helper.setTextColorRes(R.id.dengji, R.color.c_193EA2);
        }
        // Example: with an empty driverTypeShowName and msgType 3, the badge reads 黄金会员 (gold).
        // With driverTypeShowName set, that text wins and only the colors come from msgType.
        helper.setText(R.id.dengji, !TextUtils.isEmpty(item.driverTypeShowName)?item.driverTypeShowName:levelText);
        // setGone(false) shows the view. The driverCategory tag is visible only when
        // driverCategory is 2.
        if (2 == item.driverCategory) {
            helper.setGone(R.id.driverCategory, false);
        } else {
            helper.setGone(R.id.driverCategory, true);
        }

        helper.setText(R.id.tv_driver_name, item.name);

        helper.setText(R.id.tv_driver_score, PriceUtil.getJuli(String.valueOf(item.avgScore)));
        // orderStatus 2 shows a grey 运送中 (in transit) label and hides the dot. 3 shows a green 空闲
        // (idle) label with the dot. Any other value hides the whole status view.
        if (item.orderStatus == 2) {
            helper.setGone(R.id.tv_driver_status_view, false);
            helper.setGone(R.id.tv_driver_status_yuan, true);
            helper.setText(R.id.tv_driver_status, "运送中");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.text);
            helper.setBackgroundResource(R.id.tv_driver_status_view, R.drawable.r20_f3f3f3);
        } else if (item.orderStatus == 3) {
            helper.setGone(R.id.tv_driver_status_view, false);
            helper.setGone(R.id.tv_driver_status_yuan, false);
            helper.setText(R.id.tv_driver_status, "空闲");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.c_62D800);
            helper.setBackgroundResource(R.id.tv_driver_status_view, R.drawable.r20_e4ffce);
        } else {
            helper.setGone(R.id.tv_driver_status_view, true);
        }


        // A null or empty plate hides the plate view instead of showing a blank field.
        if (TextUtils.isEmpty(item.plateNumber)) {
            helper.setGone(R.id.tv_driver_num, true);
        } else {
            helper.setGone(R.id.tv_driver_num, false);
            helper.setText(R.id.tv_driver_num, item.plateNumber);
        }
        helper.setText(R.id.tv_distance, "距离" +item.distanceStr);
        // Shows 未知 (unknown) when the row has no city.
        helper.setText(R.id.tv_driver_location, "当前位置：" + (TextUtils.isEmpty(item.city) ? "未知" : item.city));
        // The listener is set again on every bind, so a recycled row always captures its current
        // item and not an earlier one.
        if (isSelectDriver) {
            helper.setGone(R.id.tv_paidan, false);
            helper.getView(R.id.tv_paidan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records a target_driver_choice event with the driver id before the pre-check
                    // request is sent.
                    PushEven.getInstance().pushEvenNew("target_driver_choice", "", item.driver + "");
                    Map<String, String> map = new HashMap<>();
                    map.put("driverId", String.valueOf(item.driver));
                    // Only the driver id goes to the pre-check. The order number is sent later, by
                    // dispatchDriver.
                    OkUtil.post("/api/order/dispatchDriver/preCheck", map, new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> bean) {
                            // In this mode a GET keyed by the driver id must return true. A false
                            // result stops with a toast saying the driver does not qualify for
                            // invoicing.
                            if (isWangHuo) {
                                OkUtil.get("/api/order/ntoccDriverIsReportSuccess/"+item.driver,null,new JsonCallback<ResponseBean<Boolean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Boolean> bean) {
                                        if (bean.getData()) {
                                            // Same choice as the non-isWangHuo branch below,
                                            // reached only after the reporting check passes.
                                            if (isFromConfirm) {
                                                paidanCheck(item);
                                            } else {
                                                //直接调接口接单
                                                dispatchDriver(item);
                                            }
                                        }  else {
                                            ToastUtil.show("该司机信息不符合开票资质，请选择其他司机");
                                        }
                                    }
                                    @Override
                                    protected void onError(Exception exception) {
                                        if (exception instanceof MyException) {
                                            MyException myException = (MyException) exception;
                                            ResponseBean exceptionBody = myException.getErrorBean();
                                            // Only these four status codes show the server message
                                            // in a popup. In this handler, any other error, or an
                                            // exception that is not a MyException, gets no feedback.
                                            if ("12601".equals(exceptionBody.getStatus()) || "37001".equals(exceptionBody.getStatus())
                                                    || "37002".equals(exceptionBody.getStatus()) || "71401".equals(exceptionBody.getStatus())) {
                                                new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                                        .asCustom(new DescRadiusPopup(mContext, "提示", exceptionBody.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                                            @Override
                                                            public void selectOK() {

                                                            }
                                                            @Override
                                                            public void clearOK() {

                                                            }
                                                            @Override
                                                            public void close() {

                                                            }
                                                        })).show();
                                            }
                                        }
                                    }
                                });
                            }else {
                                // Without isWangHuo, a passed pre-check goes straight to the
                                // confirm check or to dispatch.
                                if (isFromConfirm) {
                                    paidanCheck(item);
                                } else {
                                    //直接调接口接单
                                    dispatchDriver(item);
                                }
                            }
                        }
                        @Override
                        protected void onError(Exception exception) {
                            // The four listed status codes show the server's msg in a popup. Any
                            // other MyException, and any other exception, is left to the base
                            // callback's default handling.
                            if (exception instanceof MyException) {
                                MyException myException = (MyException) exception;
                                ResponseBean exceptionBody = myException.getErrorBean();
                                if ("12601".equals(exceptionBody.getStatus()) || "37001".equals(exceptionBody.getStatus())
                                        || "37002".equals(exceptionBody.getStatus()) || "71401".equals(exceptionBody.getStatus())) {
                                    new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", exceptionBody.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {

                                                }

                                                @Override
                                                public void clearOK() {

                                                }

                                                @Override
                                                public void close() {

                                                }
                                            })).show();
                                } else {
                                    super.onError(exception);
                                }
                            } else {
                                super.onError(exception);
                            }
                        }
                    });
                }
            });
        } else {
            helper.setGone(R.id.tv_paidan, true);
        }
        // Both views are hidden first and shown again only when markerStatus is 1. This keeps a
        // recycled row from keeping them visible for a driver whose status is not 1.
        helper.setGone(R.id.vBaoxian, true);
        helper.setGone(R.id.llBaoxian, true);
        if (item.getMarkerStatus()==1) {
            helper.setGone(R.id.vBaoxian, false);
            helper.setGone(R.id.llBaoxian, false);
        }
    }

    /**
     * Posts the order number and driver id. On success the chosen driver is returned to the caller
     * through setMyResult. The four listed status codes show the server message in a popup, and
     * other MyExceptions go to the base handler.
     */
    final void dispatchDriver(DriverSCBean driver) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("driverId", String.valueOf(driver.driver));
        OkUtil.post("/api/order/dispatchDriver", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                setMyResult(driver);
            }

            @Override
            protected void onError(Exception exception) {
                if (exception instanceof MyException) {
                    MyException myException = (MyException) exception;
                    ResponseBean exceptionBody = myException.getErrorBean();
                    if ("12601".equals(exceptionBody.getStatus()) || "37001".equals(exceptionBody.getStatus())
                            || "37002".equals(exceptionBody.getStatus()) || "71401".equals(exceptionBody.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "提示", exceptionBody.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    } else {
                        super.onError(exception);
                    }
                }
            }

            // Returns this screen's context. No other request in this class overrides
            // showLoadingDialog.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Copies id, type, msgType, name and phone into a new DriverBean and returns it with
     * RESULT_OK. finish() then closes the screen, so it runs only after a dispatch or status check
     * succeeds.
     */
    private void setMyResult(DriverSCBean driver) {
        DriverBean driverBean = new DriverBean();
        driverBean.setDriver_id(driver.driver);
        driverBean.setType(driver.type);
        driverBean.setMsgType(driver.msgType);
        driverBean.setName(driver.name);
        driverBean.setPhone(driver.phone);
        Intent intent = new Intent();
        intent.putExtra("driverBean", driverBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    final void paidanCheck(DriverSCBean driver) {
        // The driver's phone number is part of the path. Status 3 returns the driver as the
        // result. 4 shows a toast that the account is frozen. Any other value shows a toast that
        // no deposit has been paid. A null bean or null data gives no feedback.
        OkUtil.get("/api/favorite/users/driverStatus/" + driver.phone, null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData() == 3) {
                        setMyResult(driver);
                    } else if (bean.getData() == 4) {
                        ToastUtil.show("司机账号已被冻结");
                    } else {
                        ToastUtil.show("该司机未缴纳保证金，暂无法接单");
                    }
                }
            }

            @Override
            protected void onError(Exception exception) {
                // Only the four listed status codes show a popup. Other errors are not passed to
                // super.onError here, so they give no message.
                if (exception instanceof MyException) {
                    MyException myException = (MyException) exception;
                    ResponseBean exceptionBody = myException.getErrorBean();
                    if ("12601".equals(exceptionBody.getStatus()) || "37001".equals(exceptionBody.getStatus())
                            || "37002".equals(exceptionBody.getStatus()) || "71401".equals(exceptionBody.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "提示", exceptionBody.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        // Screen layout; each row uses item_drivernew from getItemLayoutID.
        return R.layout.activity_drivernew;
    }
}
