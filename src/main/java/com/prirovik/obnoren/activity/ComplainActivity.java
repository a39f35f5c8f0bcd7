/*
 * Drives a complaint form that loads the customer's first order and the complaint types allowed
 * for that order's status. The user picks a type, writes a description and attaches up to three
 * images, and the form is then posted as JSON. The order can be swapped through
 * ServiceOrderSelectActivity, whose result repaints the order card and fetches the types again.
 * The fields orderno, typeId and typeName hold the current choices: network callbacks and item
 * clicks fill them, and the submit button reads them. After every image change, rSetImg rebuilds
 * the image list so that its add tile sits at the end.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ListBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ServiceSuggestAdapter;
import com.prirovik.obnoren.adapter.ServiceSuggestImgAdapter;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.SuggestionsImgBean;
import com.prirovik.obnoren.bean.SuggestionsType;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
* 投诉建议
* */
public class ComplainActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_from_province)
    TextView tv_from_province;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_to_province)
    TextView tv_to_province;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tvSwitchOrder)
    TextView tvSwitchOrder;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llEmprty)
    LinearLayout llEmprty;

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Holds the complaint types for the current order status. The list is cleared and refilled in
     * place, never reassigned, before notifyDataSetChanged, so the instance handed to the adapter
     * stays the one that is edited.
     */
    List<SuggestionsType> serviceSuggestList = new ArrayList<>();
    ServiceSuggestAdapter serviceSuggestAdapter = new ServiceSuggestAdapter(serviceSuggestList);

    /**
     * Holds the attached images, plus one trailing entry with isAdd() true that acts as the add
     * button while fewer than three real images exist. Each real entry carries the url passed to
     * OnUpdateImgListener.onSuccess.
     */
    List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    ServiceSuggestImgAdapter serviceSuggestImgAdapter = new ServiceSuggestImgAdapter(serviceSuggestImgList);

    /**
     * An empty string means nothing has been chosen. The submit handler tests these fields with
     * TextUtils.isEmpty. typeId and typeName are reset to empty whenever a non-empty type list
     * arrives.
     */
    String orderno = "";
    String typeId="";
    String typeName="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain;
    }

    /**
     * Only wires listeners; loading starts later in initData, so each handler reads the shared
     * fields at the moment of the click.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle intent) {
        // This activity's onTouch lets the description box scroll its own text when it sits inside
        // a scrolling parent.
        et_content.setOnTouchListener(this);
        // The back icon and the whole left custom view both close the screen through
        // onBackPressed.
        mTitleBar.getLeftCustomView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) mTitleBar.getLeftCustomView().findViewById(R.id.tvText)).setText("投诉");
        mTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The right title text opens ServiceSuggestListActivity with jumpType 0.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ComplainActivity.this, ServiceSuggestListActivity.class);
                intent.putExtra("jumpType", 0);
                startActivity(intent);
            }
        });

        // Types are shown as a two-column grid. The decoration is added only when none exists, so
        // setting up again does not stack extra spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }
        recyclerView.setAdapter(serviceSuggestAdapter);
        serviceSuggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Makes the choice single: every flag is cleared, the tapped item is marked, and
                // its id (as a string) and its name are copied into typeId and typeName for
                // submission.
                for (SuggestionsType t : serviceSuggestList) {
                    t.setSelected(false);
                }
                serviceSuggestList.get(position).setSelected(true);
                typeId=String.valueOf(serviceSuggestList.get(position).getId());
                typeName=serviceSuggestList.get(position).getTypeName();
                serviceSuggestAdapter.notifyDataSetChanged();
            }
        });

        recyclerViewImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImg.setAdapter(serviceSuggestImgAdapter);
        serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The add tile opens the image selector. On success the new entry is appended
                // after the tile, and rSetImg then moves the tile back to the end, or drops it
                // once three images exist.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "temp", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String url, File file) {
                            serviceSuggestImgList.add(new SuggestionsImgBean(url, false));
                            rSetImg();
                        }
                    });
                } else {
                    // Only real images go into the preview. Because rSetImg keeps the add tile
                    // last, the tapped adapter position equals the index in medias: tapping
                    // position 1 of [img0, img1, add] opens img1.
                    ArrayList<LocalMedia> medias = new ArrayList<>();
                    for (SuggestionsImgBean bean : serviceSuggestImgList) {
                        if (!bean.isAdd()) {
                            LocalMedia media = new LocalMedia();
                            // The path and the compress path are both set to the same url.
                            media.setPath(bean.getUrl());
                            media.setCompressPath(bean.getUrl());
                            medias.add(media);
                        }
                    }
                    PictureSelector.create(ComplainActivity.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, medias);
                }
            }
        });
        // ivDel must be registered here, or the child-click listener below never fires.
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    // Removing by adapter position and then running rSetImg brings the add tile
                    // back. For example, deleting one of three images leaves [img, img, add].
                    serviceSuggestImgList.remove(position);
                    rSetImg();
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and stop at the first failure: an order, then a type,
                // then non-blank description text. Only after all three pass are the images
                // collected and sent.
                if (TextUtils.isEmpty(orderno)){
                    ToastUtil.show("请选择订单");
                    return;
                }
                if (TextUtils.isEmpty(typeId)){
                    ToastUtil.show("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())){
                    ToastUtil.show("请输入详情描述");
                    return;
                }
                pageSubmit();
            }
        });
        tvSwitchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 is the value onActivityResult matches to accept the chosen
                // order.
                Intent intent=new Intent(ComplainActivity.this, ServiceOrderSelectActivity.class);
                startActivityForResult(intent,101);
            }
        });

    }

    /**
     * Uses only a successful result for request 101 that carries the extra. It repaints the order
     * card the same way getOrder does, stores the new orderno and reloads the types for the new
     * status.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected order comes back as a Serializable extra under
        // "subOrderBean".
        if (requestCode==101&&resultCode==RESULT_OK&&data!=null&&data.hasExtra("subOrderBean")){
            OrderBean orderBean= (OrderBean) data.getSerializableExtra("subOrderBean");
            // ctime is treated as seconds and multiplied by 1000L to get milliseconds. The long
            // literal keeps the product in long arithmetic: 1,700,000,000 seconds gives
            // 1,700,000,000,000 ms, which is past the int range.
            tv_time.setText("发布时间："+TimeUtil.millis2String(orderBean.getCtime()*1000L,new SimpleDateFormat("MM月dd日 HH:mm")));
            // Each status maps to a label, and every branch uses colorPrimary. Statuses 2, 8 and 9
            // share the same label, and any other value gets the unknown-status text.
            switch (orderBean.getStatus()) {
                case 1:
                    tv_status.setText("待付款");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 2:
                case 8:
                    tv_status.setText("待接单");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 3:
                    tv_status.setText("待装车");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 4:
                    tv_status.setText("运送中");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 5:
                    tv_status.setText("已送达");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 6:
                    tv_status.setText("已完成");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 7:
                    tv_status.setText("已取消");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 9:
                    tv_status.setText("待接单");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                default:
                    tv_status.setText("未知状态");
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
            }
            tv_from.setText(orderBean.getOriginCity());
            tv_from_province.setText(orderBean.getOriginDistrict());

            tv_to.setText(orderBean.getDestinationCity());
            tv_to_province.setText(orderBean.getDestinationDistrict());
            llOrder.setVisibility(View.VISIBLE);
            llEmprty.setVisibility(View.GONE);
            orderno=orderBean.getOrderno();
            // When this request returns a non-empty list it also clears typeId and typeName, so a
            // type chosen for the previous order is not sent with the new one.
            getComplaintsSuggestionsType(orderBean.getStatus());
        }
    }

    /**
     * Keeps only the real entries in their existing order, then appends one add tile if fewer than
     * three remain. With 2 images the list becomes [img, img, add]; with 3 it stays [img, img,
     * img], which caps attachments at three.
     */
    void rSetImg() {
        List<SuggestionsImgBean> tempList = new ArrayList<>();
        for (SuggestionsImgBean b : serviceSuggestImgList) {
            if (!b.isAdd()) {
                tempList.add(b);
            }
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(tempList);
        if (serviceSuggestImgList.size() < 3) {
            serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        }
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Runs first so the empty image list shows its add tile before anything loads; getOrder
        // then fetches the default order.
        rSetImg();
        getOrder();
    }

    /**
     * Posts appType, type "1" and the order status to the type-list endpoint. A null or empty
     * response leaves the current list and the current selection untouched.
     */
    private void getComplaintsSuggestionsType(int orderStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("appType", "customer");
        params.put("type", "1");
        params.put("orderStatus", String.valueOf(orderStatus));
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", params, new JsonCallback<ResponseBean<List<SuggestionsType>>>() {
            @Override
            public void onSuccess(@NonNull ResponseBean<List<SuggestionsType>> data) {
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    serviceSuggestList.clear();
                    typeId = "";
                    typeName = "";
                    serviceSuggestList.addAll(data.getData());
                    serviceSuggestAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void pageSubmit() {
        // Collects the urls of the real entries only, skipping the add tile, and passes them on
        // for submission.
        List<String> imgList = new ArrayList<>();
        for (SuggestionsImgBean s : serviceSuggestImgList) {
            if (!s.isAdd()) {
                imgList.add(s.getUrl());
            }
        }
        complaintsSuggestionsSubmit(imgList);
    }

    private void complaintsSuggestionsSubmit(List<String> imgList) {
        // Builds the request body from this map: imgList becomes a JSON array of url strings, and
        // type is fixed at "1", the same value used when loading the types.
        Map<String,Object> data=new HashMap<>();
        data.put("content",et_content.getText().toString().trim());
        data.put("imgList",imgList);
        data.put("orderno",orderno);
        data.put("type","1");
        data.put("typeId",typeId);
        data.put("typeName",typeName);

        // The tag marks the request so that OkGo can cancel it by tag.
        OkGo.<ResponseBean<Object>>post("https://api.carrier.example/biz/complaintsSuggestions/submit")
                .tag("/biz/complaintsSuggestions/submit")
                .upJson(new JSONObject(data))
                .execute(new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    // Only a success response reports RESULT_OK to the caller and closes the
                    // screen. Any other outcome leaves the form open and filled in.
                    @Override
                    public void onSuccess(@NonNull ResponseBean<Object> data) {
                        ToastUtil.show("信息已提交，我们将尽快核实您反映的情况");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Loads the customer's order list and uses only its first entry as the default order. If the
     * list is empty, or the request fails, the empty layout replaces the order card and orderno
     * keeps its previous value, so submit stops at the order check.
     */
    private void getOrder() {
        Map<String, String> params = new HashMap<>();
        OkUtil.post("/api/order/customerOrderList/1/10", params, new JsonCallback<ResponseBean<ListBean<OrderBean>>>() {
            @Override
            public void onSuccess(@NonNull ResponseBean<ListBean<OrderBean>> data) {
                if (data != null && data.getData() != null && !data.getData().getInfos().isEmpty()) {
                    OrderBean orderBean = data.getData().getInfos().get(0);
                    // The types are requested before the card is filled; both use this same
                    // order's status.
                    getComplaintsSuggestionsType(orderBean.getStatus());
                    tv_time.setText("发布时间："+TimeUtil.millis2String(orderBean.getCtime()*1000L,new SimpleDateFormat("MM月dd日 HH:mm")));
                    switch (orderBean.getStatus()) {
                        case 1:
                            tv_status.setText("待付款");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 2:
                        case 8:
                            tv_status.setText("待接单");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 3:
                            tv_status.setText("待装车");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 4:
                            tv_status.setText("运送中");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 5:
                            tv_status.setText("已送达");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 6:
                            tv_status.setText("已完成");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 7:
                            tv_status.setText("已取消");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 9:
                            tv_status.setText("待接单");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        default:
                            tv_status.setText("未知状态");
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                    }
                    tv_from.setText(orderBean.getOriginCity());
                    tv_from_province.setText(orderBean.getOriginDistrict());

                    tv_to.setText(orderBean.getDestinationCity());
                    tv_to_province.setText(orderBean.getDestinationDistrict());
                    llOrder.setVisibility(View.VISIBLE);
                    llEmprty.setVisibility(View.GONE);
                    // Stores the order number that the submit check and the request body depend
                    // on.
                    orderno=orderBean.getOrderno();
                }else{
                    // INVISIBLE, unlike GONE, keeps the order card's space in the layout while the
                    // empty view is shown.
                    llOrder.setVisibility(View.INVISIBLE);
                    llEmprty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(@NonNull Exception e) {
                llOrder.setVisibility(View.INVISIBLE);
                llEmprty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the text box can scroll, the parent is told not to intercept, so drags move the
        // text instead of the page; the block is lifted on ACTION_UP. Returning false leaves the
        // EditText's normal touch handling in place.
        if ((v.getId() == R.id.et_content)) {
            if (canVerticalScroll(et_content)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * 判断EditText是否可以垂直滑动
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();//垂直滚动的距离
        // The scroll range is the text layout height minus the visible content height, which is
        // the view height less the top and bottom compound padding. For example, a layout of 500
        // in a view of 300 with padding 20 and 20 gives 500 - 260 = 240.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // A zero range means the text exactly fits, so there is nothing to scroll.
        if (scrollRange == 0) {
            return false;
        }
        // Returns true if the text is scrolled down at all or is not yet at the bottom. With range
        // 240 and scrollY 0 this is 0 < 239, so true. When the text is shorter than the box the
        // range is negative, for example -100, and scrollY 0 fails both tests.
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }
}
