/*
 * Shows an existing order and lets the user change its loading time window, sender and receiver
 * contacts, vehicle model and remark, then posts the edits to the order edit endpoint. initView
 * reads the order from the launch bundle, and initData then fills every view from it and builds
 * the fee rows. onClick routes taps to the time picker, the contact screens, the fee panel and
 * submit. Picker choices set fromMillis and toMillis, contact screens report back through
 * onActivityResult, and submit compares all of this against the order so that an unchanged form
 * sends no request.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ContactBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PickBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;

    @BindView(R.id.tv_to)
    TextView tv_to;

    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;

    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_banche)
    TextView tv_banche;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_more)
    EditText et_more;
    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.ll_price_detail)
    LinearLayout ll_price_detail;

    /**
     * The order being edited, set in initView and read by initData, submit and the price-standard
     * tap, so initView must run before any of them.
     */
    OrderBean orderBean;
    /**
     * Three-level picker of day, start hour and end hour; it stays null until the first
     * showTimeDialog call and is reused afterwards.
     */
    OptionsPickerView<PickBean> pvOptions;
    /**
     * Source of the day list; it is advanced one day per entry while the list is built, so after a
     * rebuild it no longer holds the current time.
     */
    Calendar calendar;

    /**
     * Start hours run from min up to max - 1 and end hours run up to max, so 24:00 can be chosen
     * as an end.
     */
    final int min = 0;//24小时制
    final int max = 24;
    /**
     * Total number of entries in the day column, counting the today and tomorrow entries.
     */
    final int dayCount = 30;//可选30天
    final SimpleDateFormat SDF = new SimpleDateFormat("MM月dd日");
    final SimpleDateFormat YEAR_SDF = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Both start from the order's names and phones in initData and are replaced wholesale by the
     * ContactActivity result.
     */
    ContactBean fromContact = new ContactBean();
    ContactBean toContact = new ContactBean();

    /**
     * Chosen window in seconds since the epoch; 0 means the picker was never confirmed, and submit
     * then sends the order's original times.
     */
    long fromMillis = 0;
    long toMillis = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The launcher must put the order under "order"; initData dereferences it without a null
        // check.
        orderBean = (OrderBean) bundle.getSerializable("order");

    }

    @Override
    protected void initData() {
        tv_from.setText(orderBean.getOrigin());
        tv_from_detail.setText(orderBean.getOriginAddress());
        tv_to.setText(orderBean.getDestination());
        tv_to_detail.setText(orderBean.getDestinationAddress());

        // The order stores seconds; multiplying by 1000L converts to the milliseconds DateUtil and
        // TimeUtil take and keeps the product in long arithmetic.
        long start = orderBean.getCarloadTimeStart() * 1000L;
        long end = orderBean.getCarloadTimeEnd() * 1000L;

        String dateStr;
        // A start time falling tomorrow at 08:00 is shown with the tomorrow label plus "08:00";
        // dates beyond tomorrow get month, day and time.
        if (DateUtil.isToday(start)) {
            dateStr = "今天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(start)) {
            dateStr = "明天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
        } else {
            dateStr = TimeUtil.millis2String(start, new SimpleDateFormat("MM月dd日 HH:mm"));
        }

        String endStr = TimeUtil.millis2String(end, new SimpleDateFormat("HH:mm"));
        // An end at midnight or 23:59 is shown as 24:00, so a full-day window reads as
        // "...08:00-24:00" rather than ending at 00:00.
        if (endStr.equals("00:00") || endStr.equals("23:59")) {
            endStr = "24:00";
        }
        tv_time.setText(dateStr + "-" + endStr);

        et_model.setText(orderBean.getCartype());
        fromContact.setName(orderBean.getStartman());
        fromContact.setPhone(orderBean.getStartphone());
        tv_from_name.setText(fromContact.getName());
        toContact.setName(orderBean.getPickman());
        toContact.setPhone(orderBean.getPickphone());
        tv_to_name.setText(toContact.getName());

        // The three requirement names are joined with trailing spaces, and any equal to the
        // no-requirement label is skipped; if all three are that label, the text is empty. All
        // three getters must return non-null beans.
        String vehicle = orderBean.getVehicle().getName();
        String carVehicleType = orderBean.getVehicleType().getName();
        String LicensePlate = orderBean.getLicensePlate().getName();
        String requirement = (vehicle.equals("无要求") ? "" : vehicle + " ") + (carVehicleType.equals("无要求") ? "" : carVehicleType + " ") + (LicensePlate.equals("无要求") ? "" : LicensePlate + " ");
        tv_banche.setText(requirement);

        et_more.setText(orderBean.getRemark());
        tv_money.setText("¥" + orderBean.getTotal());
        // Runs once, because initData runs once, so rows are not added twice.
        initFeeDetail();
    }

    @OnClick({R.id.ll_time, R.id.ll_from_info, R.id.ll_to_info, R.id.ll_banche, R.id.tv_price_biaozhun, R.id.tv_mingxi, R.id.v_shade, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                showTimeDialog();
                break;
            case R.id.ll_from_info:
                Bundle bundle_sf = new Bundle();
                bundle_sf.putString("title", "发车人信息");
                bundle_sf.putSerializable("contact", fromContact);
                // Request codes 3 and 4 tell onActivityResult which contact to replace; the
                // current contact goes along under "contact".
                ActivityRouter.startActivityForResult(ModifyOrderActivity.this, ContactActivity.class, 3, bundle_sf);
                break;
            case R.id.ll_to_info:
                Bundle bundle_st = new Bundle();
                bundle_st.putString("title", "接车人信息");
                bundle_st.putSerializable("contact", toContact);
                ActivityRouter.startActivityForResult(ModifyOrderActivity.this, ContactActivity.class, 4, bundle_st);
                break;
            case R.id.ll_banche:
                break;
            case R.id.tv_mingxi:
                if (ll_price_detail.getVisibility() == View.VISIBLE) {
                    ll_price_detail.setVisibility(View.GONE);
                } else {
                    ll_price_detail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_price_biaozhun:
                Bundle bundle_price = new Bundle();
                // The fee set is cast to Serializable for the bundle, so the object returned must
                // actually implement it or the cast throws.
                bundle_price.putSerializable("fee_set", (Serializable) orderBean.getFeeDetails().getFee_set());
                ActivityRouter.startActivity(ModifyOrderActivity.this, PriceStandardActivity.class, bundle_price);
                break;
            case R.id.v_shade:
                ll_price_detail.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                // submit runs only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    submit();
                }

        }
    }

    /**
     * Adds one row per fee_val entry to the detail panel, with the entry's name as the title and
     * its val as the value. Each row is inflated without a parent and given a fixed 360 by 42 dp
     * size, converted to pixels, through addView.
     */
    private void initFeeDetail() {
        OrderFeeBean feeDetails = orderBean.getFeeDetails();
        for (int i = 0; i < feeDetails.getFee_val().size(); i++) {
            View childView = LayoutInflater.from(mContext).inflate(R.layout.item_fee, null);
            ((TextView) childView.findViewById(R.id.tv_title)).setText(feeDetails.getFee_val().get(i).getName());
            ((TextView) childView.findViewById(R.id.tv_value)).setText(feeDetails.getFee_val().get(i).getVal());
            ll_price_detail.addView(childView, AllUtils.dip2px(mContext, 360), AllUtils.dip2px(mContext, 42));
        }
    }

    /**
     * Reads the edited fields and finishes early when nothing differs from the order; otherwise it
     * posts every field, using the new value where one was chosen.
     */
    private void submit() {
        String model = et_model.getText().toString();
        String more = et_more.getText().toString();
        //无改变
        if (fromMillis == 0 && toMillis == 0 && model.equals(orderBean.getCartype()) &&
                fromContact.getName().equals(orderBean.getStartman()) &&
                fromContact.getPhone().equals(orderBean.getStartphone()) &&
                toContact.getName().equals(orderBean.getPickman()) &&
                toContact.getPhone().equals(orderBean.getPickphone()) &&
                more.equals(orderBean.getRemark())
        ) {
            // Nothing differs, so the screen closes with a toast and no network call; choosing the
            // original time again still counts as a change, because fromMillis is then nonzero.
            ToastUtil.show("未修改任何内容");
            finish();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderBean.getOrderno());
        // Picker values are already divided down to seconds, so they share a unit with the order's
        // stored times they replace.
        params.put("carload_time_start", String.valueOf(fromMillis == 0 ? orderBean.getCarloadTimeStart() : fromMillis));
        params.put("carload_time_end", String.valueOf(toMillis == 0 ? orderBean.getCarloadTimeEnd() : toMillis));
        params.put("cartype", model);
        // carstate cannot be edited here and is passed through from the order.
        params.put("carstate", String.valueOf(orderBean.getCarstate()));
        // When the name matches the order, the stored value is sent; otherwise the edited one is.
        // The same rule applies to the three fields below.
        params.put("startman", fromContact.getName().equals(orderBean.getStartman()) ? orderBean.getStartman() : fromContact.getName());
        params.put("startphone", fromContact.getPhone().equals(orderBean.getStartphone()) ? orderBean.getStartphone() : fromContact.getPhone());
        params.put("pickman", toContact.getName().equals(orderBean.getPickman()) ? orderBean.getPickman() : toContact.getName());
        params.put("pickphone", toContact.getPhone().equals(orderBean.getPickphone()) ? orderBean.getPickphone() : toContact.getPhone());
        params.put("remark", more);

        // On success, the caller gets RESULT_OK and this screen closes; showLoadingDialog hands
        // the callback this activity's context.
        OkUtil.post("/api/order/orderEdit", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                ToastUtil.show("成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    //时间选择器
    List<PickBean> options1List = null;
    /**
     * Parallel to options1List: options2List is indexed by day, then start hour, and options3List
     * by day, start hour, then end hour, so the picker's three indices address all three lists.
     */
    List<List<PickBean>> options2List = null;
    List<List<List<PickBean>>> options3List = null;

    /**
     * Hour of the clock when the lists were last built; -1 forces a build on the first call.
     */
    int hour = -1;

    private void showTimeDialog() {
        Calendar nowCaleadar = Calendar.getInstance();
        // Rebuilds when the lists were never built or the clock hour has changed, so today's start
        // hours stay current. For example, lists built at 14:20 and opened again at 15:05 are
        // rebuilt.
        if (calendar == null || nowCaleadar.get(Calendar.HOUR_OF_DAY) != hour) {//一小时刷新一次or没有初始化
            calendar = nowCaleadar;
            hour = calendar.get(Calendar.HOUR_OF_DAY);

            // The same list objects are kept and cleared, and the picker is handed them again
            // below.
            if (options1List == null) {
                options1List = new ArrayList<>();
                options2List = new ArrayList<>();
                options3List = new ArrayList<>();
            } else {
                options1List.clear();
                options2List.clear();
                options3List.clear();
            }

            // Today is offered only before 23:00; at 23 the first start hour would be 24, which
            // fails j < max, leaving no slots.
            if (hour < 23) {
                options1List.add(new PickBean("今天", YEAR_SDF.format(calendar.getTime())));
            }
            // The loop starts at the current list size, so the column always has 30 days: with
            // today it adds 28 dated entries, and without today it adds 29.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            options1List.add(new PickBean("明天", YEAR_SDF.format(calendar.getTime())));
            for (int i = options1List.size(); i < dayCount; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                options1List.add(new PickBean(SDF.format(calendar.getTime()), YEAR_SDF.format(calendar.getTime())));
            }

            for (int i = 0; i < options1List.size(); i++) {
                List<PickBean> options2 = new ArrayList<>();

                boolean isToday = false;//是不是今天
                // Only the first entry, and only when it is today, starts after the current hour;
                // at 14:xx today offers 15:00 to 23:00, while other days offer 0:00 to 23:00.
                if (i == 0 && options1List.get(i).getName().equals("今天") && hour >= min && hour < max) {//今天则从下一小时开始
                    isToday = true;
                }

                for (int j = isToday ? hour + 1 : min; j < max; j++) {
                    // Labels carry no leading zero, for example "9:00", and the code below parses
                    // them back.
                    options2.add(new PickBean(j + ":00", j + ":00"));
                }
                options2List.add(options2);
            }

            for (int i = 0; i < options2List.size(); i++) {
                List<List<PickBean>> options3Firth = new ArrayList<>();
                for (int j = 0; j < options2List.get(i).size(); j++) {
                    //取开始小时
                    String startStr = options2List.get(i).get(j).getName();
                    // Recovers the start hour from the label text before the colon, for example
                    // "9:00" gives 9.
                    int start = Integer.parseInt(startStr.substring(0, startStr.indexOf(":")));
                    List<PickBean> options3Second = new ArrayList<>();
                    // Each end list runs from one hour after the start up to 24, so a start of
                    // 22:00 offers only 23:00 and 24:00.
                    for (int k = start + 1; k <= max; k++) {//至少一小时
                        options3Second.add(new PickBean(k + ":00", k + ":00"));
                    }
                    options3Firth.add(options3Second);
                }
                options3List.add(options3Firth);
            }
            if (pvOptions != null) {
                pvOptions.setPicker(options1List, options2List, options3List);
            }
        }

        // The picker is built once and fed the lists again whenever they are rebuilt; later calls
        // only show it again.
        if (pvOptions == null) {
            // Runs when returnData is called from the custom confirm button.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    PickBean beanDay = options1List.get(options1);
                    PickBean beanStart = options2List.get(options1).get(options2);
                    PickBean beanEnd = options3List.get(options1).get(options2).get(options3);
                    tv_time.setText(beanDay.getPickerViewText() + " " + beanStart.getPickerViewText() + "-" + beanEnd.getPickerViewText());
                    // Joins the day's yyyy年MM月dd日 value with the hour label and parses it, then
                    // divides by 1000 to match the order's seconds. A new default SimpleDateFormat
                    // is lenient, so "24:00" rolls over to midnight of the next day.
                    fromMillis = TimeUtil.string2Millis(beanDay.getValue() + beanStart.getPickerViewText(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                    toMillis = TimeUtil.string2Millis(beanDay.getValue() + beanEnd.getPickerViewText(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                }
            }).setLayoutRes(R.layout.view_picker_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    TextView tvOk = (TextView) v.findViewById(R.id.tv_ok);
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm closes the picker and pushes the current selection to the
                            // listener; cancel only closes it, leaving fromMillis and toMillis as
                            // they were.
                            pvOptions.dismiss();
                            pvOptions.returnData();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvOptions.dismiss();
                        }
                    });
                }
            })
                    .build();
            // The first build: the lists built above are handed to the new picker.
            pvOptions.setPicker(options1List, options2List, options3List);
        }
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code keeps the previous contact. The returned object replaces the field
        // that submit compares, so the result must carry a non-null "contact" extra.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            fromContact = (ContactBean) data.getSerializableExtra("contact");
            tv_from_name.setText(fromContact.getName());
            return;
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            toContact = (ContactBean) data.getSerializableExtra("contact");
            tv_to_name.setText(toContact.getName());
        }
    }
}
