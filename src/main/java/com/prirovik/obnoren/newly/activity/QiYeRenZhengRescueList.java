/*
 * Shows a paged list of customer entries for one rescue company, loaded ten at a time from
 * getRescueCustomerList, and returns the chosen entry to the calling screen. initView reads the
 * company id from the extras and wires pull-to-refresh and load-more; both set pageNum and call
 * getData, whose callback merges each page into dataList, the list the adapter displays. Tapping a
 * row with authStatus 2 returns it at once; any other status first shows a popup that back and
 * outside touches cannot close, and its clearOK returns the row.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.QiYeRenZhengRescueListAdapter;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.widget.ESignatureAuthorizationPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiYeRenZhengRescueList extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The adapter is built on this same list, so clearing or appending here changes what it shows.
     */
    List<TaiTouBean> dataList = new ArrayList<>();
    /**
     * The page getData requests next; it must be set before each getData call.
     */
    int pageNum = 1;
    QiYeRenZhengRescueListAdapter newMsgListAdapter = new QiYeRenZhengRescueListAdapter(dataList);

    /**
     * Stays 0 if the extra is absent, and is sent as companyId.
     */
    long rescueCompanyId = 0;


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        rescueCompanyId =  extras.getLong("rescueCompanyId",0);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is worked out from the rows already shown, so after page 1 the next load
                // asks for page 2, and a page that failed to load is asked for again.
                pageNum = dataList.size() / 10 + 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more after an earlier short page marked the end of the list.
                refresh_layout.resetNoMoreData();
                // Page 1 makes getData clear the old rows before adding the new ones.
                pageNum = 1;
                getData();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(newMsgListAdapter);
        newMsgListAdapter.setEmptyView(2131493128);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Of these ids, the listener below acts only on R.id.itemview.
        newMsgListAdapter.addChildClickViewIds(R.id.ivSelect, R.id.tvStr, R.id.ivDel, R.id.ivEdit, R.id.itemview,R.id.tvSign);
        newMsgListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly because the adapter shows that same list.
                final TaiTouBean itembean = dataList.get(position);
                if (view.getId() ==R.id.itemview) {
                    // Status 1 and every other status both show the popup, with different second
                    // text; only status 2 skips it.
                    if(itembean.getAuthStatus() == 2){
                        // Reusing the launching intent returns its original extras along with
                        // "data".
                        Intent intent = getIntent();
                        intent.putExtra("data",itembean);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }else if(itembean.getAuthStatus() == 1){
                        ESignatureAuthorizationPopup modifyPop = new ESignatureAuthorizationPopup(mContext, "不需要电子签章的电子运输合同", "等待认证授权", new ESignatureAuthorizationPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }

                            @Override
                            public void clearOK() {
                                Intent intent = getIntent();
                                intent.putExtra("data",itembean);
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }
                        });
                        // With both dismiss options off, the user can close the popup only through
                        // its own buttons.
                        new XPopup.Builder(mContext)
                                .dismissOnBackPressed(false) //按返回键消失
                                .dismissOnTouchOutside(false) //触摸外面消失
                                .asCustom(modifyPop)
                                .show();
                    }else{
                        ESignatureAuthorizationPopup modifyPop = new ESignatureAuthorizationPopup(mContext, "不需要电子签章的电子运输合同", "车车达PC端认证授权签章", new ESignatureAuthorizationPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }

                            @Override
                            public void clearOK() {
                                Intent intent = getIntent();
                                intent.putExtra("data",itembean);
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }
                        });
                        new XPopup.Builder(mContext)
                                .dismissOnBackPressed(false) //按返回键消失
                                .dismissOnTouchOutside(false) //触摸外面消失
                                .asCustom(modifyPop)
                                .show();
                    }

                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * pageSize is always 10, which must match the division in onLoadMore and the end-of-list check
     * in the callback.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("companyId",String.valueOf(rescueCompanyId));
        map.put("pageNum", pageNum+"");
        map.put("pageSize", "10");
        map.put("type", "1");
        OkUtil.get("/api/invoice/getRescueCustomerList", map, new JsonCallback<ResponseBean<List<TaiTouBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<TaiTouBean>> o) {
                // unbind nulls refresh_layout, so a response arriving after the screen is torn
                // down stops here.
                if (refresh_layout == null) {
                    return;
                }

                // A null response leaves the list and the refresh indicators untouched.
                if (o != null) {
                    // The old rows are cleared only when page 1 arrives, so they stay visible
                    // while the request is in flight.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }

                    // Null data adds nothing but still reaches finishLoadMore below.
                    if (o.getData() == null) {

                    } else if (o.getData() == null) {

                    } else {
                        // A short page marks the end: for example, 7 rows on page 3 disables
                        // further load-more until a refresh calls resetNoMoreData.
                        if (o.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(o.getData());
                        newMsgListAdapter.setNewData(dataList);
                    }

                    // Runs for every non-null response, including page 1 after a refresh.
                    refresh_layout.finishLoadMore();
                    newMsgListAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * 获取最新列表
     */
    void getNewData() {
        // Does the same reset as pull-to-refresh: allow more data, restart at page 1, reload.
        refresh_layout.resetNoMoreData();
        pageNum = 1;
        getData();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain refresh_layout and recycler_view, because the binding requires
        // both.
        return R.layout.activity_qiyerenzheng_rescue_list;
    }
}
