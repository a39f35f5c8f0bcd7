/*
 * Lets the user look up drivers by keyword and page through the matches. Depending on the caller's
 * flags, the user can favorite a driver, open a driver's detail screen or pick a driver for an
 * order. A search runs getSearchData, then getNewData, which applies the login and keyword rules
 * and calls refresh_layout.autoRefresh; the refresh listener resets pageNum to 1, and getData then
 * fetches 10 rows per page into dataList. Picking a driver runs preCheck, then an extra report
 * check when isWangHuo is set, then paidanCheck or dispatchDriver depending on isFromConfirm. Both
 * of those end in resultToPage, which returns the chosen driver through setResult and closes the
 * screen. When a phone-number search finds nothing, isRealName looks up the driver's status to
 * explain why.
 */
package com.prirovik.obnoren.newly.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.DriverInfoCommentList2Activity;
import com.prirovik.obnoren.activity.inviteNewDriver.InviteNewDriverActivity;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.newly.adapter.DriverSearchAdapter;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 搜索司机页面
 */
public class DriverSearch extends BaseActivity {

    @BindView(R.id.et_keyword)
    EditText et_keyword;

    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Holds the results of every page loaded so far; a page-1 response clears it and later pages
     * append to it. The favorite handlers index it by adapter position, so it must stay in the
     * same order as mAdapter.getData().
     */
    List<DriverSCBean> dataList = new ArrayList<>();

    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.llSend)
    LinearLayout llSend;
    @BindView(R.id.tvSend)
    TextView tvSend;


    /**
     * The 1-based page sent in the list URL. A refresh resets it to 1, load-more increments it,
     * and a failed request above page 1 decrements it again.
     */
    int pageNum = 1;

    DriverSearchAdapter mAdapter = new DriverSearchAdapter(dataList);

    //是否选择司机
    private boolean isSelectDriver = false;
    /**
     * When true, preCheck also asks the server whether the driver's report succeeded before going
     * on to pick the driver.
     */
    private boolean isWangHuo = false;
    /**
     * Decides how a picked driver is confirmed: true runs paidanCheck (a status check only), false
     * runs dispatchDriver (which assigns the driver to orderNo).
     */
    private boolean isFromConfirm = false;
    /**
     * Sent as the order number in dispatchDriver; it is empty when the caller passes none.
     */
    private String orderNo = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driversearch;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // A missing extra reads as false here; isWangHuo, read from the Intent on the next line,
        // also defaults to false.
        isSelectDriver = extras.getBoolean("isSelectDriver");
        isWangHuo = getIntent().getBooleanExtra("isWangHuo", false);
        isFromConfirm = extras.getBoolean("isFromConfirm", false);
        orderNo = extras.getString("orderNo", "");
        mAdapter.setSelectDriver(isSelectDriver);
        et_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                //修改回车键功能
                if (i == KeyEvent.KEYCODE_ENTER) {
                    // Only ACTION_UP runs the search, so one press of Enter searches once rather
                    // than on both key down and key up.
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        SoftKeyboardUtils.closeInoutDecorView(DriverSearch.this);
                        getSearchData();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });

        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, which hides the clear icon.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the text empty, the autoRefresh below reaches getData's empty-keyword
                // branch, which clears the list and hides the tip without making a request.
                et_keyword.setText("");
                refresh_layout.autoRefresh();
                ivClear.setVisibility(View.GONE);
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSearchData();
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite screen opens only when the keyword looks like a phone number;
                // otherwise a format toast appears and focus returns to the input field.
                if (!PhoneUtil.isPhone(et_keyword.getText().toString().trim())) {
                    ToastUtil.show("手机号格式不正确");
                    et_keyword.requestFocus();
                    return;
                }
                ActivityRouter.startActivity(DriverSearch.this, InviteNewDriverActivity.class);
            }
        });


        // Only these two child views trigger onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tvCollect, R.id.tv_paidan);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvCollect://收藏
                        // The tracking event is sent on every tap of the favorite button, before
                        // the blacklist check and whether the tap adds or removes the favorite.
                        pushEven();
                        // favoriteStatus 0 means the driver is not yet a favorite, so this branch
                        // adds one; any other value cancels it. A blacklisted driver (blackStatus
                        // 1) cannot be added, but can still be removed.
                        if (mAdapter.getData().get(position).favoriteStatus == 0) {
                            if (mAdapter.getData().get(position).blackStatus == 1) {//该司机被拉黑
                                new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", "该司机已被您拉黑", "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                            @Override
                                            public void clearOK() {

                                            }

                                            @Override
                                            public void selectOK() {

                                            }

                                            @Override
                                            public void close() {

                                            }
                                        }))
                                        .show();
                                return;
                            } else {
                                addFavorite(String.valueOf(dataList.get(position).driver), position);
                            }
                        } else {
                            cancelFavorite(String.valueOf(dataList.get(position).driver), position);
                        }
                        break;

                    case R.id.tv_paidan://派单
                        // Logs the driver choice, then starts the preCheck, report-check and
                        // dispatch chain.
                        PushEven.getInstance().pushEvenNew("target_driver_choice", "", String.valueOf(mAdapter.getData().get(position).driver));
                        preCheck(position);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DriverSCBean bean = (DriverSCBean) adapter.getData().get(position);
                // A blacklisted driver gets an information dialog and no detail screen.
                if (bean.blackStatus == 1) {//该司机被拉黑
                    new XPopup.Builder(mContext).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", "该司机已被您拉黑", "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                @Override
                                public void clearOK() {

                                }

                                @Override
                                public void selectOK() {

                                }

                                @Override
                                public void close() {

                                }
                            }))
                            .show();
                    return;
                }
                // The detail screen receives the driver id under "userId" together with the row's
                // position.
                Bundle bundle = new Bundle();
                bundle.putInt("userId", bean.driver);
                bundle.putInt("position", position);
                //司机被《司机详情点击》
                ActivityRouter.startActivity(DriverSearch.this, DriverInfoCommentList2Activity.class, bundle);
            }
        });

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request; getData's onError moves back if that
                // request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1, which makes getData replace the list instead of appending to
                // it.
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(mAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // This layout shows whenever the adapter has no rows, for example after an empty keyword
        // clears the list.
        mAdapter.setEmptyView(R.layout.empty_view_2);
    }

    /**
     * The first step of picking a driver: the server pre-checks the driver id. On success, when
     * isWangHuo is false it goes straight to paidanCheck or dispatchDriver, and when true it first
     * requires the report check to return true. Status codes 12601, 37001, 37002 and 71401 show
     * the server message in a dialog.
     */
    private void preCheck(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("driverId", String.valueOf(mAdapter.getData().get(position).driver));
        OkUtil.post("/api/order/dispatchDriver/preCheck", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                if (isWangHuo) {
                    OkUtil.get("/api/order/ntoccDriverIsReportSuccess/" + mAdapter.getData().get(position).driver, null, new JsonCallback<ResponseBean<Boolean>>() {
                        @Override
                        public void onSuccess(ResponseBean<Boolean> booleanResponseBean) {
                            // A false result stops the pick with a toast, and the screen stays
                            // open.
                            if (booleanResponseBean.getData()) {
                                if (isFromConfirm) {
                                    paidanCheck(position);
                                } else {
                                    dispatchDriver(position);
                                }
                            } else {
                                ToastUtil.show("该司机信息不符合开票资质，请选择其他司机");
                            }
                        }

                        @Override
                        protected void onError(Exception exception) {
                            // Only the four listed status codes show a dialog. Any other error,
                            // whether a MyException or not, shows nothing, because super.onError
                            // is not called here.
                            if (exception instanceof MyException) {
                                ResponseBean errorBean = ((MyException) exception).getErrorBean();
                                if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                                        || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                                    new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void clearOK() {

                                                }

                                                @Override
                                                public void selectOK() {

                                                }

                                                @Override
                                                public void close() {

                                                }
                                            }))
                                            .show();
                                }

                            }
                        }
                    });
                } else {
                    if (isFromConfirm) {
                        paidanCheck(position);
                    } else {
                        dispatchDriver(position);
                    }
                }

            }

            @Override
            protected void onError(Exception exception) {
                // As above, only the four listed codes get a dialog. Other errors are passed
                // to super here.
                if (exception instanceof MyException) {
                    ResponseBean errorBean = ((MyException) exception).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                }))
                                .show();
                    } else {
                        super.onError(exception);
                    }

                } else {
                    super.onError(exception);
                }
            }
        });
    }

    /**
     * Sends a "collect_new_driver" behavior event, only for a logged-in user. The payload is
     * {appType "2", userType "1", eventType "operation", userId, data: [{eventType:
     * "collect_new_driver"}]}. The response is ignored.
     */
    private void pushEven() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("eventType", "collect_new_driver");
        try {
            JSONArray jsonArray = new JSONArray();
            // new JSONObject(map) turns the single-entry map into
            // {"eventType":"collect_new_driver"}, which becomes the only element of the data
            // array.
            jsonArray.put(new JSONObject(map));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "1");
            jsonObject.put("eventType", "operation");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data", jsonArray);
            // Tagging the request "operation" lets OkGo cancel it by that tag.
            PostRequest request = (PostRequest) OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag("operation");
            request.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> stringResponseBean) {
                }
            });
        } catch (JSONException e) {
            // A JSON error is only printed, so no event is sent and the tap continues normally.
            e.printStackTrace();
        }

    }

    /**
     * Sets the hint and keyboard for the kind of user. A rescue-company member (non-empty
     * rescueCompanyId and signUp 1) can search by phone or plate with a text keyboard. A user_role
     * 1 user searches by phone only, with a phone keypad. Everyone else can search by phone, plate
     * or name. The rescue check comes first, so a rescue member whose role is 1 still gets the
     * text keyboard.
     */
    @Override
    protected void initData() {
        //救援公司的
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && 1 == UserUtil.getInstance().getUserBean().getSignUp()) {
            et_keyword.setHint("请输入手机号或车牌号查询");
            et_keyword.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            et_keyword.setHint("请输入司机手机号查找");
            et_keyword.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            et_keyword.setHint("手机号、车牌号或司机姓名");
            et_keyword.setInputType(InputType.TYPE_CLASS_TEXT);
        }

    }

    /**
     * Warns when the keyword is empty, with wording that matches initData's user kinds, but does
     * not stop there.
     */
    private void getSearchData() {

        if (TextUtils.isEmpty(et_keyword.getText().toString())) {
            if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && 1 == UserUtil.getInstance().getUserBean().getSignUp()) {
                ToastUtil.show("请先输入查询内容");
            } else if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
                ToastUtil.show("请输入正确的手机号码");
            } else {
                ToastUtil.show("请先输入查询内容");
            }
        }
        // This call runs even after the empty-keyword toast. With an empty keyword it ends either
        // in getData clearing the list or in getNewData's own phone check.
        getNewData();
    }

    /**
     * The gate before a search: nothing happens unless the user is logged in. The keyboard is then
     * closed. Service staff (is_service_staff > 0) and signed-up rescue members may search any
     * keyword; everyone else needs a phone-format keyword, or only a toast is shown. autoRefresh
     * reaches onRefresh, which resets pageNum and calls getData.
     */
    private void getNewData() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        SoftKeyboardUtils.closeInoutDecorView(this);
        // The order of checks matters: staff status is tested first, then rescue membership, and
        // only then the phone format.
        if (UserUtil.getInstance().getUserBean().getIs_service_staff() > 0) {
            refresh_layout.autoRefresh();
        } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && 1 == UserUtil.getInstance().getUserBean().getSignUp()) {
            refresh_layout.autoRefresh();
        } else if (!PhoneUtil.isPhone(et_keyword.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号码");
        } else {
            refresh_layout.autoRefresh();

        }

    }


    /**
     * Loads one page of results for the current keyword and updates the list, the tip row and the
     * invite row.
     */
    private void getData() {

        // An empty trimmed keyword stops both refresh indicators, empties the list and hides the
        // tip without sending a request.
        if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            dataList.clear();
            mAdapter.setNewData(dataList);
            mAdapter.notifyDataSetChanged();
            llTip.setVisibility(View.GONE);
            return;
        }


        Map<String, String> map = new HashMap<>();
        // Sends the position as "longitude,latitude"; for example, longitude 120.1 and latitude
        // 30.2 become "120.1,30.2".
        map.put("currentLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        map.put("keyword", et_keyword.getText().toString().trim());
        // The path ends in page number and page size, so page 2 requests ".../allDriverList/2/10".
        OkUtil.post("/api/favorite/users/allDriverList/" + pageNum + "/10", map, new JsonCallback<ResponseBean<List<DriverSCBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DriverSCBean>> listResponseBean) {
                // Stops here if the bound views were cleared before the response arrived.
                if (refresh_layout == null) {
                    return;
                }
                if (listResponseBean != null) {
                    // Page 1 replaces the existing rows, while later pages append to them.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (listResponseBean.getData() != null) {
                        // A page with fewer than 10 rows marks the end of the list. With 23
                        // matches, pages come back with 10, 10 and 3 rows, and the third page
                        // disables load-more; a final page of exactly 10 leaves it enabled until
                        // an empty page arrives.
                        if (listResponseBean.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(listResponseBean.getData());
                        mAdapter.setNewData(dataList);
                    }

                    // Also runs on page-1 responses, so an active load-more indicator stops
                    // whichever request finishes.
                    refresh_layout.finishLoadMore();
                }


                mAdapter.notifyDataSetChanged();

                // When there are rows, the tip says results follow and the invite row is hidden.
                // With no rows, only a phone-format keyword leads to a status lookup in
                // isRealName; anything else just hides the tip.
                if (!dataList.isEmpty()) {
                    llTip.setVisibility(View.VISIBLE);
                    tvTip.setText("以下为搜索结果");
                    llSend.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                        if (PhoneUtil.isPhone(et_keyword.getText().toString().trim())) {
                            isRealName(et_keyword.getText().toString().trim());
                        } else {
                            llTip.setVisibility(View.GONE);
                        }
                    } else {
                        llTip.setVisibility(View.GONE);
                    }
                }
            }

            // After the parent's error handling, a failed load-more moves pageNum back so the next
            // attempt asks for the same page; page 1 stays at 1.
            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refresh_layout == null) {
                    return;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    // 按手机号查询司机状态，并显示对应提示
    private void isRealName(String phone) {
        // Status 1 means the driver is not verified, 2 means the deposit is unpaid and 4 means the
        // account is frozen; these three hide the invite row. A null response or null data leaves
        // the tip and invite rows as they were.
        OkUtil.get("/api/favorite/users/driverStatus/" + phone, null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> integerResponseBean) {
                if (integerResponseBean != null) {
                    if (integerResponseBean.getData() != null) {
                        if (integerResponseBean.getData() == 1) {
                            tvTip.setText("搜索结果：该司机未完成认证无法接单，请选择其他司机");
                            llSend.setVisibility(View.GONE);
                            llTip.setVisibility(View.VISIBLE);
                        } else if (integerResponseBean.getData() == 2) {
                            tvTip.setText("搜索结果：该司机未缴纳保证金，暂无法接单");
                            llSend.setVisibility(View.GONE);
                            llTip.setVisibility(View.VISIBLE);
                        } else if (integerResponseBean.getData() == 4) {
                            tvTip.setText("搜索结果：司机账号已冻结");
                            llSend.setVisibility(View.GONE);
                            llTip.setVisibility(View.VISIBLE);
                        } else {
                            tvTip.setText("搜索结果：该手机号码未在拖车帝注册司机");
                            llSend.setVisibility(View.VISIBLE);
                            llTip.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            // Any failure first shows the not-registered message with the invite row. The four
            // listed status codes also show the server message in a dialog.
            @Override
            protected void onError(Exception exception) {
                tvTip.setText("搜索结果：该手机号码未在拖车帝注册司机");
                llSend.setVisibility(View.VISIBLE);
                llTip.setVisibility(View.VISIBLE);
                if (exception instanceof MyException) {
                    ResponseBean errorBean = ((MyException) exception).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                }))
                                .show();
                    }

                }
            }
        });
    }

    /**
     * Confirms a pick by the driver's phone-number status: 3 returns the driver through
     * resultToPage, 4 shows a frozen-account toast, and any other non-null value shows the
     * unpaid-deposit toast. Errors show a dialog only for the four listed codes.
     */
    private void paidanCheck(int position) {
        OkUtil.get("/api/favorite/users/driverStatus/" + mAdapter.getData().get(position).phone, null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> integerResponseBean) {
                if (integerResponseBean != null) {
                    if (integerResponseBean.getData() != null) {
                        if (integerResponseBean.getData() == 3) {
                            resultToPage(position);
                        } else {
                            if (integerResponseBean.getData() == 4) {
                                ToastUtil.show("司机账号已被冻结");
                            } else {
                                ToastUtil.show("该司机未缴纳保证金，暂无法接单");
                            }

                        }
                    }
                }
            }

            @Override
            protected void onError(Exception exception) {
                if (exception instanceof MyException) {
                    ResponseBean errorBean = ((MyException) exception).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                }))
                                .show();
                    }

                }

            }
        });

    }


    /**
     * Assigns the driver to orderNo on the server; on success, the driver is returned to the
     * caller through resultToPage.
     */
    private void dispatchDriver(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("driverId", String.valueOf(mAdapter.getData().get(position).driver));
        OkUtil.post("/api/order/dispatchDriver", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                resultToPage(position);
            }

            @Override
            protected void onError(Exception exception) {
                // A MyException with one of the four listed codes shows the server message in a
                // dialog, and other MyExceptions go to super. Errors that are not a MyException
                // show nothing.
                if (exception instanceof MyException) {
                    ResponseBean errorBean = ((MyException) exception).getErrorBean();
                    if ("12601".equals(errorBean.getStatus()) || "37001".equals(errorBean.getStatus())
                            || "37002".equals(errorBean.getStatus()) || "71401".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void selectOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                }))
                                .show();
                    } else {
                        super.onError(exception);
                    }
                }
            }

            // Among the requests in this file, only this one overrides showLoadingDialog, and it
            // returns this screen's context.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Copies driver id, type, msgType, name and phone from the row into a DriverBean. It returns
     * the bean as the "driverBean" extra with RESULT_OK and closes the screen.
     */
    private void resultToPage(int position) {
        DriverBean bean = new DriverBean();
        bean.setDriver_id(mAdapter.getData().get(position).driver);
        bean.setType(mAdapter.getData().get(position).type);
        bean.setMsgType(mAdapter.getData().get(position).msgType);
        bean.setName(mAdapter.getData().get(position).name);
        bean.setPhone(mAdapter.getData().get(position).phone);
        Intent intent = new Intent();
        intent.putExtra("driverBean", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * On success, shows the server message, marks the row as a favorite, redraws only that row and
     * posts a 3020 event with -1. No onError override exists, so failures get JsonCallback's
     * default handling.
     */
    private void addFavorite(String driverId, int position) {
        OkUtil.post("/api/favorite/users/addFavorite/" + driverId, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                ToastUtil.show(stringResponseBean.getMsg());
                dataList.get(position).favoriteStatus = 1;
                mAdapter.notifyItemChanged(position);
                // The 3020 event with -1 tells other EventBus subscribers that the favorites
                // changed.
                EventBus.getDefault().post(new MessageEvent(3020, -1));
            }
        });
    }

    /**
     * The mirror of addFavorite: it sets favoriteStatus back to 0, redraws the row and posts the
     * same 3020 event.
     */
    private void cancelFavorite(String driverId, int position) {
        OkUtil.post("/api/favorite/users/cancelFavorite/" + driverId, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                ToastUtil.show(stringResponseBean.getMsg());
                dataList.get(position).favoriteStatus = 0;
                mAdapter.notifyItemChanged(position);
                EventBus.getDefault().post(new MessageEvent(3020, -1));
            }
        });
    }

    /**
     * Handles code 3017, whose data is a row index. An index other than -1 removes that row, and
     * -1 reruns the current search through getNewData with the same gate checks.
     */
    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        if (messageEvent.getCode() == 3017) {
            int positon = (int) messageEvent.getData();
            if (positon != -1) {
                // Removing by index shifts every later row up by one, so positions captured before
                // this event now point to different drivers.
                mAdapter.getData().remove(positon);
                mAdapter.notifyDataSetChanged();
            } else {
                getNewData();
            }


        }
    }

}
