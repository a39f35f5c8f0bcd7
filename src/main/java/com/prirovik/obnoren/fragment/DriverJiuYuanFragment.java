/*
 * Lists drivers in pages of ten, lets the user filter the list by a keyword, and hands the chosen
 * driver either to an order dispatch request or back to the hosting activity as its result. The
 * arguments packed by newInstance are read in initView, and initData wires the selection callback
 * and loads the first page. All loading goes through getNewData and getData, which share pageNum
 * and requestSeq so that late responses from an earlier query are dropped. A selection runs the
 * host's insurance check when there is one. Category 2 drivers then go straight to setMyResult;
 * other drivers go through preCheck, an optional invoice-report query and paidanCheck first.
 */
package com.prirovik.obnoren.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DriverJiuYuanAdapter;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.activity.DriverJiuYuan;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverJiuYuanFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.guanbiimg)
    ImageView guanbiimg;
    @BindView(R.id.keyword)
    EditText keywordEdit;
    @BindView(R.id.desc)
    TextView desc;
    /**
     * Adapter that holds the list. Its select callback, set in initData, is the entry point for
     * choosing a driver.
     */
    DriverJiuYuanAdapter myOrderChildAdapter=new DriverJiuYuanAdapter();
    /**
     * Search text sent with every page request. Empty selects the driverList endpoint and
     * non-empty selects allDriverList, so clearing it changes which list is paged.
     */
    private String keyword="";
    /**
     * Next page to request, 1-based. getNewData resets it to 1, and each successful response
     * increments it after the rows are applied.
     */
    int pageNum=1;
    /**
     * Generation counter for list queries. getNewData bumps it, and each getData call captures it,
     * so a callback whose captured value no longer matches is ignored.
     */
    int requestSeq;
    /**
     * When non-null, setMyResult dispatches to this order on the server instead of only returning
     * the driver.
     */
    OrderBean orderBean;//订单详情
    boolean isCoupon;//优惠卷
    boolean isInvoice;//发票
    /**
     * Compared with "1" and "2" in setMyResult when no order is present.
     */
    String driverEarnestFlag;
    /**
     * Forwarded as a request parameter only when non-empty.
     */
    String currentLola;

    /**
     * Stores the five values in the arguments bundle under the keys initView reads back, which
     * keeps them across fragment re-creation. The order is stored with putSerializable, so
     * OrderBean must be Serializable.
     */
    public static DriverJiuYuanFragment newInstance(boolean isCoupon, boolean isInvoice, OrderBean orderBean, String flag, String currentLola) {
        DriverJiuYuanFragment fragment = new DriverJiuYuanFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCoupon", isCoupon);
        args.putBoolean("isInvoice", isInvoice);
        args.putSerializable("order", orderBean);
        args.putString("driverEarnestFlag", flag);
        args.putString("currentLola", currentLola);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_driverjiuyuan;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance or given an equivalent bundle.
        isCoupon = getArguments().getBoolean("isCoupon", false);
        isInvoice = getArguments().getBoolean("isInvoice", false);
        orderBean = (OrderBean) getArguments().getSerializable("order");
        driverEarnestFlag = getArguments().getString("driverEarnestFlag", "");
        currentLola = getArguments().getString("currentLola", "");
        // Releasing Enter starts a fresh first-page search with the current text. Returning false
        // lets the EditText handle the key as usual. Unlike the search button, this path does not
        // change the adapter's search flag.
        keywordEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = keywordEdit.getText().toString();
                    getNewData();
                }
                return false;
            }
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. INVISIBLE rather than GONE keeps
                // its space in the layout.
                guanbiimg.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Load-more continues from the current pageNum. Pull-to-refresh restarts from page 1 with
        // a new request generation.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNewData();
            }
        });
        recycler_view.setAdapter(myOrderChildAdapter);

        // Hint and keyboard depend on the user profile. A signed-up rescue company (non-empty
        // company id and signUp 1) searches by phone or plate as text. Otherwise user_role 1 gets
        // a phone keypad, and everyone else gets free text.
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && 1 == UserUtil.getInstance().getUserBean().getSignUp()) {//认证的救援公司，可以输入手机号精确查询
            keywordEdit.setHint("请输入手机号或车牌号查询");
            keywordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {//用户角色
            keywordEdit.setHint("请输入司机手机号查找");
            keywordEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            keywordEdit.setHint("手机号、车牌号或司机姓名");
            keywordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public void initData() {
        myOrderChildAdapter.setSelectListener(new DriverJiuYuanAdapter.SelectListener() {
            @Override
            public void select(DriverSCBean data) {
                selectDriver(data);
            }
        });
        // First load. keyword is still empty here, so it uses the driverList endpoint.
        getNewData();
    }

    /**
     * When the host is DriverJiuYuan, the activity runs its insurance check with the driver id and
     * type 3 for category 2 or 1 otherwise, and continues through the callback. Any other host
     * skips the check and continues immediately.
     */
    private void selectDriver(DriverSCBean bean) {
        DriverJiuYuan activity = getDriverJiuYuanActivity();
        if (activity != null)
            activity.checkNeedInsuranceBeforeAssign(bean.getDriver_id(), bean.driverCategory == 2 ? 3 : 1,
                    () -> selectDriverAfterNeedInsuranceCheck(bean));
        else
            selectDriverAfterNeedInsuranceCheck(bean);
    }

    private void selectDriverAfterNeedInsuranceCheck(DriverSCBean bean) {
        // Category 2 drivers skip the server pre-check and status lookup and go straight to the
        // assignment rules in setMyResult.
        if (2 == bean.driverCategory) {
            setMyResult(bean);
        } else {
            preCheck(bean);
        }
    }

    /**
     * Returns null when the fragment sits in a different activity, so callers must check before
     * using it.
     */
    private DriverJiuYuan getDriverJiuYuanActivity() {
        if (getActivity() instanceof DriverJiuYuan)
            return (DriverJiuYuan) getActivity();
        return null;
    }

    @OnClick({R.id.search, R.id.guanbiimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // An empty search still reloads the list, unfiltered, after the toast. The toast
                // text follows the same profile rule as the hint in initView.
                keyword = keywordEdit.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    myOrderChildAdapter.setIsSearch(false);
                    if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && 1 == UserUtil.getInstance().getUserBean().getSignUp()) {//认证的救援公司，可以输入手机号精确查询
                        ToastUtil.show("请先输入查询内容");
                    } else if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
                        ToastUtil.show("请输入正确的手机号码");
                    } else {
                        ToastUtil.show("请先输入查询内容");
                    }
                } else {
                    myOrderChildAdapter.setIsSearch(true);
                }
                getNewData();
                break;
            case R.id.guanbiimg:
                // Clearing resets both the field and the cached keyword before reloading, so the
                // next request goes back to the driverList endpoint.
                myOrderChildAdapter.setIsSearch(false);
                keywordEdit.setText("");
                keyword = "";
                getNewData();
                break;
        }
    }

    /**
     * Resetting pageNum and bumping requestSeq must happen before getData captures the sequence,
     * so responses from the previous query are discarded. resetNoMoreData re-enables load-more
     * after an earlier short page disabled it.
     */
    private void getNewData() {
        pageNum = 1;
        requestSeq++;
        getData();
        refresh_layout.resetNoMoreData();
    }

    private void getData() {
        // Captured per request. The callbacks compare it with the field to tell whether this
        // request is still the latest one.
        final int seq = requestSeq;
        Map<String, String> maps = new HashMap<>();
        maps.put("keyword", keyword);
        if(!TextUtils.isEmpty(currentLola)){
            maps.put("currentLola", currentLola);
        }
        // Page size 10 is part of the path. For example, an empty keyword on page 2 posts to
        // /api/favorite/users/driverList/2/10, and any keyword on page 1 posts to
        // /api/favorite/users/allDriverList/1/10.
        OkUtil.post((TextUtils.isEmpty(keyword) ? "/api/favorite/users/driverList/" : "/api/favorite/users/allDriverList/") + pageNum + "/10", maps, new JsonCallback<ResponseBean<List<DriverSCBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DriverSCBean>> bean) {
                // A null body or null list returns before the refresh and load-more indicators are
                // finished.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Skips the update when the view is no longer bound or a newer query has started,
                // so an old page never lands in the current list.
                if (refresh_layout == null || seq != requestSeq) {
                    return;
                }
                // A page shorter than the page size marks the end. For example, 7 rows disable
                // further load-more until the next resetNoMoreData.
                if (bean.getData().size() < 10) {
                    refresh_layout.finishLoadMoreWithNoMoreData();// no more data
                }
                // Bubble sort of this page only, in place, by driverCategory from highest to
                // lowest. Rows swap only on a strict less-than, so equal categories keep the
                // server's order. For example, categories [1, 2, 1] become [2, 1, 1]. Pages are
                // sorted separately, so appended pages are not merged into one order.
                for (int i = 0; i < bean.getData().size() - 1; i++) {
                    for (int j = 0; j < bean.getData().size() - 1 - i; ++j) {
                        if (bean.getData().get(j).driverCategory < bean.getData().get(j + 1).driverCategory) { // 大于符号，升序排序；小于符号，降序排序。
                            DriverSCBean temp = bean.getData().get(j + 1);
                            bean.getData().set(j + 1, bean.getData().get(j));
                            bean.getData().set(j, temp);
                        }
                    }
                }

                // The first page replaces the list, installs the empty view and hides any previous
                // search message. Later pages are appended.
                if (pageNum == 1) {
                    myOrderChildAdapter.setEmptyView(R.layout.driverdaijia_empty);
                    desc.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(keyword)) {
                        // When a phone-number search returns no rows, the driver's status is
                        // looked up to explain why.
                        if (PhoneUtil.isPhone(keyword) && (bean.getData() == null || bean.getData().isEmpty())) {
                            isRealName(keyword);//判断手机号是否实名
                        }
                    }
                    myOrderChildAdapter.replaceAll(bean.getData());
                } else {
                    myOrderChildAdapter.addDataList(bean.getData());
                }
                // Incremented only on a handled success, so a failed or ignored load-more retries
                // the same page.
                pageNum++;
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
            }
            @Override
            protected void onError(Exception e) {
                if (refresh_layout == null || seq != requestSeq) {
                    return;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Status 13038 shows the server's message as the search result and empties the
                // list. Other errors go to the callback's default handling.
                if (e instanceof MyException && "13038".equals(((MyException) e).getErrorBean().status)) {
                    desc.setText("搜索结果：" + ((MyException) e).getErrorBean().msg);
                    desc.setVisibility(View.VISIBLE);
                    myOrderChildAdapter.replaceAll(null);
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * 判断手机号是否实名
     */
    private void isRealName(String phone) {
        // Removing the empty view leaves the desc text as the only feedback for this empty search.
        myOrderChildAdapter.removeEmptyView();
        OkUtil.get("/api/favorite/users/driverStatus/" + phone, null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                desc.setVisibility(View.VISIBLE);
                // Status 1, 2 and 4 each have their own message. Any other value, 3 included,
                // falls to the last branch.
                if (1 == bean.getData()) {//未认证
                    desc.setText("搜索结果：该司机未完成认证无法接单，请选择其他司机");
                } else if (2 == bean.getData()) {//未缴纳保证金
                    desc.setText("搜索结果：该司机未缴纳保证金，暂无法接单");
                } else if (4 == bean.getData()) {//冻结
                    desc.setText("搜索结果：司机账号已冻结");
                } else {//其他
                    desc.setText("搜索结果：该手机号码未在拖车帝注册司机");
                }
            }

            @Override
            protected void onError(Exception e) {
                // Any failure first shows the not-registered message. Only the four listed
                // statuses add a modal popup with the server message, which the back key and
                // outside touches cannot dismiss. Other errors show nothing beyond the desc text.
                desc.setVisibility(View.VISIBLE);
                desc.setText("搜索结果：该手机号码未在拖车帝注册司机");
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }
                                })).show();
                    }
                }
            }
        });
    }

    /**
     * 选择司机之前的检查
     *
     * @param driverbean 司机信息
     */
    private void preCheck(DriverSCBean driverbean) {
        Map<String, String> maps = new HashMap<>();
        // Sends driver, not driver_id, as driverId. The same field is used for the report check
        // and the dispatch request.
        maps.put("driverId", String.valueOf(driverbean.driver));
        OkUtil.post("/api/order/dispatchDriver/preCheck", maps, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // With a paper special invoice chosen, the driver must also pass the report-status
                // query before the status check. Otherwise the flow goes directly to paidanCheck.
                if (isInvoice) {//选择开运纸质专票
                    OkUtil.get("/api/order/ntoccDriverIsReportSuccess/" + driverbean.driver, null, new JsonCallback<ResponseBean<Boolean>>() {
                        @Override
                        public void onSuccess(ResponseBean<Boolean> bean) {
                            // true continues to paidanCheck, and false stops with a toast.
                            if (bean.getData()) {
                                paidanCheck(driverbean);
                            } else {
                                ToastUtil.show("该司机信息不符合开票资质，请选择其他司机");
                            }
                        }

                        @Override
                        protected void onError(Exception e) {
                            // Only the four listed statuses get a popup here. Other failures of
                            // this query produce no message.
                            if (e instanceof MyException) {
                                ResponseBean errorBean = ((MyException) e).getErrorBean();
                                if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                                        || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                                    new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void clearOK() {

                                                }

                                                @Override
                                                public void close() {

                                                }

                                                @Override
                                                public void selectOK() {

                                                }
                                            })).show();
                                }
                            }
                        }
                    });
                } else {
                    paidanCheck(driverbean);
                }
            }

            @Override
            protected void onError(Exception e) {
                // The four listed statuses show the server message in a modal popup. Other
                // MyException errors use the default handling, and exceptions of other types are
                // not handled in this branch.
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }
                                })).show();
                    } else {
                        super.onError(e);
                    }
                }
            }
        });
    }

    /**
     * 检查司机状态
     *
     * @param driverbean 司机信息
     */
    private void paidanCheck(DriverSCBean driverbean) {
        // Looks up the driver's status by phone. Only 3 continues to setMyResult, 4 gives the
        // frozen message, and every other value gives the deposit message.
        OkUtil.get("/api/favorite/users/driverStatus/" + driverbean.phone, null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                if (bean.getData() == 3) {//正常
                    setMyResult(driverbean);
                } else if (bean.getData() == 4) {//冻结
                    ToastUtil.show("司机账号已被冻结");
                } else{//其他
                    ToastUtil.show("该司机未缴纳保证金，暂无法接单");
                }
            }

            @Override
            protected void onError(Exception e) {
                // Same popup rule as preCheck for the four listed statuses. Every other error,
                // whether or not it is a MyException, goes to the default handling.
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }
                                })).show();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Works in one of two modes. With an order, it checks the order's rules and then posts a
     * dispatch for that order. Without an order, it checks the fragment's flags and returns the
     * driver to the activity. In both modes the blocking checks apply only to category 2 drivers.
     */
    private void setMyResult(final DriverSCBean bean) {
        if (orderBean != null) {
            // Checked in the order deposit flag, used coupon, then needInvoice 3. Only the first
            // match shows a popup, and none of its buttons continue the assignment.
            if (orderBean.getDriverEarnestFlag() != 0 && 2 == bean.driverCategory) {
                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "该订单需要订金，不可指派救援司机和公司", "", "知道了", true, new DescNewPopup.SelectListener() {
                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void selectOK() {

                    }
                })).show();
            } else if (orderBean.getUsedCoupon() != null && 2 == bean.driverCategory) {
                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "订单使用优惠券后，无法指派本公司员工承接该单", "", "知道了", true, new DescNewPopup.SelectListener() {
                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void selectOK() {

                    }
                })).show();
            } else if (3 == orderBean.getNeedInvoice() && 2 == bean.driverCategory) {
                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "该订单开承运纸质专票，不可指派救援公司或司机接单。", "", "知道了", true, new DescNewPopup.SelectListener() {
                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void selectOK() {

                    }
                })).show();
            } else {
                // Reached for any driver outside category 2, or for category 2 when none of the
                // three order rules match.
                Map<String, String> maps = new HashMap<>();
                maps.put("orderNo", orderBean.getOrderno());
                maps.put("driverId", String.valueOf(bean.driver));
                OkUtil.post("/api/order/dispatchDriver", maps, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> result) {
                        // The activity is finished only after the server accepts the dispatch,
                        // with the driver returned as driverData.
                        Intent intent = new Intent();
                        intent.putExtra("driverData", bean);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    protected void onError(Exception e) {
                        if (e instanceof MyException) {
                            ResponseBean errorBean = ((MyException) e).getErrorBean();
                            // Only status 12601 shows its message in a popup. Every other error
                            // uses the default handling.
                            if ("12601".equals(errorBean.getStatus())) {
                                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", errorBean.getMsg(), "", "知道了", true, new DescNewPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }
                                })).show();
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
            }
        } else {
            // Without an order, the blocking rules apply only when the current user has a rescue
            // company id and the driver is category 2. Other combinations skip straight to
            // returning the result.
            if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && 2 == bean.driverCategory) {
                // A deposit flag of "1" or "2" blocks the assignment outright, because the popup's
                // buttons do nothing.
                if ("1".equals(driverEarnestFlag) || "2".equals(driverEarnestFlag)) {
                    new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "该订单需要订金，不可指派救援司机和公司", "", "知道了", true, new DescNewPopup.SelectListener() {
                        @Override
                        public void clearOK() {

                        }

                        @Override
                        public void close() {

                        }

                        @Override
                        public void selectOK() {

                        }
                    })).show();
                    return;
                }
                // Accepting this popup turns the coupon off and re-runs setMyResult, which then
                // passes this check and reaches the invoice check. For example, with both flags
                // set, the first pick shows this popup, the re-run shows the invoice popup, and a
                // second acceptance returns the driver.
                if (isCoupon) {
                    new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "订单使用优惠券后，将无法指派本公司员工承接该单", "取消指派", "不使用优惠券", true, new DescNewPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            // The flag is a field, so the change also holds for later selections
                            // in this fragment.
                            isCoupon = false;
                            setMyResult(bean);
                        }

                        @Override
                        public void clearOK() {

                        }

                        @Override
                        public void close() {

                        }
                    })).show();
                    return;
                }
                // Here it is the clearOK button that turns the invoice off and retries. The other
                // buttons leave the flag set and abandon this selection.
                if (isInvoice) {
                    new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "救援公司及司机不支持开承运纸质发票，请选择其他司机", "重选发票", "重新指派", true, new DescNewPopup.SelectListener() {
                        @Override
                        public void clearOK() {
                            isInvoice = false;
                            setMyResult(bean);
                        }

                        @Override
                        public void close() {

                        }

                        @Override
                        public void selectOK() {

                        }
                    })).show();
                    return;
                }
            }


            // The driver is returned as the driverData extra.
            Intent intent = new Intent();
            intent.putExtra("driverData", bean);
            DriverJiuYuan driverJiuYuanActivity = getDriverJiuYuanActivity();
            // Adds cancelNeedInsurance only when the host activity exists and reports that it is
            // needed.
            if (null != driverJiuYuanActivity && driverJiuYuanActivity.needCancelNeedInsurance())
                intent.putExtra("cancelNeedInsurance", true);
            // getActivity() is dereferenced without a null check, so this expects the fragment to
            // still be attached.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
