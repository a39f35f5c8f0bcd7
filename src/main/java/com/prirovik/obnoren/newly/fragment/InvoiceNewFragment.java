/*
 * Shows a paged list of orders that can be invoiced, lets the user select several of them, and
 * opens the invoice application screen for that selection. Every tap, refresh or load-more runs
 * getAllPrice. It recomputes the selected count and total, and it decides which rows may still be
 * selected, so one invoice only mixes orders of one invoice type and one rescue category. On
 * submit, checkOrder sends the user straight to the application, to an e-signature agreement that
 * leads to identity verification, or to a guarantee contract followed by a self or third-party
 * pre-submit. Results from the application screen (request 101) and from the verification page
 * (request 600002) reload the list.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListPageFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.WebEsignActivity;
import com.prirovik.obnoren.bean.InvoiceOrderBean;
import com.prirovik.obnoren.bean.OtherSignPreSubmitBean;
import com.prirovik.obnoren.bean.PersonAuthStartBean;
import com.prirovik.obnoren.bean.SelfSignPreSubmitBean;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.widget.ESignatureAgreePopup;
import com.prirovik.obnoren.widget.ESignatureContractPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceNewFragment extends BaseListPageFragment<InvoiceOrderBean, BaseViewHolder> {
    public static InvoiceNewFragment newInstance() {
        InvoiceNewFragment invoiceNewFragment = new InvoiceNewFragment();
        return invoiceNewFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_new;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_new_invoice;
    }

    /**
     * page and pageSize are inherited paging fields, so the path changes for each page that is
     * loaded.
     */
    @Override
    protected String getURL() {
        return "/api/invoice/newOrderSelect/" + page + "/" + pageSize;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    /**
     * Returning true opts this fragment into the MessageEvent delivery that onEventComing handles.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * This field and the four below are rewritten by getAllPrice. onClick and
     * gotoNewInvoiceApplyActivity then read them, so they describe the selection as of the last
     * recalculation.
     */
    private Double priceCount = 0d;

    private int selectCount = 0;
    private boolean isRescueCustomerInvoice = false;
    private long rescueCompanyId;
    private int invoiceType = 0;

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing( event );
        // Event code 4002 clears the summary labels and reloads the list with getData(false).
        if (4002 == event.getCode()) {
            tvNum.setText( "已选0个订单" );
            tvTotal.setText( "共计0元" );
            getData( false );
        }
    }

    /**
     * Recomputes selection-dependent state from the adapter data in three passes: it locks in the
     * invoice category from the first selected order, updates every row's canEdit flag to match,
     * and then counts and sums the selected rows into the summary labels. The fields are reset
     * first, so with nothing selected the category is 0 and every row becomes editable.
     */
    private void getAllPrice() {
        priceCount = 0d;
        selectCount = 0;
        rescueCompanyId = 0;
        isRescueCustomerInvoice = false;
        invoiceType = 0;
        //选择发票类型
        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                invoiceType = bean.getInvoiceType();
                // rescueCompanyId is taken only for rescue-customer orders; otherwise it stays 0
                // from the reset above.
                if (bean.getRescueCustomerId() > 0) {
                    isRescueCustomerInvoice = true;
                    rescueCompanyId = bean.getRescueCompanyId();
                } else {
                    isRescueCustomerInvoice = false;
                }
                break;
            }
        }
        // Example: the first selected row has invoiceType 2 and rescueCustomerId 5. Rows of type 1
        // become non-editable, and type-2 rows with rescueCustomerId 0 become non-editable too, so
        // only type-2 rescue rows stay selectable. An invoiceType of 0 means no category is
        // locked.
        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (invoiceType != 0) {
                if (invoiceType == bean.getInvoiceType()) {
                    if (isRescueCustomerInvoice) {
                        //开具救援公司发票-可编辑 非救援和不能开具救援公司置灰
                        bean.setCanEdit(bean.getRescueCustomerId() > 0);
                    } else {
                        //非救援可编辑  救援置灰
                        bean.setCanEdit(bean.getRescueCustomerId() == 0);
                    }
                } else {
                    //同一张发票只能开具同一种类别
                    bean.setCanEdit(false);
                }
            } else {
                bean.setCanEdit(true);
            }
        }

        // Each selected row's total must be a numeric string, because Double.parseDouble throws on
        // anything else. Example: totals "100.5" and "20" give selectCount 2 and priceCount 120.5.
        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectCount = selectCount + 1;
                priceCount = Arith.add( priceCount, Double.parseDouble( bean.getTotal() ) );
            }
        }
        tvNum.setText( "已选" + selectCount + "个订单" );
        tvTotal.setText( "共计" + PriceUtil.getPrice(priceCount + "") + "元" );
        // The whole list is refreshed because the canEdit changes can affect any row, not just the
        // one tapped.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * data holds only the selected orders. Each one's invoiceEntryAction picks the route: null or
     * 0 needs no signing, 1 needs the e-signature agreement, and 2 needs a guarantee contract. The
     * first order with action 1 or 2 opens its popup and ends the scan. The application opens
     * directly only when every selected order had no action; other action values neither count nor
     * open a popup.
     */
    void checkOrder(List<InvoiceOrderBean> data, final List<String> ordernos, StringBuilder order_ids) {
        int noActionCount = 0;
        for (InvoiceOrderBean bean : data) {
            if (bean.isSelected()) {
                if (null == bean.getInvoiceEntryAction() || 0 == bean.getInvoiceEntryAction()) {
                    noActionCount++;
                } else if (1 == bean.getInvoiceEntryAction()) {
                    ESignatureAgreePopup();
                    break;
                } else if (2 == bean.getInvoiceEntryAction()) {
                    new XPopup.Builder( getContext() )
                            .dismissOnTouchOutside( false )
                            .dismissOnBackPressed( false )
                            .autoOpenSoftInput( false )
                            .autoFocusEditText( false )
                            .asCustom( new ESignatureContractPopup( getContext(), false, new ESignatureContractPopup.SelectListener() {
                                @Override
                                public void selectOK(int cao, String signerName, String signerIdNo, String signerMobile) {
                                    //0自己担保，1其他人担保
                                    if (cao == 0) {
                                        // The contract popup reports 0 when the user guarantees
                                        // the orders themselves and 1 when another person does.
                                        // Only the second case passes on the signer's name, ID
                                        // number and mobile.
                                        selfSignPreSubmit( ordernos, order_ids );
                                    } else if (cao == 1) {
                                        otherSignPreSubmit( ordernos, order_ids, signerName, signerIdNo, signerMobile );
                                    }
                                }

                                @Override
                                public void clearOK() {

                                }
                            } ) ).show();
                    break;
                }
            }
        }
        // Example: with three selected orders where the second has action 1, noActionCount stops
        // at 1, so only the agreement popup appears and no navigation happens here.
        if (noActionCount == data.size()) {
            gotoNewInvoiceApplyActivity( order_ids );
        }
    }

    /**
     * Pre-submits a self-guaranteed signing for the given order numbers and opens the application
     * once the response carries data. A null body or null data does nothing.
     */
    void selfSignPreSubmit(List<String> ordernos, StringBuilder order_ids) {
        Map<String, List<String>> queryMap = new HashMap<>();
        queryMap.put( "ordernos", ordernos );
        OkUtil.post( "/api/invoice/selfSignPreSubmit", queryMap, new JsonCallback<ResponseBean<SelfSignPreSubmitBean>>() {
            @Override
            public void onSuccess(ResponseBean<SelfSignPreSubmitBean> body) {
                if (null != body && null != body.getData()) {
                    gotoNewInvoiceApplyActivity( order_ids );
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    // Status "5003" reopens the e-signature agreement so the user can complete
                    // identity verification. Every other error goes to the base handler.
                    if ("5003".equals( ((MyException) e).getErrorBean().getStatus() )) {
                        ESignatureAgreePopup();
                    } else {
                        super.onError( e );
                    }
                } else {
                    super.onError( e );
                }
            }
        } );
    }

    /**
     * Pre-submits a guarantee signed by another person. On success it opens the application and
     * also reloads the list, so entry actions changed by the server show up when the user returns.
     */
    void otherSignPreSubmit(List<String> ordernos, StringBuilder order_ids, String signerName, String signerIdNo, String signerMobile) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put( "ordernos", ordernos );
        queryMap.put( "signerName", signerName );
        queryMap.put( "signerIdNo", signerIdNo );
        queryMap.put( "signerMobile", signerMobile );
        OkUtil.post( "/api/invoice/otherSignPreSubmit", queryMap, new JsonCallback<ResponseBean<OtherSignPreSubmitBean>>() {
            @Override
            public void onSuccess(ResponseBean<OtherSignPreSubmitBean> body) {
                if (null != body && null != body.getData()) {
                    gotoNewInvoiceApplyActivity( order_ids );
                    getData( false );
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        } );
    }

    /**
     * Both dismiss options are off, so the popup closes only through its own buttons. Accepting
     * starts person authentication; cancelling does nothing.
     */
    void ESignatureAgreePopup() {
        new XPopup.Builder( getContext() )
                .dismissOnTouchOutside( false )
                .dismissOnBackPressed( false )
                .autoOpenSoftInput( false )
                .autoFocusEditText( false )
                .asCustom( new ESignatureAgreePopup( getContext(), new ESignatureAgreePopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        personAuthStart();
                    }

                    @Override
                    public void clearOK() {

                    }
                } ) ).show();
    }

    /**
     * Asks the server to start identity verification for the app. The response either reports that
     * the user is already verified or gives a verification URL to open.
     */
    void personAuthStart() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put( "origin", "APP" );
        queryMap.put( "redirectUrl", "ctc://obnoren/realBack" );
        OkUtil.post( "/api/esign/personAuth/start", queryMap, new JsonCallback<ResponseBean<PersonAuthStartBean>>() {
            @Override
            public void onSuccess(ResponseBean<PersonAuthStartBean> body) {
                if (null != body && null != body.getData()) {
                    // An already verified user just gets a reloaded list, so their orders can
                    // return with updated entry actions.
                    if (body.getData().isAlreadyAuthorized()) {//已实名认证
                        getData( false );
                    } else {
                        // 600002 is the request code that onActivityResult checks for the result
                        // of the verification page.
                        int type = 600002;
                        Intent intent = new Intent( mContext, WebEsignActivity.class );
                        intent.putExtra( "url", body.getData().getVerifyUrl() );
                        startActivityForResult( intent, type );
                    }
                }
            }
        } );
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSubmit) {
            // selectCount comes from the last getAllPrice run, which happens on each toggle,
            // refresh and load-more.
            if (selectCount == 0) {
                ToastUtil.show( "请选择至少一个订单" );
            } else {
                final StringBuilder order_ids = new StringBuilder();
                List<InvoiceOrderBean> data2 = new ArrayList<>();
                final List<String> ordernos = new ArrayList<>();
                for (InvoiceOrderBean bean : mAdapter.getData()) {
                    if (bean.isSelected()) {
                        // Order numbers are built into a comma-joined string and a list in adapter
                        // order. Example: A1 and B2 give "A1,B2,", which becomes "A1,B2" after the
                        // trailing comma is dropped below.
                        order_ids.append( bean.getOrderno() + "," );
                        data2.add( bean );
                        ordernos.add( bean.getOrderno() );
                    }
                }
                String wantOrdersStr2 = order_ids.toString();
                // The empty check keeps substring from being called with -1 when no selected
                // orders are found.
                checkOrder( data2, ordernos, new StringBuilder( TextUtils.isEmpty( wantOrdersStr2 ) ? wantOrdersStr2 : wantOrdersStr2.substring( 0, wantOrdersStr2.length() - 1 ) ) );
            }
        }
    }

    /**
     * Hands the current selection summary to the application screen. It relies on getAllPrice
     * having run since the last selection change. bizType is always 0 from this screen, and
     * request code 101 is matched in onActivityResult.
     */
    void gotoNewInvoiceApplyActivity(StringBuilder order_ids) {
        Bundle bundle = new Bundle();
        bundle.putInt( "selectCount", selectCount );
        bundle.putString( "priceStr", priceCount + "" );
        bundle.putString( "order_ids", order_ids.toString() );
        bundle.putInt( "invoiceType", invoiceType );
        bundle.putInt( "bizType", 0 );
        bundle.putBoolean( "isRescueCustomerInvoice", isRescueCustomerInvoice );
        bundle.putLong( "rescueCompanyId", rescueCompanyId );
        ActivityRouter.startActivityForResult( mContext, NewInvoiceApplyActivity.class, 101, bundle );
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        return super.getParamsMap( params );
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.addChildClickViewIds( R.id.llBg );
        mAdapter.setOnItemChildClickListener( new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceOrderBean item = (InvoiceOrderBean) adapter.getData().get( position );
                int id = view.getId();
                if (id == R.id.llBg) {
                    // Rows that getAllPrice disabled ignore taps completely, so the selection
                    // cannot mix invoice categories.
                    if (item.isCanEdit()) {
                        item.setSelected( !item.isSelected() );
                        mAdapter.notifyDataSetChanged();
                        // getAllPrice recounts totals and re-evaluates every row's canEdit flag
                        // after the toggle, because the first selected row may now be a different
                        // one.
                        getAllPrice();
                    }
                }
            }
        } );
    }

    @Override
    protected void onBindData(BaseViewHolder helper, InvoiceOrderBean item) {
        // ctime is in seconds, so it is multiplied by 1000 before formatting as milliseconds.
        helper.setText( R.id.tv_time, "发布时间：" + TimeUtil.millis2String( item.getCtime() * 1000L, new SimpleDateFormat( "yyyy年MM月dd日 HH:mm" ) ) );
        // setGone(true) hides the view, so the isjiuyuan badge is hidden for orderType 1 and shown
        // for every other type.
        if (1 == item.getOrderType()) {
            helper.setGone( R.id.isjiuyuan, true );
        } else {
            helper.setGone( R.id.isjiuyuan, false );
        }
        // Each known status sets its own label and colour. Only status 6 shows the status image;
        // the other statuses hide it. Status 9 looks the same as 2, and values with no case, such
        // as 8, show the unknown-status label.
        switch (item.getStatus()) {
            case 1:
                helper.setText( R.id.tv_status, "待付款" );
                helper.setGone( R.id.tv_status, false );
                helper.setTextColorRes( R.id.tv_status, R.color.color_FF3F40 );
                helper.setGone( R.id.iv_status, true );
                break;
            case 2:
                helper.setText( R.id.tv_status, "待接单" );
                helper.setGone( R.id.tv_status, false );
                helper.setTextColorRes( R.id.tv_status, R.color.color_FD6023 );
                helper.setGone( R.id.iv_status, true );
                break;
            case 3:
                helper.setText( R.id.tv_status, "待装车" );
                helper.setGone( R.id.tv_status, false );
                helper.setTextColorRes( R.id.tv_status, R.color.colorPrimary );
                helper.setGone( R.id.iv_status, true );
                break;
            case 4:
                helper.setText( R.id.tv_status, "运送中" );
                helper.setGone( R.id.tv_status, false );
                helper.setTextColorRes( R.id.tv_status, R.color.colorPrimary );
                helper.setGone( R.id.iv_status, true );
                break;
            case 5:
                helper.setText( R.id.tv_status, "已送达" );
                helper.setGone( R.id.tv_status, false );
                helper.setTextColorRes( R.id.tv_status, R.color.colorPrimary );
                helper.setGone( R.id.iv_status, true );
                break;
            case 6:
                helper.setText( R.id.tv_status, "已完成" );
                helper.setTextColorRes( R.id.tv_status, R.color.color_898989 );
                helper.setGone( R.id.tv_status, false );
                helper.setImageResource( R.id.iv_status, R.mipmap.ic_order_status2 );
                helper.setGone( R.id.iv_status, false );
                break;
            case 7:
                helper.setText( R.id.tv_status, "已取消" );
                helper.setTextColorRes( R.id.tv_status, R.color.color_898989 );
                helper.setGone( R.id.tv_status, false );
                helper.setGone( R.id.iv_status, true );
                break;
            case 9:
                helper.setText( R.id.tv_status, "待接单" );
                helper.setTextColorRes( R.id.tv_status, R.color.color_FD6023 );
                helper.setGone( R.id.tv_status, false );
                helper.setGone( R.id.iv_status, true );
                break;
            default:
                helper.setText( R.id.tv_status, "未知状态" );
                helper.setTextColorRes( R.id.tv_status, R.color.color_898989 );
                helper.setGone( R.id.tv_status, false );
                helper.setGone( R.id.iv_status, true );
                break;
        }
        helper.setText( R.id.tv_from, item.getOrigin() );
        helper.setText( R.id.tv_from_province, item.getOriginAddress() );
        helper.setText( R.id.tv_to, item.getDestination() );
        helper.setText( R.id.tv_to_province, item.getDestinationAddress() );
        helper.setText( R.id.tv_car, item.getCartype() );
        // getTotal must parse as a double here too, or binding the row throws.
        helper.setText( R.id.tv_price, NumUtil.numFormat( Double.valueOf( Double.parseDouble( item.getTotal() ) ) ) + "元" );
        ImageView ivSelected = helper.getView( R.id.ivSelected );
        // A row has three selection icons: checked, unchecked, or a disabled icon when canEdit is
        // false, whatever its selected flag says.
        if (item.isCanEdit()) {
            if (item.isSelected()) {
                ivSelected.setImageResource( R.mipmap.icon_checked );
            } else {
                ivSelected.setImageResource( R.mipmap.icon_unchecked );
            }
        } else {
            ivSelected.setImageResource( R.mipmap.icon_notcheck );
        }
        //        车辆 "车/运输类型" 和 车牌
        helper.setText( R.id.banche, (!TextUtils.isEmpty( item.getVehicleName() ) ? item.getVehicleName() + "・" : "")
                + (!TextUtils.isEmpty( item.getVehicleTypeName() ) ? item.getVehicleTypeName() + "・" : "")
                + (!TextUtils.isEmpty( item.getLicensePlateName() ) ? item.getLicensePlateName() : "") );
        // The rescue-company label is shown for any nonzero rescueCustomerId, which is the same
        // test getAllPrice uses to mark rescue orders.
        if (0 != item.getRescueCustomerId()) {
            helper.setGone( R.id.tvRescueCompany, false );
        } else {
            helper.setGone( R.id.tvRescueCompany, true );
        }
    }

    /**
     * Recalculating after new data arrives applies the current invoice-category lock to the newly
     * loaded rows.
     */
    @Override
    protected void onRefreshFinishDo() {
        super.onRefreshFinishDo();
        getAllPrice();
    }

    @Override
    protected void onLoadMoreFinishDo() {
        super.onLoadMoreFinishDo();
        getAllPrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // A successful return from the application screen clears the summary and reloads. It does
        // not return here, so the result check below also runs for code 101.
        if (requestCode == 101) {
            if (Activity.RESULT_OK == resultCode) {
                tvNum.setText( "已选0个订单" );
                tvTotal.setText( "共计0元" );
                getData( false );
            }
        } else if (requestCode != 600002) {
            return;
        }
        // A true "result" extra, such as the one the verification page may return, triggers a
        // reload.
        if (null != data && data.getBooleanExtra( "result", false )) {
            getData( false );
        }
    }
}
