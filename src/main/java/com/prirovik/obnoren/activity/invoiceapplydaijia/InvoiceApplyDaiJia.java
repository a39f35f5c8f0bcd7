/*
 * Runs an invoice application screen for orders chosen earlier: the order ids, order count and
 * total price arrive in the launch bundle and are shown at once. initData asks the server whether
 * attachments are allowed and for the last used email; only a true answer builds the picture strip
 * through setFuJian. An invoice header picked on another screen comes back through
 * onActivityResult under request code 101 into taiTouBean. submit requires that header, checks the
 * email, asks for confirmation in a popup and then posts the form. The picture list always ends
 * with one placeholder "add" entry, which rSetImg restores after every change and submit strips
 * before sending.
 */
package com.prirovik.obnoren.activity.invoiceapplydaijia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.OnUpdateImgMaxListener;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.invoicehistory.InvoiceHistory;
import com.prirovik.obnoren.adapter.InvoiceImgAdapter;
import com.prirovik.obnoren.bean.SuggestionsImgBean;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.widget.XTipPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 代驾开票
 */
public class InvoiceApplyDaiJia extends BaseActivity {
    /**
     * Holds the header kind text that setTab writes: enterprise for type 2, personal otherwise.
     */
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Group of enterprise header fields, visible only when the picked header has type 2; llGr
     * below is its personal counterpart.
     */
    @BindView(R.id.llQi)
    LinearLayout llQi;
    @BindView(R.id.llGr)
    LinearLayout llGr;
    /**
     * Pre-filled from the lastUsedEmail request when the server returns a non-empty value; submit
     * trims and validates it.
     */
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.etName)
    TextView etName;
    @BindView(R.id.etNumber)
    TextView etNumber;
    /**
     * Together with llTaxNumber, this row gets a warning background from setBgColor when the
     * picked enterprise header lacks that value.
     */
    @BindView(R.id.llEnterprisename)
    LinearLayout llEnterprisename;
    @BindView(R.id.llTaxNumber)
    LinearLayout llTaxNumber;
    @BindView(R.id.etEnterprisename)
    TextView etEnterprisename;

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.kaihuhang)
    TextView kaihuhang;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.etTaxNumber)
    TextView etTaxNumber;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Stays hidden until the invoice post succeeds.
     */
    @BindView(R.id.ll_success)
    LinearLayout ll_success;


    /**
     * Null until a header is returned from the header screen; submit refuses to continue while it
     * is null.
     */
    TaiTouBean taiTouBean;
    /**
     * Sent unchanged as the order_ids parameter; if it stays empty, submit stops with a toast.
     */
    String order_ids="";
    String priceStr="";
    int selectCount=0;
    @Override
    protected void initView(Bundle bd, Bundle bundle) {
        // These three keys must come from the caller's bundle; priceStr and selectCount only feed
        // the price line and the confirmation text.
        order_ids = bundle.getString("order_ids");
         selectCount = bundle.getInt("selectCount");
         priceStr = bundle.getString("priceStr");
        // The title bar's right view opens the invoicing rules page, passing the title through the
        // bundle.
        mTitleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                bd.putString("title", "《开票规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bd);
            }
        });
    }

    @Override
    protected void initData() {
        // With selectCount 3, the line reads the formatted price followed by "元，共3张发票".
        tv_price.setText(PriceUtil.getPrice(priceStr)+"元，共"+selectCount+"张发票");
        // The picture strip is built only when the data is non-null and true; a false or null
        // answer never calls setFuJian.
        OkUtil.get("/api/invoice/showAttachment", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> response) {
                if (response.getData()!=null&&response.getData()){
                    setFuJian();
                }
            }
        });

        // Only a non-empty answer overwrites the field, so an empty reply leaves it blank for the
        // user.
        OkUtil.get("/api/invoice/lastUsedEmail", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                if (response!=null&&!TextUtils.isEmpty(response.getData())){
                    et_email.setText(response.getData());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply;
    }

    @OnClick({R.id.ll_taitou, R.id.tv_log, R.id.tv_home, R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_taitou:
                // Request code 101 must match the check in onActivityResult, or the picked header
                // is ignored.
                ActivityRouter.startActivityForResult(this, NewInvoiceHeadMntActivity.class, 101);
                break;
            case R.id.tvSubmit:
                // submit runs only when ClickUtils.isFastClick() returns true, which filters
                // repeated taps on the button.
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
            // Opens the main screen on index 0 and leaves this screen open.
            case R.id.tv_home:
                Bundle bd = new Bundle();
                bd.putInt("index", 0);
                ActivityRouter.startActivity(mContext, NewMainActivity.class, bd);
                break;
            // Opens the invoice history on index 2, then reports RESULT_OK to the caller and
            // closes this screen.
            case R.id.tv_log:
                Bundle bd1 = new Bundle();
                bd1.putInt("index", 2);
                ActivityRouter.startActivity(mContext, InvoiceHistory.class, bd1);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Switches between the enterprise and personal groups; any type other than 2 counts as
     * personal, and it does nothing before a header is picked.
     */
    private void setTab() {
        if (taiTouBean == null) {
            return;
        }

        if (taiTouBean.getType() == 2) {
            tvType.setText("企业");
            llQi.setVisibility(View.VISIBLE);
            llGr.setVisibility(View.GONE);
        } else {
            tvType.setText("个人");
            llQi.setVisibility(View.GONE);
            llGr.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes or a cancelled result leave the current header and fields as they
        // were.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            taiTouBean = (TaiTouBean) data.getSerializableExtra("taiTouBean");
            if (taiTouBean != null) {
                setTab();
                // Type 1 fills only the personal name and number; any other type fills all
                // enterprise fields and flags an empty name or tax number through setBgColor.
                if (taiTouBean.getType() == 1) {
                    etName.setText(taiTouBean.getPersonname());
                    etNumber.setText(taiTouBean.getNumber());
                } else {
                    setBgColor(llEnterprisename, taiTouBean.getEnterprisename());
                    setBgColor(llTaxNumber, taiTouBean.getTaxNumber());
                    etEnterprisename.setText(taiTouBean.getEnterprisename());
                    etTaxNumber.setText(taiTouBean.getTaxNumber());
                    kaihuhang.setText(taiTouBean.getBankDeposit());
                    zhanghao.setText(taiTouBean.getBankAccount());
                    dizhi.setText(taiTouBean.getBusinessAddress());
                    phone.setText(taiTouBean.getBusinessPhone());
                }
            } else {
                setTab();
            }


        }
    }

    /**
     * Picks one background drawable when the value is empty and another when it is present, so
     * missing enterprise data stands out.
     */
    private void setBgColor(LinearLayout llname, String name) {
        if (TextUtils.isEmpty(name)) {
            llname.setBackgroundResource(R.drawable.bg_h_r10_ff0000);
        } else {
            llname.setBackgroundResource(R.drawable.bg_r10_ffffff);
        }
    }

    /**
     * Checks run in order: header, order ids, email present, email format. The first failure shows
     * a toast and returns, so nothing is sent.
     */
    private void submit() {
        if (taiTouBean == null) {
            ToastUtil.show("请选择发票抬头");
            return;
        }
        if(TextUtils.isEmpty(order_ids)){
            ToastUtil.show("请选择开票订单");
            return;
        }

        // Read once here, so edits made while the confirmation popup is open are not sent; remarks
        // are read later, at confirm time.
        String email = et_email.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("请填写电子邮箱");
            return;
        }

        if (!PhoneUtil.isEmail(email)) {
            ToastUtil.show("请输入正确的电子邮箱");
            return;
        }

        // Builds the confirmation text with the order count and formatted total wrapped in font
        // color tags.
        String money="请您确认本次已选<font color=\"#3268F5\">"+selectCount+"</font>个订单，本次开票合计总金额为<font color=\"#3268F5\">"+ PriceUtil.getPrice(priceStr)+"元</font>";

        // Nothing is posted until the user presses the confirm button; cancel does nothing and
        // keeps the form as is.
        new XPopup.Builder(this).asCustom(new XTipPopup(this, "开票确认", money, "取消", "确认提交", new XTipPopup.SelectListener() {
            @Override
            public void selectOK() {
                Map<String, String> params = new HashMap<>();
                params.put("rise_id", String.valueOf(taiTouBean.getId()));
                params.put("email", email);

                // Remarks are sent untrimmed and may be empty.
                params.put("remarks", et_remarks.getText().toString());
                params.put("order_ids", order_ids);
                // Attachments are sent only when the picture strip was enabled by the server
                // answer in initData.
                if (fujianview.getVisibility() == View.VISIBLE) {
                    List<String> list = new ArrayList<>();
                    for (SuggestionsImgBean item : serviceSuggestImgList) {
                        list.add(item.getUrl());
                    }
                    // Example: urls ["a.jpg", "b.jpg", ""] join to "a.jpg,b.jpg," and are sent as
                    // "a.jpg,b.jpg". With only the placeholder, the join is "", so no attachments
                    // key is added.
                    if (list.size() > 0) {
                        String ids = String.join(",", list);
                        // the trailing empty entry is the "add" placeholder
                        if (ids.length() > 0 && ids.endsWith(",")) {
                            params.put("attachments", ids.substring(0, ids.length() - 1));
                        }
                    }
                }



                // On success the screen shows the success panel and posts a MessageEvent with code
                // 4002 on the default EventBus for any subscribers.
                OkUtil.post(HttpConst.invoiceadd, params, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        ToastUtil.show("提交成功");
                        ll_success.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new MessageEvent<>(4002));
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
            }

            @Override
            public void cancel() {

            }
        })).show();
    }


    /**
     * Its visibility doubles as the switch that tells submit whether to collect attachments.
     */
    @BindView(R.id.fujianview)
    LinearLayout fujianview;
    @BindView(R.id.rcvImg)
    RecyclerView rcvImg;
    /**
     * Hint shown by rSetImg once the list holds more than four entries, that is, more than three
     * pictures plus the placeholder.
     */
    @BindView(R.id.img1)
    ImageView img1;
    /**
     * Shown while the strip is scrolled past its first item, hidden when the first item is visible
     * again.
     */
    @BindView(R.id.img)
    RelativeLayout img;


    /**
     * Makes the strip visible, sets a horizontal layout, wires the scroll, tap and delete
     * listeners, and seeds the list with the placeholder alone.
     */
    private void setFuJian() {
        fujianview.setVisibility(View.VISIBLE);
        rcvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rcvImg.setAdapter(serviceSuggestImgAdapter);

        rcvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //获取第一个可见view的位置
                    int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // A first visible index above 0 means the first entry has scrolled out of
                    // view.
                    if (firstItemPosition > 0) {
                        img.setVisibility(View.VISIBLE);
                    } else {
                        img.setVisibility(View.GONE);
                    }

                }
            }
        });
        serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the placeholder opens the picker with a limit of 9 and the "temp"
                // argument. Picked paths are appended after the placeholder, then rSetImg moves
                // the placeholder back to the end.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    UpdateImageUtil.getInstance().startSelectorMax((Activity) mContext, 9, "temp",
                            new OnUpdateImgMaxListener() {
                                @Override
                                public void onSuccess(List<String> path, List<File> list) {
                                    for (int i = 0, len = path.size(); i < len; i++) {
                                        serviceSuggestImgList.add(new SuggestionsImgBean(path.get(i), false));
                                    }
                                    rSetImg();
                                }
                            });
                } else {
                    //预览
                    ArrayList<LocalMedia> medias = new ArrayList<>();
                    // The preview list skips the placeholder; since the placeholder is always
                    // last, the tapped adapter position matches the same picture's index in
                    // medias.
                    for (SuggestionsImgBean item : serviceSuggestImgList) {
                        if (!item.isAdd()) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(item.getUrl());
                            media.setCompressPath(item.getUrl());
                            medias.add(media);
                        }
                    }
                    PictureSelector.create(mContext)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }

                                @Override
                                public void onPreviewDelete(int position) {
                                }
                            })
                            .startActivityPreview(position, false, medias);
                }
            }
        });
        // The delete icon must be registered as a child click view, or the listener below never
        // fires for it.
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    // After removing the picture, rSetImg rebuilds the list so exactly one
                    // placeholder stays at the end.
                    serviceSuggestImgList.remove(position);
                    rSetImg();
                }
            }
        });
        // Starting from a cleared list keeps a single placeholder even if this runs more than
        // once.
        serviceSuggestImgList.clear();
        serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        serviceSuggestImgAdapter.notifyDataSetChanged();

    }

    /**
     * Copies the non-placeholder entries, refills the shared list with them, adds one placeholder,
     * and refreshes the adapter. Example: four pictures give size 5, which is above 4, so img1
     * shows; three pictures give 4, so it hides.
     */
    private void rSetImg() {
        List<SuggestionsImgBean> tempList = new ArrayList<>();
        for (SuggestionsImgBean item : serviceSuggestImgList) {
            if (!item.isAdd()) {
                tempList.add(item);
            }
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(tempList);
        serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        serviceSuggestImgAdapter.notifyDataSetChanged();
        if (serviceSuggestImgList.size() > 4) {
            img1.setVisibility(View.VISIBLE);
        } else {
            img1.setVisibility(View.GONE);
        }
    }

    /**
     * Shared with the adapter below, which is built over this same instance, so changes here
     * appear after notifyDataSetChanged.
     */
    private List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    InvoiceImgAdapter serviceSuggestImgAdapter = new InvoiceImgAdapter(serviceSuggestImgList);


}
