/*
 * Lists the customer's enterprise invoice titles page by page. For each row the user can toggle
 * the default title, edit, delete or handle e-signature authorization, and a chosen row can be
 * returned to the caller as the activity result. initView reads the launch flags and wires
 * pull-to-refresh and row taps, then initData loads page one and the warm-tip banner. dataList is
 * shared by the adapter and every request callback, and pageNum tracks the last page requested.
 * Every QiYeRenZheng launch uses request code 102, and a successful return reloads from page one.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.QiYeRenZhengListAdapter;
import com.prirovik.obnoren.bean.ListByCustomerBean;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.widget.ESignatureAuthorizationPopup;
import com.prirovik.obnoren.widget.ESignatureCreatePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QiYeRenZhengList extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * The same list instance the adapter was built with and is later given through setNewData, so
     * adapter positions index straight into it.
     */
    List<OptionInvoiceBean.InvoiceEnterprise> dataList = new ArrayList<>();
    /**
     * The 1-based page of the most recent request. Load-more raises it before asking, and a failed
     * load-more lowers it back.
     */
    int pageNum = 1;
    QiYeRenZhengListAdapter newMsgListAdapter = new QiYeRenZhengListAdapter(dataList);
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    boolean isSelect = true;
    boolean isFromCreateOrder = false;
    /**
     * When false, taps on the row body do nothing. It is set only from the initView bundle.
     */
    boolean isItemViewCanClick = false;
    @BindView(R.id.llWarmTips)
    LinearLayout llWarmTips;
    @BindView(R.id.tvWarmTips)
    TextView tvWarmTips;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add, edit and authorize all launch under 102, so any of them finishing with RESULT_OK
        // triggers a full reload. A cancelled return keeps the current list.
        if (102 == requestCode && resultCode == RESULT_OK) {
            getNewData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The bundle must be non-null here. Both flags default to false when absent.
        isFromCreateOrder = bundle.getBoolean("isFromCreateOrder", false);
        isItemViewCanClick = bundle.getBoolean("isItemViewCanClick", false);

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so getData asks for the next page, e.g. page 2 after
                // the first ten rows.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新
                // Clears the no-more-data state left by a short page, so load-more works again
                // after a refresh.
                refresh_layout.resetNoMoreData();
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(newMsgListAdapter);
        newMsgListAdapter.setEmptyView(R.layout.layout_empty);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Only taps on these child ids reach the listener below, which branches on the view id.
        newMsgListAdapter.addChildClickViewIds(R.id.ivSelect, R.id.tvStr, R.id.ivDel, R.id.ivEdit, R.id.itemview, R.id.tvSign);
        newMsgListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes dataList directly, because the adapter displays that same list.
                OptionInvoiceBean.InvoiceEnterprise itembean = dataList.get(position);

                if (R.id.ivSelect == view.getId() || R.id.tvStr == view.getId()) {
                    // The default state is a string flag. "1" sends cancelDefault and marks the
                    // row "2"; any other value sends setDefault and marks it "1". Only the tapped
                    // row is changed locally and redrawn.
                    if ("1".equals(itembean.getDefaultState())) {
                        OkUtil.get("/api/customerInvoiceEnterprise/cancelDefault/" + itembean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                itembean.setDefaultState("2");
                                newMsgListAdapter.notifyItemChanged(position);
                            }
                        });
                    } else {
                        OkUtil.get("/api/customerInvoiceEnterprise/setDefault/" + itembean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                itembean.setDefaultState("1");
                                newMsgListAdapter.notifyItemChanged(position);
                            }
                        });
                    }
                } else if (R.id.ivEdit == view.getId()) {
                    // Edit opens QiYeRenZheng with this row's id as a string and no isToSign flag,
                    // under request 102.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(itembean.getId()));
                    ActivityRouter.startActivityForResult(QiYeRenZhengList.this, QiYeRenZheng.class, 102, bundle);
                } else if (R.id.ivDel == view.getId()) {
                    //删除开票资料
                    new XPopup.Builder(mContext).asCustom(
                            new DescRadiusPopup(mContext, "温馨提示", "确定删除此发票企业抬头吗？删除后再次使用需要重新认证并授权。", "取消", "确定", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    // Runs only after the user confirms in the dialog. The row id
                                    // goes in the request path.
                                    OkUtil.get("/api/customerInvoiceEnterprise/delete/" + itembean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<Object> responseBean) {
                                            // Removes the tapped entry wherever it now sits, then
                                            // posts MessageEvent(3022, 12) on the default
                                            // EventBus.
                                            dataList.remove(itembean);
                                            newMsgListAdapter.notifyDataSetChanged();
                                            EventBus.getDefault().post(new MessageEvent(3022, 12));
                                        }

                                        @Override
                                        protected void onError(Exception e) {
                                            // Only a MyException carries a server message to show;
                                            // other failures produce no popup here.
                                            if (e instanceof MyException) {
                                                ResponseBean responseBean = ((MyException) e).getErrorBean();
                                                new XPopup.Builder(mContext).asCustom(
                                                        new DescRadiusPopup(mContext, "温馨提示", responseBean.getMsg(), "", "取消", new DescRadiusPopup.SelectListener() {
                                                            @Override
                                                            public void selectOK() {

                                                            }

                                                            @Override
                                                            public void clearOK() {

                                                            }
                                                        })).show();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void clearOK() {

                                }
                            })).show();

                } else if (R.id.tvSign == view.getId()) {

                    // Status routing: null, 0, 3, 4 and 5 all open authorization; 1 copies the
                    // authUrl; 2 asks before revoking; any other value does nothing.
                    if (itembean.getEsignAuthStatus() == null || itembean.getEsignAuthStatus() == 0) {
                        gotoAuthorization(itembean);
                    } else if (itembean.getEsignAuthStatus() == 1) {
                        if (!TextUtils.isEmpty(itembean.getAuthUrl())) {
                            // Copies only when authUrl is non-empty. Otherwise the tap has no
                            // visible effect.
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(mContext.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("authUrl", itembean.getAuthUrl());
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.show("授权签章链接已复制");
                        }
                    } else if (itembean.getEsignAuthStatus() == 2) {
                        new XPopup.Builder(mContext).asCustom(
                                new DescRadiusPopup(mContext, "温馨提示", "确定撤销签章授权吗？", "取消", "确定", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        cancelEsignAuth(itembean);
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();
                    } else if (itembean.getEsignAuthStatus() == 3) {
                        gotoAuthorization(itembean);
                    } else if (itembean.getEsignAuthStatus() == 4) {
                        gotoAuthorization(itembean);
                    } else if (itembean.getEsignAuthStatus() == 5) {
                        gotoAuthorization(itembean);
                    }
                } else if (R.id.itemview == view.getId()) {
                    // Row-body taps return the row to the caller, but only when the launcher set
                    // isItemViewCanClick.
                    if (isItemViewCanClick) {

                        // A null or 2 status returns the row at once, with no prompt.
                        if (itembean.getEsignAuthStatus() == null || itembean.getEsignAuthStatus() == 2) {
                            // The launch intent is reused as the result, so its original extras
                            // travel back alongside "data".
                            Intent intent = getIntent();
                            intent.putExtra("data", itembean);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            // Coming from order creation, any other status shows a notice that
                            // back presses and outside taps can't dismiss. Confirming it still
                            // returns the row.
                            if (isFromCreateOrder) {
                                new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false).asCustom(
                                        new DescRadiusPopup(mContext, "温馨提示", "该企业签章未认证授权成功，若使用该企业作为发票抬头，运输合同内不含企业签章信息。", "", "我已知晓", true, new DescRadiusPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {

                                                Intent intent = getIntent();
                                                intent.putExtra("data", itembean);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            }

                                            @Override
                                            public void clearOK() {

                                            }

                                            @Override
                                            public void close() {

                                            }
                                        })).show();
                            } else {
                                // Status 1 offers only the return path through clearOK. Other
                                // statuses add selectOK, which opens authorization instead of
                                // returning.
                                if (itembean.getEsignAuthStatus() == 1) {
                                    new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).asCustom(
                                            new ESignatureAuthorizationPopup(mContext, "不需要电子签章的电子运输合同", "等待认证授权", new ESignatureAuthorizationPopup.SelectListener() {


                                                @Override
                                                public void clearOK() {
                                                    Intent intent = getIntent();
                                                    intent.putExtra("data", itembean);
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }

                                                @Override
                                                public void selectOK() {

                                                }
                                            })).show();
                                } else {
                                    new XPopup.Builder(mContext).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).asCustom(
                                            new ESignatureAuthorizationPopup(mContext, "不需要电子签章的电子运输合同", "去授权签章", new ESignatureAuthorizationPopup.SelectListener() {

                                                @Override
                                                public void selectOK() {
                                                    gotoAuthorization(itembean);
                                                }

                                                @Override
                                                public void clearOK() {

                                                    Intent intent = getIntent();
                                                    intent.putExtra("data", itembean);
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }
                                            })).show();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Read from the launch intent's extras, unlike the other two flags, which come from the
        // bundle passed to initView.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        getData();
        // Sent alongside getData. The two requests don't depend on each other.
        setDescTip();
    }

    private void setDescTip() {
        OkUtil.get("/api/order/getOptionInvoiceInfo", null, new JsonCallback<ResponseBean<OptionInvoiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<OptionInvoiceBean> dataResponseBean) {
                // Any null level leaves the tip banner hidden.
                if (dataResponseBean != null && dataResponseBean.getData() != null && dataResponseBean.getData().getInvoiceTypeConfigRespList() != null) {
                    for (int i = 0, size = dataResponseBean.getData().getInvoiceTypeConfigRespList().size(); i < size; i++) {
                        // Every config whose id is "3" shows the banner with its appName. If
                        // several match, the last one's text remains.
                        if ("3".equals(dataResponseBean.getData().getInvoiceTypeConfigRespList().get(i).getId())) {
                            llWarmTips.setVisibility(View.VISIBLE);
                            tvWarmTips.setText("温馨提示：个体工商户不支持开具" + dataResponseBean.getData().getInvoiceTypeConfigRespList().get(i).getAppName());
                        }
                    }
                }
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // pageSize is fixed at 10, which is also the threshold used below to detect the last page.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        OkUtil.get("/api/customerInvoiceEnterprise/listByCustomer", map, new JsonCallback<ResponseBean<ListByCustomerBean>>() {
            @Override
            public void onSuccess(ResponseBean<ListByCustomerBean> data) {
                // Returns early when the bound view field is null, so a late response touches
                // nothing.
                if (refresh_layout == null) {
                    return;
                }
                if (data != null) {
                    // Page 1 replaces the list and later pages append. E.g. a refresh that returns
                    // 7 rows clears the old ones, shows 7 and marks no more data, since 7 < 10.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }

                    if (data.getData() != null && data.getData().getList() != null) {
                        // A short page ends paging. A full page of exactly 10 leaves load-more on,
                        // so the next request may come back empty and end it then.
                        if (data.getData().getList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(data.getData().getList());

                        newMsgListAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                    newMsgListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (refresh_layout == null) {
                    return;
                }
                // Rolls pageNum back so the next pull retries the same page. E.g. if page 3 fails,
                // pageNum returns to 2 and pulling again asks for 3. A failed page 1 changes
                // nothing here.
                if (pageNum > 1) {
                    pageNum--;
                    refresh_layout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiyerenzhenglist;
    }

    //新增企业
    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.tvSubmit) {
            // Proceeds only when isFastClick returns true; otherwise the tap is dropped.
            if (!ClickUtils.isFastClick()) {
                return;
            }

            // Both choices open QiYeRenZheng under 102 with no id. selectOK passes isToSign true,
            // and clearOK passes no bundle.
            new XPopup.Builder(mContext).asCustom(new ESignatureCreatePopup(mContext, new ESignatureCreatePopup.SelectListener() {
                @Override
                public void selectOK() {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isToSign", true);
                    ActivityRouter.startActivityForResult(QiYeRenZhengList.this, QiYeRenZheng.class, 102, bundle);
                }

                @Override
                public void clearOK() {
                    ActivityRouter.startActivityForResult(QiYeRenZhengList.this, QiYeRenZheng.class, 102);
                }
            })).show();
        }
    }

    //去授权签章
    void gotoAuthorization(OptionInvoiceBean.InvoiceEnterprise itembean) {
        // Sends the row id plus isToSign true under request 102, so a successful return reloads
        // the list.
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(itembean.getId()));
        bundle.putBoolean("isToSign", true);
        ActivityRouter.startActivityForResult(QiYeRenZhengList.this, QiYeRenZheng.class, 102, bundle);
    }

    //撤销签章授权
    void cancelEsignAuth(OptionInvoiceBean.InvoiceEnterprise itembean) {
        // On success the list is reloaded from page 1 rather than patched, so the row's new status
        // comes from the server.
        OkUtil.get("/api/customerInvoiceEnterprise/cancelEsignAuth/" + itembean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                getNewData();
            }

            @Override
            protected void onError(Exception exception) {
                // Only a MyException has a server message to show; other failures stay silent
                // here.
                if (exception instanceof MyException) {
                    ResponseBean error = ((MyException) exception).getErrorBean();

                    new XPopup.Builder(mContext).asCustom(
                            new DescRadiusPopup(mContext, "温馨提示",
                                    error.getMsg(), "", "取消", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                }

                                @Override
                                public void clearOK() {

                                }

                            })).show();
                }
            }
        });
    }

    void getNewData() {
        // Resets the no-more-data flag and the page counter before fetching, just as a
        // pull-to-refresh does, but without the gesture.
        refresh_layout.resetNoMoreData();
        pageNum = 1;
        getData();
    }
}
