/*
 * Lists companies from a paged search endpoint and lets the user pick one, then hands the pick
 * back to the host activity as its result. Arguments from newInstance fill the order and flag
 * fields in initView. The keyword field, the search and clear buttons and the refresh layout all
 * lead to getNewData or getData, which share keyword and pageNum to build each request. A pick
 * from the adapter goes through selectCompany, which may first defer to the host's insurance
 * check, and then to setMyResult. setMyResult either assigns the company to an existing order on
 * the server or runs checks on the passed flags before finishing the activity.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.JiuYuanKeHuAdapter;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.activity.DriverJiuYuan;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiuYuanGongSiFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Holds the listed companies; a response for page 1 replaces its contents and any later page
     * appends to them.
     */
    JiuYuanKeHuAdapter myOrderChildAdapter = new JiuYuanKeHuAdapter();
    @BindView(R.id.guanbiimg)
    ImageView guanbiimg;
    @BindView(R.id.keyword)
    EditText keywordEdit;
    /**
     * Sent as companyName; it changes only on enter, search or the clear icon, not while typing,
     * so load-more and refresh reuse the last submitted text.
     */
    private String keyword = "";
    /**
     * Next page to request; getNewData resets it to 1 and only a successful response carrying data
     * advances it.
     */
    int pageNum = 1;
    @BindView(R.id.desc)
    TextView desc;
    /**
     * When set, setMyResult takes the server-assignment path; when null, it takes the path that
     * checks the flag arguments.
     */
    OrderBean orderBean;
    /**
     * isCoupon and isInvoice can be cleared by the user inside setMyResult and then stay cleared
     * for any later pick in this fragment.
     */
    boolean isCoupon;
    String driverEarnestFlag;
    boolean isInvoice;
    String currentLola;


    /**
     * Packs every input into the argument bundle for initView to read back; the order goes in
     * through putSerializable, so OrderBean must be Serializable.
     */
    public static JiuYuanGongSiFragment newInstance(boolean coupon,boolean invoice,OrderBean orderBean, String driverEarnestFlag, String currentLola) {
        JiuYuanGongSiFragment fragment = new JiuYuanGongSiFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("isCoupon",coupon);
        bundle.putBoolean("isInvoice",invoice);
        bundle.putSerializable("order",orderBean);
        bundle.putString("driverEarnestFlag", driverEarnestFlag);
        bundle.putString("currentLola", currentLola);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_jiuyuangongsi;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Missing keys fall back to false or to empty strings, and a missing order reads as null,
        // which sends every pick down the no-order path.
        isCoupon=getArguments().getBoolean("isCoupon",false);
        isInvoice=getArguments().getBoolean("isInvoice",false);
        orderBean= (OrderBean) getArguments().getSerializable("order");
        driverEarnestFlag = getArguments().getString("driverEarnestFlag", "");
        currentLola = getArguments().getString("currentLola", "");
        // Search when the enter key is released in the keyword field
        keywordEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    keyword = keywordEdit.getText().toString();
                    getNewData();
                }
                // Returning false leaves the key event unconsumed, so the field still gets its
                // normal enter handling after the search starts.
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
                // Shows the clear icon only while the field holds text; the clear icon's own
                // setText("") also passes through here and hides it.
                guanbiimg.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, while load-more asks for pageNum, the page
                // after the last one loaded.
                getNewData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        recycler_view.setAdapter(myOrderChildAdapter);
        myOrderChildAdapter.setEmptyView(R.layout.driverdaijia_empty);


    }

    @Override
    public void initData() {
        // Each pick in the list goes through selectCompany instead of straight to setMyResult, so
        // the host can step in first.
        myOrderChildAdapter.setSelectListener(new JiuYuanKeHuAdapter.SelectListener() {
            @Override
            public void select(JiuYuanGongSiBean jiuYuanKeHuBean) {
                selectCompany(jiuYuanKeHuBean);
            }
        });
        // The first load uses pageNum 1 and an empty companyName.
        getData();
    }

    @OnClick({R.id.guanbiimg, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // The field is read into keyword before the check, and an empty search only shows
                // a toast and sends no request.
                keyword = keywordEdit.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.show("\u8bf7\u5148\u8f93\u5165\u67e5\u8be2\u5185\u5bb9");
                    return;
                }
                getNewData();
                break;
            case R.id.guanbiimg:
                // Clearing resets both the field and the stored keyword, then reloads from page 1
                // with an empty companyName.
                keywordEdit.setText("");
                keyword = "";
                getNewData();

                break;
        }
    }

    private void getNewData() {
        // pageNum must be 1 before getData so the response replaces the list instead of appending
        // to it.
        pageNum = 1;
        getData();
        // Re-enables load-more in case an earlier short page had marked the list as having no more
        // data.
        refresh_layout.resetNoMoreData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("companyName", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "20");
        // currentLola is "lng,lat"
        if (!TextUtils.isEmpty(currentLola)) {
            String[] l = currentLola.split(",");
            // A value without a comma gives one part and sends no coordinates; any parts after the
            // second are ignored.
            if (l.length > 1) {
                map.put("currentLng", l[0]);
                map.put("currentLat", l[1]);
            }
        }
        OkUtil.post("/api/rescue/order/getRescueCompanyList", map, new JsonCallback<ResponseBean<List<JiuYuanGongSiBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<JiuYuanGongSiBean>> jiuYuanKeHuBean) {
                if (jiuYuanKeHuBean != null && jiuYuanKeHuBean.getData() != null) {
                    // The binding nulls refresh_layout in unbind, so a response that arrives after
                    // the view is gone stops here without touching the views.
                    if(refresh_layout==null){
                        return;
                    }
                    // A page shorter than 10 items turns load-more off. For example, 7 items stop
                    // paging, while 15 leave it on.
                    if (jiuYuanKeHuBean.getData().size() < 10) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                    desc.setVisibility(View.GONE);
                    // Example: on pageNum 1 the list is replaced and the increment below sets 2,
                    // so the next load-more requests page 2 and appends it.
                    if (pageNum == 1) {
                        myOrderChildAdapter.replaceAll(jiuYuanKeHuBean.getData());
                    } else {
                        myOrderChildAdapter.addDataList(jiuYuanKeHuBean.getData());
                    }
                    pageNum++;
                    refresh_layout.finishLoadMore();
                    refresh_layout.finishRefresh();
                } else if (refresh_layout != null) {
                    refresh_layout.finishLoadMore();
                    refresh_layout.finishRefresh();
                }
            }


            @Override
            protected void onError(Exception e) {
                if (refresh_layout == null) {
                    return;
                }
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                // An error on the first page clears the list; a failed load-more keeps the loaded pages.
                if (pageNum == 1) {
                    myOrderChildAdapter.replaceAll(null);
                }
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    // This one server status code is shown inline in desc with the server's
                    // message, and the default error handling is skipped; the next successful
                    // response hides desc again.
                    if ("13038".equals(myException.getErrorBean().status)) {
                        desc.setText("\u641c\u7d22\u7ed3\u679c\uff1a" + myException.getErrorBean().msg);
                        desc.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }
    /**
     * Returns the host only when it is a DriverJiuYuan; any other host gets null and skips the
     * insurance step.
     */
    private DriverJiuYuan getDriverJiuYuanActivity() {
        if (getActivity() instanceof DriverJiuYuan) {
            return (DriverJiuYuan) getActivity();
        }
        return null;
    }
    // Inside DriverJiuYuan the insurance check runs first and continues with setMyResult itself
    private void selectCompany(final  JiuYuanGongSiBean jiuYuanGongSiBean) {
        // Passes the company id, the constant 2 and a continuation. The return stops setMyResult
        // from also running here, so on this path it runs only if the activity calls the Runnable.
        DriverJiuYuan activity = getDriverJiuYuanActivity();
        if (activity != null) {
            activity.checkNeedInsuranceBeforeAssign(
                    jiuYuanGongSiBean.getId(),
                    2,
                    new Runnable() {
                        @Override
                        public void run() {
                            setMyResult(jiuYuanGongSiBean);
                        }
                    }
            );
            return;
        }
        setMyResult(jiuYuanGongSiBean);
    }

    private void setMyResult(final JiuYuanGongSiBean jiuYuanGongSiBean) {
        // With an existing order, that order's own fields drive the checks, and the company is
        // assigned on the server before the activity finishes.
        if(orderBean!=null){
            // Each blocking check shows a notice with empty callbacks and returns, so a blocked
            // pick changes nothing and the list stays open for another choice.
            if (orderBean.getDriverEarnestFlag() != 0) {
                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                    "\u8be5\u8ba2\u5355\u9700\u8981\u8ba2\u91d1\uff0c\u4e0d\u53ef\u6307\u6d3e\u6551\u63f4\u53f8\u673a\u548c\u516c\u53f8",
                    "",
                    "\u77e5\u9053\u4e86",
                    true,
                    new DescNewPopup.SelectListener() {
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
            return;
            }


            // Compares the pick with the user's own company id, and the empty-id guard keeps an
            // unset id from matching. With an existing order, a used coupon blocks the pick
            // outright, unlike the no-order path below, which offers a way out.
            if(!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())&&jiuYuanGongSiBean.getId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId())&&orderBean.getUsedCoupon()!=null){
                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                        "\u8ba2\u5355\u4f7f\u7528\u4f18\u60e0\u5238\u540e\uff0c\u65e0\u6cd5\u6307\u6d3e\u672c\u516c\u53f8\u5458\u5de5\u627f\u63a5\u8be5\u5355",
                        "",
                        "\u77e5\u9053\u4e86",
                        true,
                        new DescNewPopup.SelectListener() {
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
                return;
            }

            // A needInvoice value of 3 blocks assignment on this path.
            if(3==orderBean.getNeedInvoice()){
                new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                        "\u8be5\u8ba2\u5355\u5f00\u627f\u8fd0\u7eb8\u8d28\u4e13\u7968\uff0c\u4e0d\u53ef\u6307\u6d3e\u6551\u63f4\u516c\u53f8\u6216\u53f8\u673a\u63a5\u5355\u3002",
                        "",
                        "\u77e5\u9053\u4e86",
                        true,
                        new DescNewPopup.SelectListener() {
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
                return;
            }
            Map<String, String> map = new HashMap<>();
            // The companyId is sent as String.valueOf of the bean's id, alongside the order
            // number.
            map.put("orderNo", orderBean.getOrderno());
            map.put("companyId", String.valueOf(jiuYuanGongSiBean.getId()));


            OkUtil.post("/api/rescue/order/assignCompany", map, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> o) {
                    // Only after the server accepts the assignment is the company returned as the
                    // assignRescueCompany extra and the activity finished.
                    Intent intent = new Intent();
                    intent.putExtra("assignRescueCompany", jiuYuanGongSiBean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }

                @Override
                public Context showLoadingDialog() {

                    return mContext;
                }

                @Override
                protected void onError(Exception e) {
                    // Server errors show the server's own message in a notice and leave the list
                    // open; any other failure goes to the default handling.
                    if (e instanceof MyException) {
                        MyException myException = (MyException) e;
                        ResponseBean errorBean = myException.getErrorBean();
                        new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                                errorBean.getMsg(),
                                "",
                                "\u77e5\u9053\u4e86",
                                true,
                                new DescNewPopup.SelectListener() {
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
            // Ends the existing-order path so the flag checks below never run when an order is
            // present.
            return;
        }

        // With no order, the driverEarnestFlag argument string plays the role of the order's
        // earnest flag; any other value, including empty, passes.
        if("1".equals(driverEarnestFlag)||"2".equals(driverEarnestFlag)){
            new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                    "\u8be5\u8ba2\u5355\u9700\u8981\u8ba2\u91d1\uff0c\u4e0d\u53ef\u6307\u6d3e\u6551\u63f4\u53f8\u673a\u548c\u516c\u53f8",
                    "",
                    "\u77e5\u9053\u4e86",
                    true,
                    new DescNewPopup.SelectListener() {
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
            return;
        }
        // Unlike the existing-order path, this notice lets the user drop the coupon. selectOK
        // clears isCoupon and reruns setMyResult, which then passes this check and continues to
        // the invoice check.
        if(!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())&&jiuYuanGongSiBean.getId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId())&&isCoupon){
            new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                    "\u8ba2\u5355\u4f7f\u7528\u4f18\u60e0\u5238\u540e\uff0c\u5c06\u65e0\u6cd5\u6307\u6d3e\u672c\u516c\u53f8\u5458\u5de5\u627f\u63a5\u8be5\u5355",
                    "\u53d6\u6d88\u6307\u6d3e",
                    "\u4e0d\u4f7f\u7528\u4f18\u60e0\u5238",
                    true,
                    new DescNewPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            isCoupon=false;
                            setMyResult(jiuYuanGongSiBean);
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

        // clearOK clears isInvoice and reruns. Example: with isCoupon and isInvoice both true and
        // the user's own company picked, selectOK on the coupon notice leads here, and clearOK
        // here reaches the result below.
        if(isInvoice){
            new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "\u63d0\u793a",
                    "\u6551\u63f4\u516c\u53f8\u53ca\u53f8\u673a\u4e0d\u652f\u6301\u5f00\u627f\u8fd0\u7eb8\u8d28\u53d1\u7968\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u53f8\u673a",
                    "\u91cd\u9009\u53d1\u7968",
                    "\u91cd\u65b0\u6307\u6d3e",
                    true,
                    new DescNewPopup.SelectListener() {
                        @Override
                        public void selectOK() {

                        }

                        @Override
                        public void clearOK() {
                            isInvoice=false;
                            setMyResult(jiuYuanGongSiBean);
                        }

                        @Override
                        public void close() {

                        }
                    })).show();
            return;
        }
        // The result carries the pick, plus cancelNeedInsurance when the DriverJiuYuan host
        // reports it is needed; the existing-order path never adds that extra.
        Intent intent = new Intent();
        intent.putExtra("assignRescueCompany", jiuYuanGongSiBean);
        DriverJiuYuan activity = getDriverJiuYuanActivity();
        if (activity != null && activity.needCancelNeedInsurance()) {
            intent.putExtra("cancelNeedInsurance", true);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }



}
