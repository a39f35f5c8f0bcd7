/*
 * Shows an order rating screen: it reads the order number, order id and driver id from the launch
 * bundle, loads the route and rating categories from the server, and loads the drivers who
 * accepted the order. The user picks a driver, star scores per category and satisfaction tags, and
 * writes a comment with a live character counter. Clicks on submit and on the driver picker pass
 * through an AOP join point before reaching the renamed handler, which checks the input, runs a
 * sensitive-word check and then posts the evaluation. Shared state lives in the field lists and
 * score fields, which the network callbacks fill and the submit step reads.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.widget.NoScrollGridView;
import com.dalriza.common.widget.NoScrollListView;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.PingJiaAdapter;
import com.prirovik.obnoren.adapter.PingJiaStarAdapter;
import com.prirovik.obnoren.bean.OrderDriverBean;
import com.prirovik.obnoren.bean.PingJiaBean;
import com.prirovik.obnoren.newly.widget.ListSelectBottomPopup;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价
 */
public class PingJiaActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    /**
     * Satisfaction tag options shown in the grid; the adapter reads this same list instance, so
     * initData clears and refills it rather than replacing it.
     */
    List<PingJiaBean.TagInfoBean> listBeans = new ArrayList<>();
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.commentEditText)
    EditText commentEditText;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ivText)
    TextView ivText;
    @BindView(R.id.ordernoText)
    TextView ordernoText;
    PingJiaAdapter pingJiaAdapter;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.num)
    TextView num;
    /**
     * Order number, order id and driver id come from the launch bundle in initView and default to
     * empty strings when missing.
     */
    String orderno;
    String orderId;
    String driver;
    /**
     * Rating categories from the server plus an appended transport-safety item; the star adapter
     * edits each entry's pingfen string in place.
     */
    private List<PingJiaBean.CategoryInfoBean> categoryInfo = new ArrayList<>();
    /**
     * Scores sent on submit; they stay at 5 until a star change copies them from the first three
     * category entries.
     */
    float serviceScore = 5;
    float deliveryScore = 5;
    float safetyScore = 5;
    /**
     * Lazily built join point for onClick; it is volatile so the double-checked creation in
     * onClick publishes a fully set-up object to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOPField;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjia;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        orderno = bundle.getString("orderNo", "");
        orderId = bundle.getString("orderId", "");
        driver = bundle.getString("driver", "");

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter on every edit, e.g. 12 characters shows "12/300"; the toast
                // fires only when the length is exactly 300.
                num.setText(s.length() + "/300");
                if (s.length() == 300) {
                    ToastUtil.show("最多输入300个汉字");
                }

            }
        });

    }

    @Override
    protected void initData() {
        ordernoText.setText("订单编号：" + orderno);
        // The adapter is attached before the list is filled, so the notifyDataSetChanged call
        // below is what makes the four tags appear.
        pingJiaAdapter = new PingJiaAdapter(this, listBeans);
        gridview.setAdapter(pingJiaAdapter);
        listBeans.clear();
        // Tag ids run from "4" down to "1"; the id of the first selected tag in this order becomes
        // the submitted satisfaction value.
        listBeans.add(new PingJiaBean.TagInfoBean(false, "4", "非常满意"));
        listBeans.add(new PingJiaBean.TagInfoBean(false, "3", "满意"));
        listBeans.add(new PingJiaBean.TagInfoBean(false, "2", "一般"));
        listBeans.add(new PingJiaBean.TagInfoBean(false, "1", "不满意"));
        // The top tag starts selected, so a submit with an empty comment still passes the
        // tag-or-comment check unless that tag is deselected.
        listBeans.get(0).setSelect(true);
        pingJiaAdapter.notifyDataSetChanged();
        // Both requests run independently; their callbacks fill categoryInfo and orderDriverBeans,
        // which later handlers read.
        getData();
        getHasAcceptedOrderDriverList();
    }

    /**
     * Fetches route details and rating categories for orderId and driver, then builds the star
     * list with every category reset to 5.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        params.put("driver", driver);
        OkUtil.post("/api/order/getCommentOrderInfo", params, new JsonCallback<ResponseBean<PingJiaBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PingJiaBean> response) {
                tv_from_name.setText(response.getData().getOrderInfo().getOrigin());
                tv_from_detail.setText(response.getData().getOrderInfo().getOriginAddress());
                tv_to_name.setText(response.getData().getOrderInfo().getDestination());
                tv_to_detail.setText(response.getData().getOrderInfo().getDestinationAddress());
                tv_distance.setText(response.getData().getOrderInfo().getDistance() + "km");
                // Entries are appended to the existing list, which starts empty and is filled only
                // here.
                categoryInfo.addAll(response.getData().getCategoryInfo());
                //补充运输安全评分项
                PingJiaBean.CategoryInfoBean categoryInfoBean2 = new PingJiaBean.CategoryInfoBean();
                categoryInfoBean2.setTitle("运输安全");
                // The safety item goes last, so it sits at index 2 and feeds safetyScore only when
                // the server returns exactly two categories.
                categoryInfo.add(categoryInfoBean2);

                int length = categoryInfo.size();
                for (int i = 0; i < length; i++) {
                    // Every category, server-sent or added, starts at "5", so the first average
                    // shown is 5.0.
                    categoryInfo.get(i).setPingfen("5");
                }
                float sum = 0.0f;
                for (PingJiaBean.CategoryInfoBean c : categoryInfo) {
                    sum += Float.valueOf(c.getPingfen());
                }
                // Average of all category scores to one decimal, e.g. 5, 4 and 3 sum to 12 and
                // show "4.0分"; the list holds at least the appended item, so the division is never
                // by zero.
                ivText.setText(String.format("%.1f", sum / categoryInfo.size()) + "分");
                final PingJiaStarAdapter adapter = new PingJiaStarAdapter(PingJiaActivity.this, categoryInfo);
                // Runs after the adapter changes a score: it refreshes the three submitted score
                // fields by position and recomputes the displayed average.
                adapter.setOnStarChangeListener(new PingJiaStarAdapter.OnStarChangeListener() {
                    @Override
                    public void onStarChange() {
                        //更新总评分
                        if (categoryInfo.size() > 0) {
                            serviceScore = Float.valueOf(categoryInfo.get(0).getPingfen());
                        }
                        if (categoryInfo.size() > 1) {
                            deliveryScore = Float.valueOf(categoryInfo.get(1).getPingfen());
                        }
                        if (categoryInfo.size() > 2) {
                            safetyScore = Float.valueOf(categoryInfo.get(2).getPingfen());
                        }
                        float sum = 0.0f;
                        for (PingJiaBean.CategoryInfoBean c : categoryInfo) {
                            sum += Float.valueOf(c.getPingfen());
                        }
                        ivText.setText(String.format("%.1f", sum / categoryInfo.size()) + "分");
                    }
                });
                listView.setAdapter(adapter);
            }


        });


    }

    /**
     * The click body that the join point runs through the Invoke class; AopKeep keeps this exact
     * name, which the join point names as a string and the Invoke class calls directly.
     */
    @AopKeep(keepName = "onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOP")
    public final void onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOP(View view) {
        switch (view.getId()) {
            case R.id.rl_model:
                // The driver list stays empty until getHasAcceptedOrderDriverList succeeds with
                // data, so the picker is blocked before then.
                if (orderDriverBeans.isEmpty()) {
                    ToastUtil.show("暂无更多司机");
                    return;
                }
                // Bottom sheet listing the drivers; isDestroyOnDismiss frees the popup when
                // closed, and the chosen position goes to setDriverName, which may ignore it.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ListSelectBottomPopup(mContext, orderDriverBeans,new ListSelectBottomPopup.SelectListener(){

                            @Override
                            public void selectOK(int position) {
                                setDriverName(position);
                            }
                        }))
                        .show();
                break;
            case R.id.tv_ok:
                // Submission continues only when ClickUtils.isFastClick returns true; otherwise
                // the tap is dropped without a message.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Ids of the selected tags, in grid order; only the first one is sent.
                final List<String> list = new ArrayList<>();
                for (PingJiaBean.TagInfoBean item : listBeans) {
                    if (item.isSelect()) {
                        list.add(item.getId());
                    }
                }
                // tv_model gets text only through setDriverName, so an empty label means no driver
                // has been chosen.
                if (TextUtils.isEmpty(tv_model.getText().toString())) {
                    ToastUtil.show("请选择司机");
                    return;
                }
                // Requires at least one tag or a comment with non-blank text; a comment of only
                // whitespace counts as empty.
                if (list.isEmpty() && TextUtils.isEmpty(commentEditText.getText().toString().trim())) {
                    ToastUtil.show("请选择评价标签或输入评价内容");
                    return;
                }

                // The trimmed comment is checked for sensitive words first; only a passing result
                // submits, with anonStatus "1" when the checkbox is ticked and "2" otherwise.
                new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                    @Override
                    public void onSuccess(WordCheckBean result) {
                        if (result.isJudgeOk()) {
                            evaluate_driver(checkbox.isChecked() ? "1" : "2", list);
                        } else {
                            ToastUtil.show("含有敏感词汇[" + result.getSensitiveWord() + "]");
                            // On a hit, the offending word is shown and the cursor moves to the
                            // end of the comment for editing.
                            commentEditText.requestFocus();
                            commentEditText.setSelection(commentEditText.getText().length());
                        }
                    }

                    @Override
                    public void onError() {

                    }
                }).wordCheck(commentEditText.getText().toString().trim());
                break;

        }

    }

    /**
     * Entry point bound to tv_ok and rl_model; it builds the join point once, then executes it
     * with the view so the click runs through the matched cut class before the handler.
     */
    @Override
    @OnClick({R.id.tv_ok, R.id.rl_model})
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // 点击经由 AOP 切点执行，以便埋点统计
            if (onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOPField == null) {
                // The second null check inside the lock stops two threads from each creating a
                // join point.
                synchronized (this) {
                    if (onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_PingJiaActivity$Invoke007b69724af73fe94ed775eded615ea2",
                                PingJiaActivity.class, "onClick",
                                "onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOP", false, this);
                        // Match class for the tracking cut; the next three calls describe the
                        // handler's signature as one View argument returning void.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        // The Invoke class is what finally calls the renamed handler once the join
                        // point proceeds.
                        point.setInvokeMethod(new PingJiaActivity$Invoke007b69724af73fe94ed775eded615ea2(), false);
                        onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // Anything thrown inside, checked or not, is rethrown as is rather than wrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased at runtime, and the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Drivers who accepted the order, filled by getHasAcceptedOrderDriverList and listed by the
     * picker; selectBean is the entry chosen in setDriverName.
     */
    private List<OrderDriverBean> orderDriverBeans = new ArrayList<>();
    OrderDriverBean selectBean;

    /**
     * Posts the evaluation and reads selectBean throughout; the handler calls it only after the
     * tv_model label check and the word check pass.
     */
    final void evaluate_driver(String anonStatus, final List<String> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderno);
        params.put("content", commentEditText.getText().toString());
        // Scores go in as floats and ids as strings, since the map holds Object values.
        params.put("serviceScore", serviceScore);
        params.put("deliveryScore", deliveryScore);
        params.put("anonStatus", anonStatus);
        params.put("vehicleId", String.valueOf(selectBean.getVehicleId()));
        params.put("plateNumber", selectBean.getPlateNumber());
        params.put("driverName", selectBean.getRealName());
        params.put("safetyScore", safetyScore);
        // The satisfaction key is left out entirely when no tag is selected.
        if (!list.isEmpty()) {
            params.put("satisfaction", list.get(0));
        }

        params.put("driverId", String.valueOf(selectBean.getDriver()));
        OkUtil.post2("/api/order/evaluate/driver", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> listResponseBean) {
                // On success it records a behaviour event, shows the server message, posts event
                // 3004 with true for other listeners and closes the screen.
                PushEven.getInstance().customerBehaviorDataAll("customer_evaluate_from_order_detail_function_area", orderno, "", "click", "");

                ToastUtil.show(listResponseBean.getMsg());
                postEvent(new MessageEvent<Boolean>(3004, true));
                finish();
            }
        });
    }

    /**
     * 获取已接单司机列表
     */
    private void getHasAcceptedOrderDriverList() {
        // Fetches the drivers by order number in the path, then preselects either the first driver
        // or the one matching the bundle's driver id.
        OkUtil.get("/api/order/getHasAcceptedOrderDriverList/" + orderno, null,
                new JsonCallback<ResponseBean<List<OrderDriverBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<OrderDriverBean>> beanResponseBean) {
                        if (beanResponseBean != null && beanResponseBean.getData() != null && beanResponseBean.getData().size() > 0) {
                            orderDriverBeans.clear();
                            orderDriverBeans.addAll(beanResponseBean.getData());
                            if (orderDriverBeans.isEmpty()) {
                                return;
                            }
                            // An empty or "0" driver id means none was given, so the first driver
                            // is tried.
                            if (TextUtils.isEmpty(driver) || driver.equals("0")) {
                                setDriverName(0);
                            } else {
                                // Ids are compared as strings; each match calls setDriverName, so
                                // with duplicates the last selectable match wins.
                                for (int i = 0; i < orderDriverBeans.size(); i++) {
                                    if ((orderDriverBeans.get(i).getDriver() + "").equals(driver)) {
                                        setDriverName(i);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Selects the driver at position unless its state is 1, in which case the previous choice and
     * label stay unchanged.
     */
    final void setDriverName(int position) {
        if(orderDriverBeans.get(position).getState()==1){
            return;
        }
        selectBean = orderDriverBeans.get(position);
        selectBean.setSelect(true);
        // The label is the name alone, or the name with the plate in full-width brackets, e.g.
        // name（plate）.
        if(!TextUtils.isEmpty(selectBean.getPlateNumber())){
            tv_model.setText(selectBean.getName() + "（" + selectBean.getPlateNumber() + "）");
        }else {
            tv_model.setText(selectBean.getName());

        }

    }
}
