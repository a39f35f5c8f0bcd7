/*
 * Lets a customer file a complaint about a towing order: it shows the order, loads the drivers who
 * accepted it, offers complaint types, takes a description and up to five images, and posts all of
 * it as JSON. initView reads the launch extras and wires the listeners. initData then uses the
 * given order, or fetches the customer's order list and takes its first entry. From that order it
 * requests complaint types, fills the order fields and loads the driver list. Choosing a driver
 * requests the complaint types again, with a status that depends on that driver. A sequence
 * counter makes sure only the newest type response updates the list.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ListBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.OnUpdateImgMaxListener;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ServiceOrderSelectActivity;
import com.prirovik.obnoren.adapter.ServiceSuggest2Adapter;
import com.prirovik.obnoren.adapter.ServiceSuggestImgAdapter;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderDriverBean;
import com.prirovik.obnoren.bean.SuggestionsImgBean;
import com.prirovik.obnoren.bean.SuggestionsType;
import com.prirovik.obnoren.newly.widget.ListSelectBottomPopup;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;
import com.prirovik.obnoren.utils.PushEven;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewComplaintActivity extends BaseActivity {
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvFabuTime)
    TextView tvFabuTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvFromName)
    TextView tvFromName;
    @BindView(R.id.tvFromDetail)
    TextView tvFromDetail;
    @BindView(R.id.tvToName)
    TextView tvToName;
    @BindView(R.id.tvToDetail)
    TextView tvToDetail;
    @BindView(R.id.tvSelectDriver)
    TextView tvSelectDriver;//选择司机
    @BindView(R.id.rcvType)
    RecyclerView rcvType;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvContentNum)
    TextView tvContentNum;
    @BindView(R.id.rcvImg)
    RecyclerView rcvImg;
    /**
     * Caps the real images. A trailing "add" placeholder tile appears only while fewer than this
     * many images are attached.
     */
    private int maxNum = 5;//最多上传5张图片
    /**
     * Copied from orderBean in setPageMsg. While it is empty, submission is refused. It is also
     * appended to the driver-list request path.
     */
    private String orderno = "";
    /**
     * Set only by tapping a type. It is cleared whenever a new type list is requested or arrives,
     * so the submitted type always belongs to the current list.
     */
    private String typeId = "";//投诉类型 ID
    private String typeName = "";//投诉类型 Name
    /**
     * Each type request increments this and keeps its own copy. A response whose copy no longer
     * matches is dropped.
     */
    private int typeRequestSeq = 0;//sequence number of the latest type request
    /**
     * When empty or "0", the first driver is selected by default. Otherwise it is compared with
     * each driver id turned into a string.
     */
    private String driver = "";//传进来的driver
    /**
     * Forces status -1 in setDriverName whatever driver is chosen. The order picker's result can
     * replace it.
     */
    boolean outIsStatus;//为true时按状态-1获取投诉类型

    /**
     * This list is changed in place and the adapter is notified afterwards. Only one entry is
     * marked selected at a time.
     */
    public List<SuggestionsType> serviceSuggestList = new ArrayList<>();
    ServiceSuggest2Adapter serviceSuggestAdapter = new ServiceSuggest2Adapter(serviceSuggestList);
    /**
     * Holds the picked image URLs in order, followed by at most one placeholder whose isAdd() is
     * true. rSetImg rebuilds it into that shape.
     */
    public List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    ServiceSuggestImgAdapter serviceSuggestImgAdapter = new ServiceSuggestImgAdapter(serviceSuggestImgList, 1);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // bundle is used without a null check. orderBean may be absent, in which case initData
        // loads the latest order instead.
        orderBean = (OrderBean) bundle.getSerializable("orderBean");
        driver = bundle.getString("driver");
        outIsStatus = bundle.getBoolean("outIsStatus", false);
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.startActivity(NewComplaintActivity.this, NewComplaintListActivity.class);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows, for example, "120/300". The toast fires only when the length is exactly
                // 300.
                tvContentNum.setText(s.length() + "/" + 300);
                if (s.length() == 300) {
                    ToastUtil.show("最多输入300个汉字");
                }
            }
        });
        //举报类型
        rcvType.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Guards against stacking a second spacing decoration on the same RecyclerView.
        if (rcvType.getItemDecorationCount() == 0) {
            rcvType.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }
        rcvType.setAdapter(serviceSuggestAdapter);
        serviceSuggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //投诉类型选择
                for (SuggestionsType bean : serviceSuggestList) {
                    bean.setSelected(false);
                }
                serviceSuggestList.get(position).setSelected(true);
                typeId = String.valueOf(serviceSuggestList.get(position).getId());
                typeName = serviceSuggestList.get(position).getTypeName();
                serviceSuggestAdapter.notifyDataSetChanged();
            }
        });
        rcvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rcvImg.setAdapter(serviceSuggestImgAdapter);
        serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The placeholder tile opens the picker. A real image opens the preview.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    //最多上传5张图片
                    UpdateImageUtil.getInstance().startSelectorMax((Activity) mContext, maxNum - (serviceSuggestImgList.size() - 1), "temp", new OnUpdateImgMaxListener() {
                        @Override
                        public void onSuccess(List<String> urls, List<File> files) {
                            LogUtils.e("----------urls--size--" + urls.size());
                            for (String url : urls) {
                                // New images land after the placeholder. rSetImg moves the
                                // placeholder back to the end, or drops it once the limit is
                                // reached.
                                serviceSuggestImgList.add(new SuggestionsImgBean(url, false));
                            }
                            rSetImg();
                        }
                    });
                } else {
                    // Only real images are previewed. The placeholder is always last, so the
                    // tapped position indexes selectList directly.
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (SuggestionsImgBean bean : serviceSuggestImgList) {
                        if (!bean.isAdd()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bean.getUrl());
                            localMedia.setCompressPath(bean.getUrl());
                            selectList.add(localMedia);
                        }
                    }
                    PictureSelector.create(NewComplaintActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                // A deletion inside the preview does not touch
                                // serviceSuggestImgList. Images are removed only through ivDel.
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, (ArrayList<LocalMedia>) selectList);
                }
            }
        });
        // Child clicks fire only for registered view ids, so ivDel must be added before the
        // listener can see it.
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.ivDel == view.getId()) {
                    // After removal, rSetImg restores the placeholder if it was missing. Deleting
                    // one of five images leaves four images plus the placeholder.
                    serviceSuggestImgList.remove(position);
                    rSetImg();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initData() {
        // Without a passed order, page 1 of the customer's orders (size 10) is fetched and its
        // first entry is used. If the list is empty nothing loads, orderno stays empty, and
        // submitting is blocked.
        if (orderBean == null) {
            OkUtil.post("/api/order/customerOrderList/1/10", new HashMap<>(), new JsonCallback<ResponseBean<ListBean<OrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<ListBean<OrderBean>> obtain) {
                    if (obtain != null && obtain.getData() != null && obtain.getData().getInfos().size() > 0) {
                        orderBean = obtain.getData().getInfos().get(0);
                        tvOrderStatus.setText("最近订单");
                        // setPageMsg must run before the driver request, because it sets the
                        // orderno that request uses. rSetImg adds the initial placeholder tile.
                        getComplaintsSuggestionsType(orderBean.getStatus());
                        setPageMsg();
                        getHasAcceptedOrderDriverList();
                        rSetImg();
                    }
                }
            });
        } else {
            getComplaintsSuggestionsType(orderBean.getStatus());
            setPageMsg();
            getHasAcceptedOrderDriverList();
            rSetImg();
        }
    }

    @OnClick({R.id.tvSwitchOrder, R.id.llSelectDriver, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSwitchOrder:
                Bundle bundle = new Bundle();
                bundle.putString("complaintOrderType", "1");
                // Request code 101 is the one onActivityResult checks for.
                ActivityRouter.startActivityForResult(this, ServiceOrderSelectActivity.class, 101, bundle);
                break;
            case R.id.llSelectDriver:
                // The driver list comes from getHasAcceptedOrderDriverList. It is empty until that
                // response holds at least one driver.
                if (orderDriverBeans.isEmpty()) {
                    ToastUtil.show("暂无更多司机");
                    break;
                }
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ListSelectBottomPopup(mContext, orderDriverBeans, new ListSelectBottomPopup.SelectListener() {
                            @Override
                            public void selectOK(int selectPosition) {
                                // Picking a driver goes through setDriverName, which also requests
                                // the complaint types again.
                                setDriverName(selectPosition);
                            }
                        }))
                        .show();
                break;
            case R.id.tvConfirm:
                // Checks run in a fixed order and stop at the first failure. The driver check
                // reads the label, which is filled only when setDriverName actually selects a
                // driver.
                if (TextUtils.isEmpty(orderno)) {
                    ToastUtil.show("请选择订单");
                    break;
                }
                if (TextUtils.isEmpty(tvSelectDriver.getText().toString())) {
                    ToastUtil.show("请选择司机");
                    break;
                }
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.show("请选择投诉类型");
                    break;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.show("请输入详情描述");
                    break;
                }
                // Placeholder tiles are skipped, so only picked image URLs are sent.
                List<String> imgs = new ArrayList<>();
                for (SuggestionsImgBean bean : serviceSuggestImgList) {
                    if (!bean.isAdd()) {
                        imgs.add(bean.getUrl());
                    }
                }
                complaintsSuggestionsSubmit(imgs);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only for request 101 with RESULT_OK and data that carries a non-null
        // subOrderBean.
        if (101 == requestCode && RESULT_OK == resultCode && data != null) {
            if (data.hasExtra("subOrderBean")) {
                if (data.getSerializableExtra("subOrderBean") != null) {
                    // Read before the driver list reloads, because setDriverName consults it when
                    // a driver is selected.
                    outIsStatus = data.getBooleanExtra("outIsStatus", false);
                    orderBean = (OrderBean) data.getSerializableExtra("subOrderBean");
                    tvOrderStatus.setText("已选订单");
                    // Updates orderno first, so the driver request that follows targets the newly
                    // chosen order. The type list is requested again only through setDriverName
                    // once drivers arrive.
                    setPageMsg();
                    getHasAcceptedOrderDriverList();
                }
            }
        }
    }

    /**
     * 投诉类型列表
     */
    private void getComplaintsSuggestionsType(int status) {
        // Clearing at request time stops an old type from being submitted while the new list is
        // still loading.
        typeId = "";
        typeName = "";
        final int seq = ++typeRequestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("appType", "customer");
        params.put("type", "1");
        params.put("orderStatus", String.valueOf(status));
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", params, new JsonCallback<ResponseBean<List<SuggestionsType>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SuggestionsType>> obtain) {
                if (seq != typeRequestSeq) {
                    return;
                }
                // The list is replaced, not merged. A null or empty response leaves it empty and
                // the adapter shows nothing.
                serviceSuggestList.clear();
                typeId = "";
                typeName = "";
                if (obtain != null && obtain.getData() != null && obtain.getData().size() > 0) {
                    serviceSuggestList.addAll(obtain.getData());
                }
                serviceSuggestAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set only when setDriverName accepts a driver, and reset to null each time drivers reload.
     * While null, no driver fields go into the submission.
     */
    OrderDriverBean selectBean;
    private List<OrderDriverBean> orderDriverBeans = new ArrayList<>();

    //获取已接单的 司机列表
    private void getHasAcceptedOrderDriverList() {
        // The old selection is cleared before loading, so a driver from the previous order is
        // never submitted. The list is replaced by the response, and left empty when it has no drivers.
        selectBean = null;
        tvSelectDriver.setText("");
        // The path ends with orderno, so setPageMsg must have set it before this call.
        OkUtil.get("/api/order/getHasAcceptedOrderDriverList/" + orderno, null, new JsonCallback<ResponseBean<List<OrderDriverBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<OrderDriverBean>> obtain) {
                        orderDriverBeans.clear();
                        if (obtain != null && obtain.getData() != null && obtain.getData().size() > 0) {
                            orderDriverBeans.addAll(obtain.getData());
                            if (TextUtils.isEmpty(driver) || driver.equals("0")) {
                                //默认选择第一个
                                setDriverName(0);
                            } else {
                                //选中传进来的司机
                                for (int i = 0; i < orderDriverBeans.size(); i++) {
                                    // Appending "" turns the numeric id into a string for the
                                    // comparison. If no driver matches, none is selected, the
                                    // label stays empty, and submitting is blocked.
                                    if ((orderDriverBeans.get(i).getDriver() + "").equals(driver)) {
                                        setDriverName(i);
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    private OrderBean orderBean;

    /**
     * 投诉建议提交
     */
    private void complaintsSuggestionsSubmit(List<String> imgs) {
        // orderBean is non-null here, because submission needs a non-empty orderno and that value
        // comes only from orderBean.
        PushEven.getInstance().customerBehaviorDataAll("customer_complaint_from_detal_info", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
        Map<String, Object> params = new HashMap<>();
        params.put("complainedCustomer", "");
        // The defendant fields are sent only when a driver was accepted in setDriverName.
        if (selectBean != null) {
            params.put("complainedDriver", String.valueOf(selectBean.getDriver()));
            params.put("defendantName", selectBean.getRealName());
            params.put("defendantPhone", selectBean.getPhone());
        }
        params.put("content", etContent.getText().toString().trim());
        params.put("imgList", imgs);
        params.put("orderno", orderno);
        params.put("type", "1");
        params.put("typeId", typeId);
        params.put("typeName", typeName);
        // Built with OkGo directly so that upJson can send the map as a JSON body. The tag groups
        // the request under the path string.
        OkGo.<ResponseBean<Object>>post("https://api.towing.example/biz/complaintsSuggestions/submit")
                .tag("/biz/complaintsSuggestions/submit")
                .upJson(new JSONObject(params))
                .execute(new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> obtain) {
                        ToastUtil.show("信息已提交，我们将尽快核实您反映的情况");
                        // RESULT_OK tells the calling screen that a complaint was filed before
                        // this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 设置司机和推断订单状态，再拿相对应的投诉类型列表
     */
    private void setDriverName(int position) {
        int statusedODeda = orderBean.getStatus();
        // A driver whose state is 1 is not selected. selectBean and the label stay unchanged, and
        // types are requested with the order's own status.
        if (orderDriverBeans.get(position).getState() == 1) {
            //司机状态为1时，不选中司机，按订单原状态获取投诉类型列表
            getComplaintsSuggestionsType(statusedODeda);
        } else {
            selectBean = orderDriverBeans.get(position);
            selectBean.setSelect(true);
            String plateNumStr = "";
            // The plate number is added in full-width brackets: name N with plate P is shown as
            // "N（P）". Without a plate, only the name is shown.
            if (!TextUtils.isEmpty(selectBean.getPlateNumber())) {
                plateNumStr = "（" + selectBean.getPlateNumber() + "）";
            }
            tvSelectDriver.setText(selectBean.getName() + plateNumStr);
            boolean isOrderCancel = outIsStatus;
            if (!isOrderCancel) {
                // This counts as another driver when the order names a positive driver id that
                // differs from the selected one. With order driver "12" and selected driver 15 the
                // result is true. An order driver of "" or "0" gives false.
                boolean isOtherDriver = !TextUtils.isEmpty(orderBean.getDriver()) && Double.parseDouble(orderBean.getDriver()) > 0 && selectBean.getDriver() != Integer.parseInt(orderBean.getDriver());
                boolean isUnderWayDriver = selectBean.getState() == 0;
                if (isOtherDriver || isUnderWayDriver) {
                    isOrderCancel = true;
                }
            }
            //选择的不是订单所属司机或司机状态为0时，状态传-1
            int orderStatus = isOrderCancel ? -1 : statusedODeda;
            getComplaintsSuggestionsType(orderStatus);
        }
    }

    /**
     * 设置页面数据
     */
    private void setPageMsg() {
        // Sets orderno, which the driver request and the submission both read.
        if (orderBean != null) {
            orderno = orderBean.getOrderno();
            // ctime is in seconds. Multiplying by 1000L keeps the result a long: 1,700,000,000 ×
            // 1000 would overflow an int.
            tvFabuTime.setText("发布时间：" + TimeUtil.millis2String(orderBean.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm")));
            // total arrives as a string and is parsed to a double before NumUtil formats it.
            tvPrice.setText(NumUtil.numFormat(Double.parseDouble(orderBean.getTotal())));
            tvDistance.setText("/" + orderBean.getDistance() + "km");
            tvFromName.setText(orderBean.getOrigin());
            tvFromDetail.setText(orderBean.getOriginAddress());
            tvToName.setText(orderBean.getDestination());
            tvToDetail.setText(orderBean.getDestinationAddress());
        }
    }

    private void rSetImg() {
        // Keeps the real images in their order and drops any placeholders wherever they sit. At
        // most one placeholder is then appended at the end. Three images give four entries, and
        // five images give exactly five with no add tile.
        List<SuggestionsImgBean> imgBeans = new ArrayList<>();
        for (SuggestionsImgBean bean : serviceSuggestImgList) {
            if (!bean.isAdd()) {
                imgBeans.add(bean);
            }
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(imgBeans);
        if (serviceSuggestImgList.size() < maxNum) {
            //添加图片按钮
            serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        }
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }
}
