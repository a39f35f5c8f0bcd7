/*
 * Lets the user search a paged list of drivers by keyword and returns the driver they pick to the
 * calling screen. Typed text is copied into keyword only on Enter, on the search button or on
 * clear, and getNewData resets pageNum to 1 before getData sends keyword, pageNum and a page size
 * of 10. Picking a row posts a check request, and only a successful check puts the bean into the
 * result intent and closes the screen. keyword and pageNum are shared by the listeners and the
 * request callbacks. The hint text and keyboard type depend on the current user's role.
 */
package com.prirovik.obnoren.activity.driverdaijia;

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

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.driverdaijia.adapter.DriverDaiJiaAdapter;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.dialog.DescRadiusBackPopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverDaiJia extends BaseActivity {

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
     * Rows are bound in initView, but the selection handler is only attached later in initData.
     */
    DriverDaiJiaAdapter myOrderChildAdapter = new DriverDaiJiaAdapter();
    /**
     * Holds the last submitted search text, not the live contents of the edit box.
     */
    private String keyword = "";
    /**
     * One-based page index: load-more raises it before a request and getNewData sets it back to 1.
     */
    int pageNum = 1;
    /**
     * Taken from the launch bundle and sent with the check request only when it is non-empty.
     */
    String driverLicense;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driverdaijia;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        driverLicense = bundle.getString("driverLicense");
        keywordEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key listener fires for both the press and the release of Enter. Testing
                // ACTION_UP runs one search per press. Returning false lets the edit box handle
                // the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = keywordEdit.getText().toString();
                    getNewData();
                }
                return false;
            }
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift as text appears or is erased.
                guanbiimg.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so onSuccess sees pageNum > 1 and appends
                // the rows instead of replacing the list.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewData();
            }
        });
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);
        recycler_view.setAdapter(myOrderChildAdapter);
        myOrderChildAdapter.setEmptyView(R.layout.driverdaijia_empty);
        // The branches are tested in order, so a rescue-company user with signUp 1 gets the text
        // hint even if user_role is also 1. Only the user_role 1 branch switches to a phone
        // keypad.
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && UserUtil.getInstance().getUserBean().getSignUp() == 1) {//救援公司用户
            keywordEdit.setHint("请输入手机号或车牌号查询");
            keywordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (UserUtil.getInstance().getUserBean().getUser_role() == 1) {
            keywordEdit.setHint("请输入司机手机号查找");
            keywordEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        } else {
            keywordEdit.setHint("手机号、车牌号或司机姓名");
            keywordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    protected void initData() {
        myOrderChildAdapter.setSelectListener(new DriverDaiJiaAdapter.SelectListener() {
            @Override
            public void select(final DriverSCBean bean) {

                // Sends the current user's id together with the chosen driver's id to ask whether
                // this driver may be assigned.
                Map<String, String> params = new HashMap<>();
                params.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                //司机ID
                params.put("driverId", String.valueOf(bean.driverId));
                if (!TextUtils.isEmpty(driverLicense)) {
                    params.put("driverLicense", driverLicense);
                }
                OkUtil.post(HttpConst.checkAssignDriver, params, new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        // The driver is returned only after the check succeeds. On failure the
                        // screen stays open and the user can pick another row.
                        setMyResult(bean);
                    }

                    @Override
                    protected void onError(Exception e) {
                        // A MyException carries the server's error bean, and its msg is shown in a
                        // popup with a single acknowledge button. All three popup callbacks are
                        // empty, so dismissing the popup only closes it. Any other exception falls
                        // back to the default handling.
                        if (e instanceof MyException) {
                            new XPopup.Builder(DriverDaiJia.this)
                                    .asCustom(new DescRadiusBackPopup(DriverDaiJia.this, "温馨提示"
                                            , ((MyException) e).getErrorBean().msg,
                                            "", "我已知晓", true, new DescRadiusBackPopup.SelectListener() {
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
                            super.onError(e);
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.search, R.id.guanbiimg})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.search:
                keyword = keywordEdit.getText().toString();
                if (TextUtils.isEmpty(keyword)) {

                    if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && UserUtil.getInstance().getUserBean().getSignUp() == 1) {//救援公司用户
                        ToastUtil.show("请先输入查询内容");
                    } else if (UserUtil.getInstance().getUserBean().getUser_role() == 1) {
                        ToastUtil.show("请输入正确的手机号码");
                    } else {
                        ToastUtil.show("请先输入查询内容");
                    }
                }
                getNewData();
                break;
            case R.id.guanbiimg:
                // Clearing empties both the edit box and the stored keyword, then reloads page 1
                // with no filter.
                keywordEdit.setText("");
                keyword = "";
                getNewData();
                break;
        }
    }

    private void getNewData() {
        // Resetting to page 1 makes onSuccess replace the list and finish the refresh instead of
        // appending rows.
        pageNum = 1;
        getData();
        refresh_layout.resetNoMoreData();
    }

    private void getData() {

        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // The page size must match the < 10 test in onSuccess, which uses it to detect the last
        // page.
        params.put("pageSize", "10");
        params.put("keyword", keyword);
        OkUtil.get(HttpConst.assignDriverList, params, new JsonCallback<ResponseBean<List<DriverSCBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<DriverSCBean>> bean) {
                // A null response or null data is ignored, so the list and the refresh state stay
                // as they were.
                if (bean != null && bean.getData() != null) {
                    refresh_layout.setEnableRefresh(false);
                    refresh_layout.setEnableLoadMore(false);
                    // A short page marks the end of the list. For example, 7 rows means no more
                    // data. Exactly 10 rows leaves loading open, even when that page was the last
                    // one.
                    if (bean.getData().size() < 10) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                    if (pageNum == 1) {
                        if (bean.getData().isEmpty()) {
                            // When page 1 comes back empty for a role-1 user, a text line explains
                            // the result and the adapter's empty view is removed. For every other
                            // user the text is hidden and the empty view is restored if an earlier
                            // search removed it. In both cases only one empty indicator shows at a
                            // time.
                            if (UserUtil.getInstance().getUserBean().getUser_role() == 1) {
                                desc.setText("搜索结果：该手机号未在拖车帝注册代驾司机哦");
                                desc.setVisibility(View.VISIBLE);
                                if (myOrderChildAdapter.getEmptyLayout() != null) {
                                    myOrderChildAdapter.removeEmptyView();
                                }
                            } else {
                                desc.setVisibility(View.GONE);
                                if (myOrderChildAdapter.getEmptyLayout() == null) {
                                    myOrderChildAdapter.setEmptyView(R.layout.driverdaijia_empty);
                                }
                            }
                        } else {
                            // With results on page 1, the label above the list is shown as a plain
                            // heading.
                            desc.setText("搜索结果");
                            desc.setVisibility(View.VISIBLE);
                        }
                        myOrderChildAdapter.replaceAll(bean.getData());
                        refresh_layout.finishRefresh();
                    } else {
                        myOrderChildAdapter.addDataList(bean.getData());
                        refresh_layout.finishLoadMore();
                    }
                }

            }

            @Override
            protected void onError(Exception e) {
                // Any error clears the whole list, even when loading a later page.
                myOrderChildAdapter.replaceAll(null);
                if (e instanceof MyException) {
                    // Status "13038" shows the server's message as the search result and skips the
                    // default error handling. Every other error goes to super.onError.
                    if ("13038".equals(((MyException) e).getErrorBean().status)) {
                        desc.setText("搜索结果：" + ((MyException) e).getErrorBean().msg);
                        desc.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }

    private void setMyResult(final DriverSCBean bean) {
        Intent intent = new Intent();
        // The putExtra overload used here needs DriverSCBean to be Parcelable or Serializable. The
        // caller reads the driver back under the "driverBean" key.
        intent.putExtra("driverBean", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
