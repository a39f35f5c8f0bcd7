/*
 * Screen where the user requests one invoice for a comma-separated set of orders passed in the
 * launch extras. On start it prefills the email from the last used address and, for bizType 0,
 * asks the server whether attachments are allowed and which invoice headers the orders already
 * carry, filling the form from a single header or letting the user choose among several.
 * invoiceType and isRescueCustomerInvoice pick which of three header fields is filled, by which
 * picker and request code, and which one submit checks and sends. submit validates the input, asks
 * for confirmation and posts to one of two endpoints chosen by bizType; error status 5003 opens an
 * e-signature consent and authentication flow.
 */
package com.prirovik.obnoren.newly.activity.invoice.apply;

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

import androidx.annotation.NonNull;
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
import com.dalriza.common.http.MyException;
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
import com.prirovik.obnoren.activity.WebEsignActivity;
import com.prirovik.obnoren.activity.invoicehistory.InvoiceHistory;
import com.prirovik.obnoren.adapter.InvoiceImgAdapter;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.PersonAuthStartBean;
import com.prirovik.obnoren.bean.SuggestionsImgBean;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.dialog.InvoiceApplyPopup;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.QiYeRenZhengList;
import com.prirovik.obnoren.newly.activity.QiYeRenZhengRescueList;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;
import com.prirovik.obnoren.widget.ESignatureAgreePopup;
import com.prirovik.obnoren.widget.XTipPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新开票申请
 */
public class NewInvoiceApplyActivity extends BaseActivity {

    /**
     * Made visible by the submit success callback; nothing in this class hides it again.
     */
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_apply;
    }

    /**
     * Handles the four bound clicks. The header row opens one of three pickers, each with its own
     * request code that onActivityResult maps back to a header field: 103 for rescue company
     * headers, 102 for operating company headers, 101 for every other header type.
     */
    @OnClick({R.id.ll_taitou, R.id.tvSubmit, R.id.tv_home, R.id.tv_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_taitou:
                // The same two flags decide which header field submit requires and sends, so the
                // picker opened here and the later check stay in step.
                if (3 == invoiceType) {//选择运营公司申请发票
                    if (isRescueCustomerInvoice){
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("rescueCompanyId",rescueCompanyId);
                        // The picked entry returns under request code 103 in the "data" extra and
                        // lands in taiTouBean2.
                        ActivityRouter.startActivityForResult(this, QiYeRenZhengRescueList.class,103,bundle2);

                    }else {
                        Bundle bundle1 = new Bundle();
                        //是否是从创建订单进入
                        bundle1.putBoolean("isFromCreateOrder", false);
                        //列表item是否可点击
                        bundle1.putBoolean("isItemViewCanClick", true);
                        // The pick comes back under 102 as an OptionInvoiceBean.InvoiceEnterprise
                        // in the "data" extra.
                        ActivityRouter.startActivityForResult(this, QiYeRenZhengList.class, 102, bundle1);
                    }

                } else {//选择org公司抬头
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRescueCustomerInvoice", isRescueCustomerInvoice);
                    bundle.putLong("rescueCompanyId", rescueCompanyId);
                    // The header management screen gets both rescue values; its pick comes back
                    // under 101 in the "taiTouBean" extra.
                    ActivityRouter.startActivityForResult(this, NewInvoiceHeadMntActivity.class, 101, bundle);
                }
                break;
            case R.id.tvSubmit:
                // submit runs only when ClickUtils.isFastClick() returns true; otherwise the tap
                // is dropped.
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
            case R.id.tv_home:
                Bundle bundleNEW = new Bundle();
                bundleNEW.putInt("index", 0);
                // Index 0 is passed to NewMainActivity, and this screen is not finished here,
                // unlike the history branch below.
                ActivityRouter.startActivity(mContext, NewMainActivity.class, bundleNEW);
                break;
            case R.id.tv_log:
                ActivityRouter.startActivity(mContext, InvoiceHistory.class);
                // The caller gets a successful result when the
                // user leaves for the history list.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Comma-separated order numbers from the launch extras; getOrderInvoiceHeader splits them,
     * while submit sends the string unchanged. extras.getString can leave it null, which the
     * TextUtils.isEmpty checks treat the same as empty.
     */
    private String order_ids = "";
    /**
     * priceStr and selectCount are only displayed, in tv_price and in the confirmation message;
     * neither is sent with the request.
     */
    private String priceStr = "";//选中订单的总价
    private int selectCount;//选中订单数

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Missing keys fall back to null for the strings and to 0 or false for the other values.
        order_ids = extras.getString("order_ids");
        selectCount = extras.getInt("selectCount");
        priceStr = extras.getString("priceStr");
        bizType = extras.getInt("bizType", 0);
        isRescueCustomerInvoice = extras.getBoolean("isRescueCustomerInvoice", false);
        rescueCompanyId = extras.getLong("rescueCompanyId", 0);
        invoiceType = extras.getInt("invoiceType",0);
        mTitleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《开票规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }
        });

        // Example: selectCount 3 shows the PriceUtil result for priceStr, then 元，共3张发票.
        tv_price.setText(PriceUtil.getPrice(priceStr) + "元，共" + selectCount + "张发票");

    }

    /**
     * The requests are chained: the last used email is fetched first, and only once its onFinish
     * runs does bizType 0 start the attachment and header lookups. Any other bizType skips both,
     * so that flow never shows the attachment section or a prefilled header.
     */
    @Override
    protected void initData() {

        //发票接口
        OkUtil.get("/api/invoice/lastUsedEmail", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                // Only a non-empty email overwrites the field; an empty reply leaves the input as
                // it was.
                if (data != null && !TextUtils.isEmpty(data.getData())) {
                    et_email.setText(data.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (bizType == 0) {
                    OkUtil.get("/api/invoice/showAttachment", null, new JsonCallback<ResponseBean<Boolean>>() {
                        @Override
                        public void onSuccess(ResponseBean<Boolean> data) {
                            // A null payload counts as false, so the attachment section stays
                            // hidden unless the server answers true.
                            if (data.getData() != null && data.getData()) {
                                setFuJian();
                            }
                        }
                    });
                    // Started right after the attachment request without waiting for it, so the
                    // two replies may arrive in either order; they update separate views.
                    getOrderInvoiceHeader();
                }
            }
        });
    }

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llQi)
    LinearLayout llQi;
    @BindView(R.id.llGr)
    LinearLayout llGr;
    @BindView(R.id.llTaxNumber)
    LinearLayout llTaxNumber;
    @BindView(R.id.etName)
    TextView etName;
    @BindView(R.id.etNumber)
    TextView etNumber;
    @BindView(R.id.etEnterprisename)
    TextView etEnterprisename;
    @BindView(R.id.etTaxNumber)
    TextView etTaxNumber;
    @BindView(R.id.kaihuhang)
    TextView kaihuhang;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * With invoiceType 3 it switches the picker, the required header and the rise_id source to
     * taiTouBean2; otherwise it is only forwarded to the header screen. Every submit sends it as a
     * Boolean.
     */
    private boolean isRescueCustomerInvoice = false;
    /**
     * bizType 0 enables the attachment and bound-header lookups in initData and selects the
     * invoice endpoint; any other value skips them and posts to the vehicle order endpoint.
     */
    private int bizType = 0;//bizType=1时，送修服务
    private int invoiceType;//3选运营公司，其他选org公司
    /**
     * Only forwarded to the two header pickers; submit never sends it.
     */
    private long rescueCompanyId = 0;//送修公司ID
    /**
     * Header used when invoiceType is not 3, filled by request 101 or from the orders' bound
     * header; setFaPiaoUI treats type 1 as a personal header.
     */
    private TaiTouBean taiTouBean;
    /**
     * Filled by request 102 or from the orders' bound header when invoiceType is 3; read by
     * setFaPiaoUI1 and by submit outside rescue mode.
     */
    private OptionInvoiceBean.InvoiceEnterprise taiTouBean1;//运营公司抬头
    /**
     * Filled only by request 103; getOrderInvoiceHeader never sets it, so in rescue mode the
     * header has to be picked by hand.
     */
    private TaiTouBean taiTouBean2;//送修运营公司抬头

    /**
     * 获取发票抬头获取订单带的抬头
     */
    private void getOrderInvoiceHeader() {
        // Without order numbers there is nothing to look up, and the header stays empty until the
        // user picks one.
        if (TextUtils.isEmpty(order_ids)) {
            return;
        }
        // Example: "N1,N2,N3" becomes [N1, N2, N3], sent as orderNoSet; this list's size also
        // feeds the multi-header message below.
        List<String> order_idsAry = new ArrayList<>(Arrays.asList(order_ids.split(",")));
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoSet", order_idsAry);
        OkUtil.post("/api/order/getOrderInvoiceHeaderByOrderNos", map, new JsonCallback<ResponseBean<List<OrderInitializationean.OrderInvoiceHeader>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderInitializationean.OrderInvoiceHeader>> data) {
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    //订单未绑定抬头，此处不处理
                    return;
                }

                // One bound header fills the form straight away. The target field depends only on
                // invoiceType, so with invoiceType 3 it goes to taiTouBean1 even in rescue mode.
                if (data.getData().size() == 1) {
                    //订单有且绑定一个抬头
                    OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader = data.getData().get(0);
                    if (3 == invoiceType) {
                        taiTouBean1 = new OptionInvoiceBean.InvoiceEnterprise();//运营公司抬头
                        // getInvoiceRiseId returns a string that must hold a decimal integer,
                        // because Integer.parseInt throws NumberFormatException on anything else
                        // and nothing here catches it.
                        taiTouBean1.setId(Integer.parseInt(orderInvoiceHeader.getInvoiceRiseId()));
                        taiTouBean1.setEnterpriseName(orderInvoiceHeader.getEnterprisename());
                        taiTouBean1.setCreditCode(orderInvoiceHeader.getTaxNumber());
                        taiTouBean1.setBankDeposit(orderInvoiceHeader.getBankDeposit());
                        taiTouBean1.setBankAccount(orderInvoiceHeader.getBankAccount());
                        taiTouBean1.setEnterpriseAddressDetail(orderInvoiceHeader.getBusinessAddress());
                        taiTouBean1.setEnterprisePhone(orderInvoiceHeader.getBusinessPhone());
                        setFaPiaoUI1();
                    } else {
                        taiTouBean = new TaiTouBean();//org公司抬头
                        // The rise id is kept twice, as the original string in rise_id and parsed
                        // in id; submit sends id.
                        taiTouBean.setRise_id(orderInvoiceHeader.getInvoiceRiseId());
                        taiTouBean.setId(Integer.parseInt(orderInvoiceHeader.getInvoiceRiseId()));
                        taiTouBean.setType(orderInvoiceHeader.getType());
                        taiTouBean.setPersonname(orderInvoiceHeader.getPersonname());
                        taiTouBean.setNumber(orderInvoiceHeader.getNumber());
                        taiTouBean.setEnterprisename(orderInvoiceHeader.getEnterprisename());
                        taiTouBean.setTaxNumber(orderInvoiceHeader.getTaxNumber());
                        taiTouBean.setBankDeposit(orderInvoiceHeader.getBankDeposit());
                        taiTouBean.setBankAccount(orderInvoiceHeader.getBankAccount());
                        taiTouBean.setBusinessAddress(orderInvoiceHeader.getBusinessAddress());
                        taiTouBean.setBusinessPhone(orderInvoiceHeader.getBusinessPhone());
                        setFaPiaoUI();
                    }

                    // The bound header's email and remarks replace whatever lastUsedEmail put in
                    // the field, since this request starts only after that one's onFinish.
                    et_email.setText(orderInvoiceHeader.getEmail());
                    et_remarks.setText(orderInvoiceHeader.getRemark());
                    return;
                }

                //订单有且绑定多个不同抬头
                String mString = "您已选" + "<font color=\"#006EFF\">" + order_idsAry.size() +
                        "个订单，</font>" + "含" + "<font color=\"#006EFF\">" +
                        data.getData().size() + "个发票抬头信息，</font>" + "请确认抬头或分别选择订单申请发票";
                // Example: three orders bound to two headers give a message with 3 and 2 in blue.
                // The popup lists the returned headers, and the chosen one fills the form the same
                // way as the single-header branch.
                new XPopup.Builder(NewInvoiceApplyActivity.this)
                        .asCustom(new InvoiceApplyPopup(NewInvoiceApplyActivity.this, mString,
                                data.getData(), new InvoiceApplyPopup.SelectListener() {
                            @Override
                            public void selectOK(OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader) {
                                if (3 == invoiceType) {
                                    taiTouBean1 = new OptionInvoiceBean.InvoiceEnterprise();//运营公司抬头
                                    taiTouBean1.setId(Integer.parseInt(orderInvoiceHeader.getInvoiceRiseId()));
                                    taiTouBean1.setEnterpriseName(orderInvoiceHeader.getEnterprisename());
                                    taiTouBean1.setCreditCode(orderInvoiceHeader.getTaxNumber());
                                    taiTouBean1.setBankDeposit(orderInvoiceHeader.getBankDeposit());
                                    taiTouBean1.setBankAccount(orderInvoiceHeader.getBankAccount());
                                    taiTouBean1.setEnterpriseAddressDetail(orderInvoiceHeader.getBusinessAddress());
                                    taiTouBean1.setEnterprisePhone(orderInvoiceHeader.getBusinessPhone());
                                    setFaPiaoUI1();
                                } else {
                                    taiTouBean = new TaiTouBean();//org公司抬头
                                    taiTouBean.setRise_id(orderInvoiceHeader.getInvoiceRiseId());
                                    taiTouBean.setId(Integer.parseInt(orderInvoiceHeader.getInvoiceRiseId()));
                                    taiTouBean.setType(orderInvoiceHeader.getType());
                                    taiTouBean.setPersonname(orderInvoiceHeader.getPersonname());
                                    taiTouBean.setNumber(orderInvoiceHeader.getNumber());
                                    taiTouBean.setEnterprisename(orderInvoiceHeader.getEnterprisename());
                                    taiTouBean.setTaxNumber(orderInvoiceHeader.getTaxNumber());
                                    taiTouBean.setBankDeposit(orderInvoiceHeader.getBankDeposit());
                                    taiTouBean.setBankAccount(orderInvoiceHeader.getBankAccount());
                                    taiTouBean.setBusinessAddress(orderInvoiceHeader.getBusinessAddress());
                                    taiTouBean.setBusinessPhone(orderInvoiceHeader.getBusinessPhone());
                                    setFaPiaoUI();
                                }

                                et_email.setText(orderInvoiceHeader.getEmail());
                                et_remarks.setText(orderInvoiceHeader.getRemark());
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * Type 1 shows the personal block with name and number; any other type shows the enterprise
     * block and turns the name and tax number rows red when empty. The personal branch leaves the
     * enterprise texts untouched, so an earlier enterprise pick stays in the hidden views.
     */
    private void setFaPiaoUI() {
        if (taiTouBean == null) {
            return;
        }
        if (taiTouBean.getType() == 1) {
            tvType.setText("个人");
            llQi.setVisibility(View.GONE);
            llGr.setVisibility(View.VISIBLE);
            etName.setText(taiTouBean.getPersonname());
            etNumber.setText(taiTouBean.getNumber());
        } else {
            tvType.setText("企业");
            llQi.setVisibility(View.VISIBLE);
            llGr.setVisibility(View.GONE);
            setBgColor(llEnterprisename, taiTouBean.getEnterprisename());
            setBgColor(llTaxNumber, taiTouBean.getTaxNumber());
            etEnterprisename.setText(taiTouBean.getEnterprisename());
            etTaxNumber.setText(taiTouBean.getTaxNumber());
            kaihuhang.setText(taiTouBean.getBankDeposit());
            zhanghao.setText(taiTouBean.getBankAccount());
            dizhi.setText(taiTouBean.getBusinessAddress());
            phone.setText(taiTouBean.getBusinessPhone());
        }
    }
    @BindView(R.id.llEnterprisename)
    LinearLayout llEnterprisename;
    /**
     * Each case acts only on RESULT_OK and then reads the extra named in it, so each picker has to
     * return its pick in that extra. A cancelled picker keeps the previous header.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101://选择抬头回来
                if (resultCode == Activity.RESULT_OK) {
                    taiTouBean = (TaiTouBean) data.getSerializableExtra("taiTouBean");
                    setFaPiaoUI();
                }
                break;
            case 102://选运营公司发票回来
                if (resultCode == Activity.RESULT_OK) {
                    taiTouBean1 = (OptionInvoiceBean.InvoiceEnterprise) data.getSerializableExtra("data");
                    setFaPiaoUI1();
                }
                break;
            case 103://选送修运营公司发票回来
                if (resultCode == Activity.RESULT_OK) {
                    taiTouBean2 = (TaiTouBean) data.getSerializableExtra("data");
                    setFaPiaoUI2();
                }
                break;
        }
    }


    /**
     * Always shows the enterprise block; unlike setFaPiaoUI it marks only the tax number row and
     * leaves the name row's background as it was.
     */
    private void setFaPiaoUI2() {
        if (taiTouBean2 == null) {
            return;
        }
        tvType.setText("企业");
        llQi.setVisibility(View.VISIBLE);
        llGr.setVisibility(View.GONE);
        setBgColor(llTaxNumber, taiTouBean2.getTaxNumber());
        etEnterprisename.setText(taiTouBean2.getEnterprisename());
        etTaxNumber.setText(taiTouBean2.getTaxNumber());
        kaihuhang.setText(taiTouBean2.getBankDeposit());
        zhanghao.setText(taiTouBean2.getBankAccount());
        dizhi.setText(taiTouBean2.getBusinessAddress());
        phone.setText(taiTouBean2.getBusinessPhone());
    }

    //省市区拼接地址
    private void setFaPiaoUI1() {
        if (taiTouBean1 == null) {
            return;
        }
        tvType.setText("企业");
        llQi.setVisibility(View.VISIBLE);
        llGr.setVisibility(View.GONE);
        // Only the credit code row is marked, and the credit code is shown in the tax number
        // field.
        setBgColor(llTaxNumber, taiTouBean1.getCreditCode());
        etEnterprisename.setText(taiTouBean1.getEnterpriseName());
        etTaxNumber.setText(taiTouBean1.getCreditCode());
        kaihuhang.setText(taiTouBean1.getBankDeposit());
        zhanghao.setText(taiTouBean1.getBankAccount());
        // The four parts are joined without separators; for example, province A, city B, district
        // C and detail D show as ABCD.
        dizhi.setText(taiTouBean1.getEnterpriseProvince() + taiTouBean1.getEnterpriseCity()
                + taiTouBean1.getEnterpriseDistrict() + taiTouBean1.getEnterpriseAddressDetail());
        phone.setText(taiTouBean1.getEnterprisePhone());
    }

    /**
     * A missing value gets the red-rimmed background and a present one the white background;
     * TextUtils.isEmpty counts both null and "" as missing.
     */
    private void setBgColor(LinearLayout view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setBackgroundResource(R.drawable.bg_h_r10_ff0000);
        } else {
            view.setBackgroundResource(R.drawable.bg_r10_ffffff);
        }
    }

    /**
     * 添加附件
     */
    @BindView(R.id.img)
    RelativeLayout img;
    /**
     * rSetImg shows img1 once the list holds more than four entries; img above is toggled by the
     * scroll listener when items are hidden on the left.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.fujianview)
    LinearLayout fujianview;
    @BindView(R.id.rcvImg)
    RecyclerView rcvImg;
    /**
     * After each handler finishes, this list holds the picked image urls followed by one add
     * placeholder (isAdd true) at the end. The adapter is built on this same list, so every change
     * must be followed by notifyDataSetChanged.
     */
    private List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    private InvoiceImgAdapter serviceSuggestImgAdapter = new InvoiceImgAdapter(serviceSuggestImgList);

    /**
     * Shows the attachment section and wires up the list; submit later uses this section's
     * visibility to decide whether attachments are sent at all.
     */
    private void setFuJian() {
        fujianview.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvImg.setLayoutManager(mLayoutManager);
        rcvImg.setAdapter(serviceSuggestImgAdapter);
        rcvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取RecyclerView的LayoutManager
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // 判断是否有内容在左侧隐藏
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Example: once item 2 is the first visible, 2 > 0 shows img; scrolling back
                    // so item 0 is first hides it.
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // 如果第一个显示的item在列表中不是第一项，则左侧有内容隐藏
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
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The placeholder opens the picker with 9 as the maximum and "temp" passed
                // through; any other item opens a preview.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    UpdateImageUtil.getInstance().startSelectorMax(mContext, 9,
                            "temp", new OnUpdateImgMaxListener() {
                        @Override
                        public void onSuccess(List<String> options, List<File> file) {
                            int size = options.size();
                            for (int i = 0; i < size; i++) {
                                // New images are appended after the placeholder; rSetImg then
                                // moves the placeholder back to the end.
                                serviceSuggestImgList.add(new SuggestionsImgBean(options.get(i), false));
                            }
                            rSetImg();
                        }
                    });
                } else {
                    // The preview list skips the placeholder, and because the placeholder sits
                    // last, the clicked position still points at the same image. Example: list [a,
                    // b, +] and a tap on b give position 1 and selectList [a, b].
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    //整理图片
                    for (SuggestionsImgBean fileMessage : serviceSuggestImgList) {
                        if (fileMessage.isAdd()) {
                            continue;
                        }
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(fileMessage.getUrl());
                        localMedia.setCompressPath(fileMessage.getUrl());
                        selectList.add(localMedia);
                    }
                    PictureSelector.create(mContext)
                            .openPreview()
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
                            .startActivityPreview(position, false, selectList);
                }
            }
        });
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removing at position and then calling rSetImg restores one trailing placeholder,
                // even when the removed item was the placeholder itself.
                if (view.getId() == R.id.ivDel) {
                    serviceSuggestImgList.remove(position);
                    rSetImg();
                }
            }
        });
        // Starts the list as the placeholder alone, so the section shows only the add tile.
        serviceSuggestImgList.clear();
        serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list as the real images in their order plus one placeholder. Example: [a, +, b,
     * c] becomes [a, b, c, +]; with four images the list has five entries, which is more than
     * four, so img1 appears.
     */
    private void rSetImg() {
        List<SuggestionsImgBean> stringList = new ArrayList<>();
        for (SuggestionsImgBean serviceBean : serviceSuggestImgList) {
            if (serviceBean.isAdd()) {
                continue;
            }
            stringList.add(serviceBean);
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(stringList);
        serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        serviceSuggestImgAdapter.notifyDataSetChanged();
        if (serviceSuggestImgList.size() > 4) {
            img1.setVisibility(View.VISIBLE);
        } else {
            img1.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: header for the
     * current mode, orders, empty email, email format. Only when all pass does the confirmation
     * popup appear, and the request is sent only from its confirm button.
     */
    private void submit() {
        //抬头
        if (3 == invoiceType) {
            if (isRescueCustomerInvoice) {
                if (taiTouBean2 == null) {
                    ToastUtil.show("请选择发票抬头");
                    return;
                }
            }else {
                if (taiTouBean1 == null) {
                    ToastUtil.show("请选择发票抬头");
                    return;
                }
            }

        } else {
            if (taiTouBean == null) {
                ToastUtil.show("请选择发票抬头");
                return;
            }
        }

        //订单id
        if (TextUtils.isEmpty(order_ids)) {
            ToastUtil.show("请选择开票订单");
            return;
        }
        // The trimmed email is checked here and captured by the popup callback, so later edits to
        // the field do not change what is sent; remarks, by contrast, are read when confirm is
        // tapped.
        String email = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("请填写电子邮箱");
            return;
        }
        if (!PhoneUtil.isEmail(email)) {
            ToastUtil.show("请输入正确的电子邮箱");
            return;
        }
        // Example: selectCount 2 shows 2 and the PriceUtil amount in blue; both numbers come from
        // the launch extras, not from the header lookup.
        String mString = "请您确认本次已选" + "<font color=\"#3268F5\">" + selectCount + "</font>" +
                "个订单，本次开票合计总金额为" + "<font color=\"#3268F5\">" +
                PriceUtil.getPrice(priceStr) + "元</font>";
        new XPopup.Builder(this)
                .asCustom(new XTipPopup(this, "开票确认", mString, "取消", "确认提交",
                        new XTipPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // rise_id comes from the header field that matches the flags
                                // submit already checked; taiTouBean2's id is put as getId returns
                                // it, while the other two are converted to strings.
                                Map<String, Object> map = new HashMap<>();
                                //抬头
                                if (3 == invoiceType) {
                                    if (isRescueCustomerInvoice) {//运营公司抬头--送修的开票
                                        if (taiTouBean2 != null) {
                                            map.put("rise_id", taiTouBean2.getId());
                                        }
                                    }else if (taiTouBean1 != null) {
                                        map.put("rise_id", String.valueOf(taiTouBean1.getId()));
                                    }
                                } else {
                                    if (taiTouBean != null) {
                                        map.put("rise_id", String.valueOf(taiTouBean.getId()));
                                    }
                                }


                                map.put("email", email);
                                map.put("remarks", et_remarks.getText().toString());
                                //订单id
                                map.put("order_ids", order_ids);
                                // Attachments are considered only when setFuJian has shown the
                                // section.
                                if (fujianview.getVisibility() == View.VISIBLE) {
                                    // 列表末尾是空的添加项，拼接后去掉结尾的逗号
                                    List<String> s = new ArrayList<>();
                                    for (SuggestionsImgBean bean : serviceSuggestImgList) {
                                        s.add(bean.getUrl());
                                    }
                                    // Example: urls [a, b, ""] join to "a,b," and "a,b" is sent.
                                    // With only the placeholder the join is empty, does not end
                                    // with a comma, and no attachments key is sent.
                                    if (!s.isEmpty()) {
                                        String att = String.join(",", s);
                                        if (att.endsWith(",")) {
                                            map.put("attachments", att.substring(0, att.length() - 1));
                                        }
                                    }

                                }
                                // bizType is sent only when it is 1; isRescueCustomerInvoice is
                                // sent on every submit as a Boolean.
                                if (bizType == 1) {
                                    //送修
                                    map.put("bizType", String.valueOf(bizType));
                                }
                                //送修公司抬头--送修的开票
                                map.put("isRescueCustomerInvoice", isRescueCustomerInvoice);

                                // bizType 0 posts to the invoice endpoint; any other value posts
                                // to the vehicle order endpoint.
                                OkUtil.post(bizType == 0 ? "/api/invoice/applyInvoiceSubmit" :
                                        "/order/vehicleOrder/invoice/submit",
                                        map,
                                        new JsonCallback<ResponseBean<Object>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<Object> data) {

                                                // Success shows the success panel and posts
                                                // MessageEvent 4002 on the default EventBus for any
                                                // subscriber; this activity stays open.
                                                ToastUtil.show("提交成功");
                                                ll_success.setVisibility(View.VISIBLE);
                                                EventBus.getDefault().post(new MessageEvent<>(4002));

                                            }

                                            @Override
                                            public Context showLoadingDialog() {
                                                return mContext;
                                            }

                                            @Override
                                            protected void onError(Exception e) {
                                                // Only a MyException whose error status is the
                                                // string "5003" opens the e-signature consent popup;
                                                // every other error goes to the default JsonCallback
                                                // handling. The submit is not repeated after
                                                // consent, so the user has to submit again.
                                                if (e instanceof MyException) {
                                                    if ("5003".equals(((MyException) e).getErrorBean().getStatus())) {
                                                        ESignatureAgreePopup();
                                                    } else {
                                                        super.onError(e);
                                                    }
                                                } else {
                                                    super.onError(e);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {

                            }
                        }))
                .show();
    }

    /**
     * The popup ignores taps outside it and the back key, so it closes only through its own
     * controls; confirm starts personal authentication, and clearOK does nothing here.
     */
    void ESignatureAgreePopup() {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(new ESignatureAgreePopup(mContext, new ESignatureAgreePopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        personAuthStart();
                    }

                    @Override
                    public void clearOK() {

                    }
                }))
                .show();
    }

    /**
     * Starts personal e-signature authentication, sending origin APP and a redirectUrl. If the
     * server reports the user as already authorized nothing happens; otherwise the returned verify
     * url opens in WebEsignActivity under request code 600002.
     */
    void personAuthStart() {
        Map<String, Object> map = new HashMap<>();
        map.put("origin", "APP");
        map.put("redirectUrl", "ctc://obnoren/realBack");
        OkUtil.post("/api/esign/personAuth/start", map, new JsonCallback<ResponseBean<PersonAuthStartBean>>() {
            @Override
            public void onSuccess(ResponseBean<PersonAuthStartBean> data) {
                if (data != null && data.getData() != null) {
                    if (!data.getData().isAlreadyAuthorized()) {
                        //去认证
                        Intent intent = new Intent(mContext, WebEsignActivity.class);
                        intent.putExtra("url", data.getData().getVerifyUrl());
                        startActivityForResult(intent, 600002);
                    }
                }
            }
        });
    }

}
