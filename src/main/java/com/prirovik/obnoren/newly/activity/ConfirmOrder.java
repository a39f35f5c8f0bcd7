/*
 * Order confirmation screen: it takes a draft order passed in as extras and lets the user choose
 * car state, pay mode, price mode, tip, coupon, driver, loading time, remark, invoice type and an
 * escort contact before placing the order. Changes to pay mode, price mode, tip and coupon call
 * orderFee, which posts the current choices and stores the returned fee in myOrderBean.orderFee;
 * the coupon, thank-fee and edit-money popups read that stored fee. submitClick checks pay-mode,
 * real-name, invoice, agreement and car-state rules in that order, then orderSave posts the order.
 * After the order is saved, pay mode 3 is paid at once through submitOrderPay, and other modes
 * open the detail and payment screens. Behaviour events are queued in jsonArray by setEven and
 * sent in one batch by pushEven, which empties the queue once an upload succeeds.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.EditTextWithDel;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.PayActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.Web3;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.newly.adapter.LabelCarAdapter;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.widget.EditMoneyPopup1;
import com.prirovik.obnoren.newly.widget.InvoiceTypePopup;
import com.prirovik.obnoren.newly.widget.ThankFeePopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.ConfirmOrderXieYiPopup;
import com.prirovik.obnoren.widget.DescPopup;
import com.prirovik.obnoren.widget.TimeApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife from activity_confirmorder, so the fields below are usable only
 * after the base class has bound the layout, which is before initView runs.
 */
public class ConfirmOrder extends BaseActivity {
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    @BindView(R.id.newpriceyes)
    LinearLayout newpriceyes;
    @BindView(R.id.newpriceno)
    TextView newpriceno;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    /**
     * Draft order received from the previous screen under the "mydata" extra; this screen writes
     * the user's choices (car state, times, base fee, latest fee result) back into it, and every
     * request body is built from it.
     */
    MyOrderBean myOrderBean;
    @BindView(R.id.gc_status)
    Switch gc_status;
    @BindView(R.id.gc_ll)
    LinearLayout gc_ll;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_img)
    ImageView tv_time_img;
    @BindView(R.id.zhuangtaiview)
    LinearLayout zhuangtaiview;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;
    @BindView(R.id.tv_to)
    TextView tv_to;
    /**
     * Remark text, filled from the BeiZhuNew result (request code 4) and sent as "remark" when the
     * order is saved.
     */
    @BindView(R.id.beizhu)
    TextView beizhu;
    /**
     * Tip view: its tag holds the tip amount as a string ("0" when cleared), and both orderFee and
     * orderSave read it through getTag().toString(), so the tag must hold a value before the first
     * fee request.
     */
    @BindView(R.id.thankfee)
    TextView thankfee;
    @BindView(R.id.editmoney)
    LinearLayout editmoney;
    /**
     * Price-mode radio group: rb_price is the platform price and rb_price1 is the user's own bid;
     * its listener switches coupon availability and the highlighted price box.
     */
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.banche)
    TextView banche;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.followMan)
    EditTextWithDel followMan;
    @BindView(R.id.followPhone)
    EditTextWithDel followPhone;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.newprice)
    TextView newprice;
    @BindView(R.id.llNeedInvoiceType)
    LinearLayout llNeedInvoiceType;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;
    /**
     * Pay modes from getPayType, in the same order as the tabs in tabLayout, so
     * tabLayout.getCurrentTab() indexes into this list; it stays null until that request succeeds,
     * which submitClick checks for.
     */
    List<PayModeBean> payModeBeanList;
    /**
     * Backing list shared with labelCarAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    LabelCarAdapter labelCarAdapter;
    /**
     * Whether the user has accepted the agreement text; submitClick refuses to save while it is
     * false, and initStr resets it whenever the agreement wording changes.
     */
    boolean isSelected = false;
    /**
     * Coupon chosen through CouponSelectNew; null means no coupon, and its id is sent as an empty
     * string in that case.
     */
    CouponBean couponBean;
    /**
     * Driver the order is aimed at, chosen through DriverNew (request code 6); null when none is
     * chosen or after the delete icon is tapped.
     */
    DriverBean driverBean;
    /**
     * Queue of behaviour events waiting to be uploaded; it starts with any events passed in as the
     * "even" extra and is replaced by an empty array after a successful upload in pushEven.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Contract titles added to the end of the agreement text by initStr; an empty value adds no
     * text and gives its clickable span zero length.
     */
    String cont1 = "";
    String cont2 = "";
    String cont3 = "";
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3005){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmorder;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    String eventType="release_order";
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        myOrderBean = (MyOrderBean) extras.getSerializable("mydata");

        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // RadioGroup fires this listener only when the checked id actually changes, so the
                // check calls made in orderFee start a new fee request only when they switch from
                // one price mode to the other.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_price:
                        ll_coupon_select.setEnabled(true);
                        tv_coupon.setHint("选择优惠券");
                        priceview.setBackgroundResource(R.drawable.r_lanxian10);
                        editmoney.setBackgroundResource(R.drawable.r_hui10);
                        // Going back to the platform price drops any user bid so orderFee asks for
                        // the platform fee; isPlatForm makes the next fee result also report a
                        // platform-fee event.
                        myOrderBean.baseFee = "";

                        isPlatForm = true;
                        orderFee();
                        break;
                    case R.id.rb_price1:

                        // A disabled row does not receive clicks, so the coupon picker cannot open
                        // while the user bid is chosen; the hint tells the user coupons are not
                        // available for this mode.
                        ll_coupon_select.setEnabled(false);
                        tv_coupon.setHint("用户出价暂不支持使用");
                        priceview.setBackgroundResource(R.drawable.r_hui10);
                        editmoney.setBackgroundResource(R.drawable.r_lanxian10);
                        break;
                }
            }
        });
        // The "even" extra is a JSON array of events from earlier screens; if it does not parse,
        // the empty array set at the field stays, and those events are not sent.
        String even= extras.getString("even");
        eventType=extras.getString("eventType");
        if(!TextUtils.isEmpty(even)) {
            try {
                jsonArray= new JSONArray(even);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(myOrderBean!=null) {
            tv_car.setText(myOrderBean.cartype);
            banche.setText(myOrderBean.vehicle_name + "・" + myOrderBean.vehicle_type_name + "・" + myOrderBean.license_plate_name);

            tv_from.setText(myOrderBean.fromBean.getTitle());
            tv_to.setText(myOrderBean.toBean.getTitle());

            // useVehicleType "1" means the order is for immediate use, so the time text is fixed
            // and disabled, and the time picker behind tv_time cannot be opened; other values show
            // the chosen loading time and allow changes.
            if ("1".equals(myOrderBean.useVehicleType)) {
                tv_time.setText("立即用车");
                tv_time_img.setVisibility(View.GONE);
                tv_time.setEnabled(false);
            } else {
                tv_time.setText(myOrderBean.carload_time_name);
                tv_time_img.setVisibility(View.VISIBLE);
                tv_time.setEnabled(true);
            }


            // Distance and the first price shown come from the fee already stored in the draft
            // order; orderFee replaces both once it returns.
            distance.setText("总里程("+myOrderBean.orderFee.getDistance()+"km)");
            // A contact row is hidden only when both its name and phone are empty; the phone gets
            // a leading space so it sits apart from the name.
            llFromManMsg.setVisibility(TextUtils.isEmpty(myOrderBean.fromBean.getContactName())&&TextUtils.isEmpty(myOrderBean.fromBean.getContactPhone())?View.GONE:View.VISIBLE);
            from_name.setText(myOrderBean.fromBean.getContactName());
            from_phone.setText(" "+myOrderBean.fromBean.getContactPhone());
            llToManMsg.setVisibility(TextUtils.isEmpty(myOrderBean.toBean.getContactName())&&TextUtils.isEmpty(myOrderBean.toBean.getContactPhone())?View.GONE:View.VISIBLE);
            to_name.setText(myOrderBean.toBean.getContactName());
            to_phone.setText(" "+myOrderBean.toBean.getContactPhone());
            price.setText(PriceUtil.getPrice(myOrderBean.orderFee.getPlateFee()));

        }
        // Builds the agreement text before any invoice type is picked, so it starts from
        // needInvoice 0 and shows only the contract that matches the user's sign-contract type.
        initStr();

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the pay mode can hide the coupon row and clear the coupon, then
                // reprices through setCoupon; the reported pay mode is "3" for the first tab and
                // "1" for any other.
                setCoupon(payModeBeanList.get(position).getId());
                CustomDataBean customDataBean=new CustomDataBean();
                customDataBean.setPaymode(position==0?"3":"1");
                PushEvenUtil.userBehaviorCollectionAll(ConfirmOrder.this, "business_customer_pay_type", customDataBean);
            }

            @Override
            public void onTabReselect(int position) {
            }

        });
        labelCarAdapter = new LabelCarAdapter(carStateBeanList);
        // Car-state chips flow horizontally and wrap, with the same spacing between items and
        // between rows.
        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recycler_view.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(labelCarAdapter);
        labelCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only one car state can be selected: all flags are cleared, then the tapped one
                // is set and stored in the draft order.
                for (CarStateBean carStateBean : carStateBeanList) {
                    carStateBean.setSelected(false);
                }
                carStateBeanList.get(position).setSelected(true);
                myOrderBean.carstate = carStateBeanList.get(position);
                labelCarAdapter.notifyDataSetChanged();
                // The car state is reported as the string form of the bean itself, not its code.
                selectCarMainDian(myOrderBean.cartype,""+myOrderBean.carstate);
            }
        });
        // The invoice-type row shows only when the app config's new-customer invoice value is "1";
        // submitClick and orderSave repeat the same check to decide whether an invoice type is
        // required and what needInvoice value is sent.
        if (AppConfigUtil.getInstance().getConfig() != null
                && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                && "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
            llNeedInvoiceType.setVisibility(View.VISIBLE);
        } else {
            llNeedInvoiceType.setVisibility(View.GONE);
        }


    }

    /**
     * Reports a car-type and car-state choice as a "business_customer_choose_car" behaviour event.
     */
    private void selectCarMainDian(String carType,String carState){
        CustomDataBean customDataBean=new CustomDataBean();
        customDataBean.setCarType(carType);
        customDataBean.setCarState(carState);
        PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_choose_car", customDataBean);
    }

    @Override
    protected void initData() {

        gc_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The escort name and phone fields are shown only while the switch is on, and
                    // orderSave sends them only in that state.
                    gc_ll.setVisibility(View.VISIBLE);
                } else {
                    gc_ll.setVisibility(View.GONE);
                }
            }
        });
        getCarState();
        getPayType();
    }

    /**
     * Uploads every queued event in one request, only for a logged-in user and only when the queue
     * is not empty; the request is tagged with eventType, and the queue is reset only on success,
     * so a failed upload keeps the events for the next call.
     */
    public void pushEven() {
        if(!UserUtil.getInstance().isLogin()){
            return;
        }
        if(!UserUtil.getInstance().isLogin()){
            return;
        }
        try {
        if(jsonArray.length()>0) {

            JSONObject jsonObject=new JSONObject();
            // Fixed app type "2" and user type "1" go with every batch, together with the current
            // event type and user id.
            jsonObject.put("appType","2");
            jsonObject.put("userType","1");
            jsonObject.put("eventType",eventType);
            jsonObject.put("userId",UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);
            PostRequest postRequest = (PostRequest) OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType);
            postRequest.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {
                    jsonArray=new JSONArray();
                }
            });

         }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Adds one event to the queue describing the order as it stands: loading times when set, car
     * type and state code, vehicle fields, both ends of the route with coordinates and contacts,
     * the event name and the chosen driver id or "" when none is chosen; the second parameter is
     * not read.
     */
    private void setEven(String even,String eventType){
       // 车拖车交易流程上报

            Map<String,Object> dataMap=new HashMap<>();
            // Loading times are added only when a start time exists, so an immediate order carries
            // no time fields.
            if(!TextUtils.isEmpty(myOrderBean.carload_time_start)){
                dataMap.put("carloadTimeStart",myOrderBean.carload_time_start);//装车开始时间
                dataMap.put("carloadTimeEnd",myOrderBean.carload_time_end);//装车结束时间
            }
            dataMap.put("cartype",myOrderBean.cartype);//车辆类型
            dataMap.put("carstate",myOrderBean.carstate.getCode());//车辆状态
            dataMap.put("vehicle",myOrderBean.vehicle);
            dataMap.put("vehicleType",myOrderBean.vehicle_type);
            dataMap.put("licensePlate",myOrderBean.license_plate);
            dataMap.put("destination",myOrderBean.toBean.getTitle());
            dataMap.put("destinationAddress",myOrderBean.toBean.getSnippet());
            // Coordinates are sent as "longitude,latitude", matching the format of the order and
            // fee requests.
            dataMap.put("destinationLola",myOrderBean.toBean.getLongitude()+","+myOrderBean.toBean.getLatitude());
            dataMap.put("pickman",myOrderBean.toBean.getContactName());
            dataMap.put("pickphone",myOrderBean.toBean.getContactPhone());
            dataMap.put("eventType",even);
            dataMap.put("operationPage","release_order_new_2");
            dataMap.put("driver_id",driverBean == null ? "" : driverBean.getDriver_id()+"");

            dataMap.put("originLola",myOrderBean.fromBean.getLongitude()+","+myOrderBean.fromBean.getLatitude());
            // When the start point is titled with the fixed current-location label, a fixed
            // loading-location label is sent instead, as orderSave also does.
            dataMap.put("origin",myOrderBean.fromBean.getTitle().equals("当前位置") ? "装车位置" : myOrderBean.fromBean.getTitle());
            dataMap.put("originAddress",myOrderBean.fromBean.getSnippet());

            dataMap.put("startman",myOrderBean.fromBean.getContactName());
            dataMap.put("startphone",myOrderBean.fromBean.getContactPhone());

            jsonArray.put(new JSONObject(dataMap));

    }

    /**
     * Builds the tappable agreement line: two fixed rule documents followed by contract titles
     * chosen from needInvoice and the user's sign-contract type, each with a blue, non-underlined
     * clickable span.
     */
    private void initStr() {
        String oldstr = this.tvStr.getText().toString();
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        // needInvoice 1 shows only the road-transport contract; any other value drops it and shows
        // the electronic contract in slot one for sign-contract type "1" or slot two for type "2",
        // so at most one of cont1 and cont2 is non-empty.
        if(needInvoice==1){
            cont1 = "";
            cont2 = "";
            cont3="《车拖车平台道路货物运输合同》";
        }else {
            cont3 = "";
            if(UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                cont1 = "《车拖车平台电子运输合同》";
            } else {
                cont1 = "";
            }
            if(UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                cont2 = "《车拖车平台电子运输合同》";
            } else {
                cont2 = "";
            }
        }
        spannableBuilder.append("我已阅读并同意");
        spannableBuilder.append("《车拖车平台货物运输交易规则》");
        spannableBuilder.append("及");
        spannableBuilder.append("《车拖车平台货源信息发布规范》");
        spannableBuilder.append(cont1);
        spannableBuilder.append(cont2);
        spannableBuilder.append(cont3);

        // Span offsets are fixed to the text appended above: the 7-character lead-in fills 0 to 7,
        // the first 15-character title fills 7 to 22, "及" is at 22 and the second 15-character
        // title fills 23 to 38; changing any fixed text means changing these numbers.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货物运输交易规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文件颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 7, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货源信息发布规范》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文件颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 23, 38, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // cont1's span starts at 38 and runs for cont1's length, for example 38 to 50 for the
        // 12-character electronic contract title; when cont1 is empty the span has zero length and
        // cannot be tapped.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // This span opens Web3 with the cont1 text, while the other spans open
                // HtmlTextActivity with a fixed title.
                Web3.startWebActivity(mContext, cont1, true);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文件颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 38, 38 + cont1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // cont2 follows right after cont1, so its span is shifted by cont1's length; since only
        // one of the two is non-empty, it starts at 38 whenever it has text.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The title passed to the document screen here differs from the cont2 text shown
                // in the line.
                bundle.putString("title", "《货物运输合同》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文件颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 38 + cont1.length(), 38 + cont1.length() + cont2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // cont3 is non-empty only when needInvoice is 1, and cont1 and cont2 are then empty, so
        // its 15-character title spans 38 to 53.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台道路货物运输合同》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文件颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 38 + cont1.length() + cont2.length(), 38 + cont1.length() + cont2.length() + cont3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(spannableBuilder);
        // LinkMovementMethod is what passes taps on the text to the ClickableSpans.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
        // If the agreement wording changed, for example after a new invoice type, the earlier
        // acceptance no longer covers it, so the checkbox is cleared and must be ticked again.
        if(!oldstr.equals(tvStr.getText().toString())) {
            isSelected = false;
            ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
        }
    }

    @Override
    public void onBackPressed() {
        setEven("switch_page","release_order_new_2");
        pushEven();
        super.onBackPressed();
    }

    @Override
    protected void onTitleListener(View titleView, int type, String content) {
        // Type 2 from the title bar is handled like the back key, so that path also records and
        // uploads the page-switch event.
        if (type == 2) {
            onBackPressed();
        }
        super.onTitleListener(titleView, type, content);
    }


    /**
     * Loads the pay modes for the logged-in user, or with an empty id segment when not logged in,
     * and fills the segmented tabs with their titles.
     */
    private void getPayType() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/order/orderPaymode/" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : ""), map, new JsonCallback<ResponseBean<List<PayModeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PayModeBean>> response) {
                payModeBeanList = response.getData();
                String[] arr = new String[payModeBeanList.size()];
                // The default tab is the last entry whose is_default is 1, since later matches
                // overwrite earlier ones; for example, with defaults at 0 and 2, tab 2 is chosen,
                // and with no default, tab 0 is used.
                int selected = 0;
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    arr[i] = payModeBeanList.get(i).getTitle();
                    if (payModeBeanList.get(i).getIs_default() == 1) {
                        selected = i;
                    }
                }
                tabLayout.setTabData(arr);
                tabLayout.setCurrentTab(selected);
                // setCoupon is called here directly for the initial tab, which also starts the
                // first fee request.
                setCoupon(payModeBeanList.get(selected).getId());
            }
        });
    }
    /**
     * When the draft order already has car state code 1, the car-state section is hidden and that
     * state is kept without a request; otherwise the list is loaded and the first entry is
     * selected by default.
     */
    private void getCarState() {
        if(myOrderBean.carstate != null && 1 == myOrderBean.carstate.getCode()){
            zhuangtaiview.setVisibility(View.GONE);
            return;
        }
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> response) {
                // The list is refilled in place because the adapter holds this same list; a second
                // call, such as the retry from submitClick, replaces earlier items and selects the
                // first again.
                carStateBeanList.clear();
                carStateBeanList.addAll(response.getData());
                if (carStateBeanList.size()>0){
                    if(myOrderBean == null){
                        return;
                    }
                    myOrderBean.carstate = carStateBeanList.get(0);
                    carStateBeanList.get(0).setSelected(true);
                    selectCarMainDian(myOrderBean.cartype,""+myOrderBean.carstate);
                }

                labelCarAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.fada,R.id.shanchu, R.id.beizhu, R.id.thankfee, R.id.shoufeidesc, R.id.ivSelect, R.id.tvStr, R.id.tv_time, R.id.ll_coupon_select, R.id.tv_driver, R.id.editmoney, R.id.priceview,
            R.id.llNeedInvoiceType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon_select:
                // An auth status of 1 leads to the real-name prompt instead of the coupon picker,
                // as in the other real-name checks in this class.
                if (UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                    new XPopup.Builder(mContext)
                            .asConfirm("", "实名后方可使用优惠券", "取消", "去实名", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                }
                            }, null, false)
                            .show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelectCoupon", true);
                    // The coupon screen gets the fee that coupons are chosen against, or "0"
                    // before any fee has been loaded.
                    bundle.putString("fee", myOrderBean.orderFee == null ? "0" : myOrderBean.orderFee.getFee_for_couponchoose());
                    ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 5, bundle);
                }
                break;
            case R.id.beizhu:
                Bundle bundle = new Bundle();
                bundle.putString("remark", beizhu.getText().toString());
                ActivityRouter.startActivityForResult(this, BeiZhuNew.class, 4, bundle);
                break;
            case R.id.tv_driver:
                Bundle bundle6 = new Bundle();
                bundle6.putBoolean("isSelectDriver", true);
                ActivityRouter.startActivityForResult(this, DriverNew.class, 6, bundle6);
                break;
            case R.id.thankfee:
                // The tip popup needs the plate base fee from the fee result, so nothing opens
                // until a fee has been loaded.
                if (myOrderBean.orderFee == null) {
                    return;
                }
                new XPopup.Builder(mContext).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .autoOpenSoftInput(true) //是否自动打开输入法
                        .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点
                        .asCustom(new ThankFeePopup(mContext, thankfee.getTag().toString(),myOrderBean.orderFee.getPlateFeeBase(), new ThankFeePopup.SelectListener() {
                            @Override
                            public void selectOK(String tip) {
                                // An empty tip is stored as tag "0" with blank text, so requests
                                // always send a number string; any tip change reprices the order.
                                if (TextUtils.isEmpty(tip)) {
                                    thankfee.setTag("0");
                                    thankfee.setText("");
                                } else {
                                    thankfee.setTag(tip);
                                    thankfee.setText(tip + "元");
                                }
                                orderFee();
                            }
                        }))
                        .show();
                break;
            case R.id.shanchu:
                // Removing the driver hides the delete icon and clears the name, so the order is
                // sent with an empty driver_id.
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
                break;
            case R.id.fada:
                // submitClick runs only when ClickUtils.isFastClick() returns true.
                if(ClickUtils.isFastClick()) {
                    submitClick();
                }
                break;
            case R.id.ivSelect:
            case R.id.tvStr:
                // Tapping the checkbox or the agreement text toggles acceptance; a tap on a
                // contract span also reaches tvStr's click handler.
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            case R.id.shoufeidesc:
                // The fee-standard page gets the app token, the customer user type and the stored
                // latitude and longitude as query parameters.
                Web.startWebActivity(mContext, "收费标准", HttpConst.HtmlHOST + "/punter/#/pages/standard/standard?token=" + App.token + "&usertype=customer&lat=" + SpUtil.getInstance().getStringValue("lat") + "&lon=" + SpUtil.getInstance().getStringValue("lon"), "", true);
                break;
            case R.id.tv_time:
                TimeApi.getInstance(this).showTimeDialog(new TimeApi.OnNoticeListener() {

                    @Override
                    public void setNoticeListener(long startTime, long endTime, String time, int hour, int minut, int second) {
                        CustomDataBean customDataBean=new CustomDataBean();
                        customDataBean.setCarloadTimeStart(startTime+"");
                        customDataBean.setCarloadTimeEnd(endTime+"");
                        PushEvenUtil.userBehaviorCollectionAll(ConfirmOrder.this, "business_customer_carload_time", customDataBean);

                        // Times are stored as strings because the order request and the event
                        // queue send them as strings.
                        myOrderBean.carload_time_start = String.valueOf(startTime);
                        myOrderBean.carload_time_end = String.valueOf(endTime);
                        myOrderBean.carload_time_name = time;
                        tv_time.setText(myOrderBean.carload_time_name);
                    }
                }, false);
                break;
            case R.id.editmoney:
                if (myOrderBean.orderFee == null) {
                    return;
                }
                // A user bid clears the coupon, since coupons are not supported with a bid, stores
                // the bid as baseFee and switches to rb_price1; orderFee then sends the bid and
                // shows the returned price in the user-bid box.
                EditMoneyPopup1.getPop(mContext, myOrderBean.orderFee, new EditMoneyPopup1.SelectListener() {
                            @Override
                            public void selectOK(String baseFee) {

                                couponBean = null;
                                tv_coupon.setText("");
                                myOrderBean.baseFee = baseFee;
                                rg_pay.check(R.id.rb_price1);
                                CustomDataBean customDataBean=new CustomDataBean();
                                customDataBean.setBaseFee(baseFee);
                                PushEvenUtil.userBehaviorCollectionAll(ConfirmOrder.this, "business_customer_base_fee", customDataBean);
                                orderFee();

                            }
                        });
                break;
            case R.id.priceview:
                // Tapping the platform-price box only checks rb_price; the radio listener then
                // clears the bid and reprices, if the mode actually changed.
                rg_pay.check(R.id.rb_price);
                break;
            case R.id.llNeedInvoiceType:
                if(ClickUtils.isFastClick()) {
                    // The popup gets the current invoice text to preselect it; the chosen value
                    // sets needInvoice and rebuilds the agreement text, because the contracts
                    // shown depend on it.
                    new XPopup.Builder(mContext).asCustom(new InvoiceTypePopup(mContext, tvNeedInvoiceType.getText().toString().trim(), new InvoiceTypePopup.SelectListener() {
                        @Override
                        public void selectOK(String invoiceType, int needInvoice) {
                            ConfirmOrder.this.needInvoice = needInvoice;
                            tvNeedInvoiceType.setText(invoiceType);
                            initStr();
                        }
                    })).show();
                }
                break;
        }
    }


    /**
     * Pay mode 3 removes and hides any coupon; other modes show the coupon row only for user role
     * 1. Each call ends with a fee request so the price matches the new mode and coupon.
     */
    private void setCoupon(int payModeId) {
        if (3 == payModeId) {
            couponBean = null;
            tv_coupon.setText("");
            ll_coupon_select.setVisibility(View.GONE);
        } else {
            if (1 != UserUtil.getInstance().getUserBean().getUser_role()){
                ll_coupon_select.setVisibility(View.GONE);
            }else {
                ll_coupon_select.setVisibility(View.VISIBLE);
            }
        }
        orderFee();
    }
    /**
     * Invoice choice from InvoiceTypePopup: 0 means not chosen yet, and 1 switches the agreement
     * to the road-transport contract and requires real-name status in submitClick.
     */
    int needInvoice = 0;
    /**
     * Checks run in a fixed order and each failure stops with a prompt: pay modes loaded, then
     * pay-mode rules on real-name and invoice, then agreement accepted, then car state present;
     * only then is orderSave called.
     */
    private void submitClick() {
        // Pay modes are needed to know which mode the current tab stands for, so a missing list is
        // reloaded and the user has to tap again.
        if (payModeBeanList == null) {
            ToastUtil.show("重新加载支付方式");
            getPayType();
            return;
        }
        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
            // For pay mode 3, the real-name prompt appears only when the config flag
            // freightCollectRealman() is on and the auth status is 1; otherwise only the
            // invoice-type rule applies.
            if (AppConfigUtil.getInstance().freightCollectRealman() && UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                new XPopup.Builder(mContext)
                        .asConfirm("", "实名后方可选择到付", "取消", "去实名", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }
                        }, null, false)
                        .show();
                return;
            }else {
                if(needInvoice==0&&AppConfigUtil.getInstance().getConfig() != null
                        && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                        && "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())){
                    ToastUtil.show("请选择发票类型");
                    return;
                }
            }


        } else {
            if(needInvoice==0&&AppConfigUtil.getInstance().getConfig() != null
                    && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                    && "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())){
                ToastUtil.show("请选择发票类型");
                return;
            }
            // For the other pay modes, choosing needInvoice 1 also requires real-name status,
            // checked after the invoice-type rule.
            if(needInvoice==1&&UserUtil.getInstance().getUserBean().getAuth_status()==1){
                new XPopup.Builder(mContext)
                        .asConfirm("", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }
                        }, null, false)
                        .show();
                return;
            }
        }
        if(!isSelected) {
            // The screen scrolls to the agreement row and shakes it, and the agreement popup
            // cannot be dismissed by tapping outside or pressing back; accepting it only sets the
            // checkbox, so the user has to tap submit again.
            scrollView.fullScroll(View.FOCUS_DOWN);//滚动到底部
            Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
            ll_view.startAnimation(shakeAnimation);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ConfirmOrderXieYiPopup(this,needInvoice,myOrderBean.isAuthorized,myOrderBean.otherSignFlag, new ConfirmOrderXieYiPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            isSelected = true;
                            ivSelect.setImageResource(R.mipmap.ic_address_checked);
                        }

                    }))
                    .show();
            return;
        }

        // A car state is required for the order. Reload the list and let the user pick one.
        if (myOrderBean.carstate == null) {
            ToastUtil.show("请选择车辆状态");
            getCarState();
            return;
        }
        // Any exception thrown while building or sending the order is caught and printed here, so
        // the screen stays open with no message.
        try {
            orderSave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the from and to cities to a short recent-city list, then posts the full order as a
     * JSON body and routes the user on by pay mode when the reply succeeds.
     */
    private void orderSave() {
        String fromCity = myOrderBean.fromBean.getCity();
        String toCity = myOrderBean.toBean.getCity();

        // Each city missing from the stored text is put in front of it; for example, stored "A,B,"
        // with from city C and to city A gives "C,A,B,", and only the first six names are kept,
        // each followed by a comma.
        String str = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        // contains checks for a substring, so a city whose name is part of a stored name is
        // treated as already present.
        if (!str.contains(fromCity)) {
            str = fromCity + "," + str;
        }

        if (!str.contains(toCity)) {
            str = toCity + "," + str;
        }
        List<String> list = Arrays.asList(str.split(","));
        list.remove("");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < Math.min(list.size(), 6); i++) {
            stringBuilder.append(list.get(i));
            stringBuilder.append(",");
        }

        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY", stringBuilder.toString());

        Map<String, Object> map = new HashMap<>();
        map.put("origin_lola", myOrderBean.fromBean.getLongitude() + "," + myOrderBean.fromBean.getLatitude());
        map.put("origin_addr", myOrderBean.fromBean.getTitle().equals("当前位置") ? "装车位置" : myOrderBean.fromBean.getTitle());
        map.put("origin_addr_second", myOrderBean.fromBean.getSnippet());
        map.put("destination_lola", myOrderBean.toBean.getLongitude() + "," + myOrderBean.toBean.getLatitude());
        map.put("destination_addr", myOrderBean.toBean.getTitle());
        map.put("destination_addr_second", myOrderBean.toBean.getSnippet());
        map.put("carload_time_start", myOrderBean.carload_time_start);
        map.put("carload_time_end", myOrderBean.carload_time_end);
        map.put("cartype", myOrderBean.cartype);
        // The car state code is read without a null check; submitClick has already stopped when no
        // car state is set.
        map.put("carstate", String.valueOf(myOrderBean.carstate.getCode()));
        map.put("cartypeCode", myOrderBean.cartypeCode);
        map.put("driverEarnestFlag", 0);

        map.put("driverEarnestMoney", "");

        map.put("useVehicleType", myOrderBean.useVehicleType);
        if (!TextUtils.isEmpty(myOrderBean.height)) {
            JSONObject carSizeReq = new JSONObject();
            try {
                carSizeReq.put("height", myOrderBean.height);
                carSizeReq.put("length", myOrderBean.length);
                carSizeReq.put("weight", myOrderBean.weight);
                carSizeReq.put("wheelBase", myOrderBean.wheelBase);
                carSizeReq.put("width", myOrderBean.width);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("carSizeReq", carSizeReq);
        }
        if (!TextUtils.isEmpty(myOrderBean.carsize)) {
            map.put("carsize", myOrderBean.carsize);
        }
        if (!TextUtils.isEmpty(myOrderBean.fromBean.getContactName())) {
            map.put("startman", myOrderBean.fromBean.getContactName());
        }
        if (!TextUtils.isEmpty(myOrderBean.fromBean.getContactPhone())) {
            map.put("startphone", myOrderBean.fromBean.getContactPhone());
        }
        if (!TextUtils.isEmpty(myOrderBean.toBean.getContactName())) {
            map.put("pickman", myOrderBean.toBean.getContactName());
        }
        if (!TextUtils.isEmpty(myOrderBean.toBean.getContactPhone())) {
            map.put("pickphone", myOrderBean.toBean.getContactPhone());
        }
        map.put("vehicle", myOrderBean.vehicle);
        map.put("vehicle_type", myOrderBean.vehicle_type);
        map.put("license_plate", myOrderBean.license_plate);
        map.put("remark", beizhu.getText().toString());
        // Both this request and the fee request send is_invoice "0"; the invoice choice is carried
        // by needInvoice.
        map.put("is_invoice", "0");
        map.put("tip", thankfee.getTag().toString());
        map.put("coupon_id", couponBean == null ? "" : String.valueOf(couponBean.getId()));
        map.put("driver_id", driverBean == null ? "" : String.valueOf(driverBean.getDriver_id()));
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            map.put("placeOrderLola", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));
        }
        // The bid is taken from the last fee result, not from myOrderBean.baseFee, and is sent
        // only while the user-bid mode is checked.
        if (myOrderBean.orderFee != null && !TextUtils.isEmpty(myOrderBean.orderFee.getBaseFee()) && rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
            map.put("baseFee", myOrderBean.orderFee.getBaseFee());
        }
        // With the invoice row enabled by config, the chosen needInvoice number is sent; otherwise
        // the fixed string "2" is sent.
        if(AppConfigUtil.getInstance().getConfig() != null && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null && "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())){
            map.put("needInvoice", needInvoice);
        }else {
            map.put("needInvoice", "2");
        }
        if (gc_status.isChecked()) {
            map.put("isFollow", "1");
            map.put("followMan", followMan.getText().toString().trim());
            map.put("followPhone", followPhone.getText().toString().trim());
        }
        if (AppConfigUtil.getInstance().getEnableNTOCC_White()) {
            map.put("isWhiteOrder", "1");
        }
        if(!TextUtils.isEmpty(myOrderBean.carryNum)){
            map.put("carryNum", myOrderBean.carryNum);
        }
        map.put("orderNewOld","1");
        // Unlike the other requests, which go through OkUtil, this one posts a JSON body to an
        // absolute URL and is tagged with the API path.
        PostRequest postRequest = (PostRequest) OkGo.post("https://api.towing-app.example" + "/api/order/orderSave").tag("/api/order/orderSave");
        postRequest.upJson(new JSONObject(map)).execute(new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> response) {
                // After a successful save, the release-click event is queued and uploaded together
                // with any earlier events.
                setEven("click_release_new_2","release_order_new_2");
                pushEven();
                // Pay mode 3 is submitted for payment right away, and that call closes the screen
                // itself; other modes open the order detail, post event 3022 with value 6, open
                // the payment screen with the pay-mode id and then close this screen.
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                    submitOrderPay(response.getData().getOrderno());
                } else {
                    // The OrderBean here holds only the order number, so the status sent is
                    // whatever getStatus returns for a new bean.
                    OrderBean orderBean = new OrderBean();
                    orderBean.setOrderno(response.getData().getOrderno());
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", orderBean.getOrderno());
                    bundle.putInt("status", orderBean.getStatus());
                    ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);

                    EventBus.getDefault().post(new MessageEvent<Integer>(3022, 6));

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderno", orderBean.getOrderno());
                    bundle1.putInt("payModeId", payModeBeanList.get(tabLayout.getCurrentTab()).getId());
                    ActivityRouter.startActivity(mContext, PayActivity.class, bundle1);

                    finish();
                }
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
                if (exception instanceof MyException) {
                    MyException myException = (MyException) exception;
                    // Server status "113" asks for real-name verification, and "131" asks the user
                    // to update certification through CertificationActivity with isGuoQi set;
                    // other errors get no handling beyond the base callback.
                    if ("113".equals(myException.getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asConfirm("", "未完成实名认证不能发单", "取消", "去实名", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                    }
                                }, null, false)
                                .show();
                    } else if ("131".equals(myException.getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescPopup(mContext, "提示", "请先更新您的认证信息后，再来发单哦~", "", "去更新", new DescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isGuoQi", true);
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                }))
                                .show();
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Submits payment for a newly saved order with fixed paytype "1", paymode "3" and an empty
     * is_paylater; on success it posts event 3005, opens the order detail and closes the screen.
     */
    private void submitOrderPay(String orderno) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderno);
        map.put("paytype", "1");
        map.put("paymode", "3");
        map.put("is_paylater", "");
        OkUtil.post("/api/order/orderPaySubmit", map, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> response) {
                ToastUtil.show("成功");
                postEvent(new MessageEvent<Integer>(3005, 1));
                OrderBean orderBean = new OrderBean();
                orderBean.setOrderno(orderno);
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderBean.getOrderno());
                bundle.putInt("status", orderBean.getStatus());
                ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);

                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {

            driverBean = (DriverBean) data.getSerializableExtra("driverBean");

            if (driverBean != null) {
                CustomDataBean customDataBean=new CustomDataBean();
                customDataBean.setNeedpickDriver(driverBean.getDriver_id()+"");
                PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_need_pick_driver", customDataBean);

                // Membership label: msgType 1 gives diamond, msgType 3 gives gold, msgType 2 gives
                // silver only when type is 3, and anything else keeps the default ordinary label,
                // so msgType 2 with type 1 shows ordinary.
                String toStr = "普通会员";
                if (driverBean.getMsgType() == 1) {
                    toStr = "钻石会员";
                } else if (driverBean.getMsgType() == 2) {
                    if (driverBean.getType() == 3) {
                        toStr = "白银会员";
                    }
                } else if (driverBean.getMsgType() == 3) {
                    toStr = "黄金会员";
                }
                // The driver's phone is shown through PhoneUtil.phoneEncrypt, not as the raw
                // number.
                tv_driver.setText(driverBean.getName() + "（" + PhoneUtil.phoneEncrypt(driverBean.getPhone()) + "）" + toStr);
                shanchu.setVisibility(View.VISIBLE);
            } else {
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // A returned null coupon clears the coupon text; in either case the order is repriced
            // so the coupon's effect shows.
            couponBean = (CouponBean) data.getSerializableExtra("couponBean");
            if (couponBean != null) {
                tv_coupon.setText("优惠券 - ¥ " + couponBean.getMoney());
            } else {
                tv_coupon.setText("");
            }
            orderFee();
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            String str = data.getStringExtra("remark");
            beizhu.setText(str);
            CustomDataBean customDataBean=new CustomDataBean();
            customDataBean.setRemark(str);
            PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_remark", customDataBean);
        }
    }

    /**
     * Set when the user switches back to the platform price; the next fee result that has no bid
     * reports the platform fee once and clears it.
     */
    private boolean isPlatForm = false;

    /**
     * Asks the server for the fee from the route coordinates, vehicle fields, tip and coupon,
     * adding baseFee only when the user has entered a bid, and stores the reply in
     * myOrderBean.orderFee for the price views and popups.
     */
    private void orderFee() {

        Map<String, String> map = new HashMap<>();
        map.put("origin_lola", myOrderBean.fromBean.getLongitude() + "," + myOrderBean.fromBean.getLatitude());
        map.put("destination_lola", myOrderBean.toBean.getLongitude() + "," + myOrderBean.toBean.getLatitude());
        map.put("vehicle", myOrderBean.vehicle);
        map.put("vehicle_type", myOrderBean.vehicle_type);
        map.put("license_plate", myOrderBean.license_plate);
        map.put("is_invoice", "0");
        map.put("tip", thankfee.getTag().toString());
        map.put("coupon_id", couponBean == null ? "" : String.valueOf(couponBean.getId()));
        if (!TextUtils.isEmpty(myOrderBean.baseFee)) {
            map.put("baseFee", myOrderBean.baseFee);
        }
        OkUtil.post("/api/order/orderFee", map, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> response) {

                myOrderBean.orderFee = response.getData();
                distance.setText("总里程("+myOrderBean.orderFee.getDistance()+"km)");
                // With a bid, the returned fee goes to the user-bid box and rb_price1 stays
                // checked; without one, the fee is shown as the platform price and rb_price is
                // checked, and that check starts one more fee request only when it changes the
                // mode.
                if (!TextUtils.isEmpty(myOrderBean.baseFee)) {
                    newpriceno.setVisibility(View.GONE);
                    newpriceyes.setVisibility(View.VISIBLE);
                    newprice.setText(myOrderBean.orderFee.getFee());

                    rg_pay.check(R.id.rb_price1);
                } else {

                    price.setText(PriceUtil.getPrice(myOrderBean.orderFee.getFee()));
                    newpriceno.setVisibility(View.VISIBLE);
                    newpriceyes.setVisibility(View.GONE);
                    newprice.setText("");
                    rg_pay.check(R.id.rb_price);

                    if(isPlatForm){
                        CustomDataBean customDataBean=new CustomDataBean();
                        // The reported platform fee comes from getPlateFee, while the price shown
                        // above comes from getFee.
                        customDataBean.setPlatformFee(PriceUtil.getPrice(myOrderBean.orderFee.getPlateFee()));
                        PushEvenUtil.userBehaviorCollectionAll(ConfirmOrder.this, "business_customer_platform_fee", customDataBean);

                        isPlatForm = false;
                    }
                }
            }
        });
    }

}
