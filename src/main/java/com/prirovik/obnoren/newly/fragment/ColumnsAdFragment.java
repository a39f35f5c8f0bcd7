/*
 * Shows one block of column advertisements for the ad type passed in at creation, fetched from the
 * "/biz/adManageColumns/list" endpoint. Loading goes through getData, which hides the block, sends
 * the request and, when the first returned entry arrives, hands it to setUI. setUI picks one of
 * six layouts and fills its XBanner slots through initBanner. Loads happen on first data init, on
 * EventBus codes 3001 and 3002, and once on the first accepted location fix. The optional Callback
 * is told when the block opens, when the user closes it and when the request fails, and the close
 * button adds to a close counter kept per ad type.
 */
package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.AdManageColumnsBean;
import com.prirovik.obnoren.newly.bean.AdManageColumnsDetailListDTO;
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ColumnsAdFragment extends BaseFragment {

    private static final String TAG = "ColumnsAdFragment";
    @BindView(R.id.clBody)
    ConstraintLayout clBody;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.xb1)
    XBanner xb1;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.xb21)
    XBanner xb21;
    @BindView(R.id.xb22)
    XBanner xb22;
    @BindView(R.id.cl3)
    ConstraintLayout cl3;
    @BindView(R.id.xb31)
    XBanner xb31;
    @BindView(R.id.xb32)
    XBanner xb32;
    @BindView(R.id.xb33)
    XBanner xb33;
    @BindView(R.id.cl4)
    ConstraintLayout cl4;
    @BindView(R.id.xb41)
    XBanner xb41;
    @BindView(R.id.xb42)
    XBanner xb42;
    @BindView(R.id.xb43)
    XBanner xb43;
    @BindView(R.id.cl5)
    ConstraintLayout cl5;
    @BindView(R.id.xb51)
    XBanner xb51;
    @BindView(R.id.xb52)
    XBanner xb52;
    @BindView(R.id.xb53)
    XBanner xb53;
    @BindView(R.id.xb54)
    XBanner xb54;
    @BindView(R.id.cl6)
    ConstraintLayout cl6;
    @BindView(R.id.xb61)
    XBanner xb61;
    @BindView(R.id.xb62)
    XBanner xb62;
    @BindView(R.id.xb63)
    XBanner xb63;
    @BindView(R.id.nobt)
    TextView nobt;
    /**
     * Optional listener; every call site checks it for null before calling it.
     */
    Callback callback;
    boolean hasCloseBtn;
    /**
     * Stays 0 until the first accepted location fix. After that it blocks every later fix from
     * saving and reloading, so one fix per fragment instance triggers a reload.
     */
    long lastReportTime = 0;
    /**
     * Location listener registered in initData. An accepted fix is saved through LoactionSpUtis
     * and then reloads the ads, which can matter because getData sends the stored "areaCode".
     */
    Function1 function1 = new Function1<LocationNewBean, Unit>() {
        @Override
        public Unit invoke(LocationNewBean locationNewBean) {
            // A fix is accepted only with latitude and longitude both above 0 and a non-empty
            // city. A fix at latitude 0 or with an empty city only logs a failure.
            if (locationNewBean.getLatitude() > 0 && locationNewBean.getLongitude() > 0 && !TextUtils.isEmpty(locationNewBean.getCity())) {
                LogUtils.i(TAG, "LocationHelper 定位成功， lon: " + locationNewBean.getLongitude() + " lat: " + locationNewBean.getLatitude());
                if(lastReportTime == 0){
                    LoactionSpUtis.save(locationNewBean);
                    getData();
                    lastReportTime = System.currentTimeMillis();
                }
            }else {
                LogUtils.i(TAG,"定位失败");
            }
            return null;
        }
    };

    /**
     * onOpen runs after a load that returned at least one entry. onClose runs after a user close
     * or a failed request.
     */
    public interface Callback{
        void onOpen();
        void onClose();
    }

    /**
     * Only adType and hasCloseBtn go into the arguments Bundle. The callback is set directly on
     * the new instance.
     */
    public static ColumnsAdFragment newInstance(String adType,boolean hasCloseBtn,Callback callback){
        ColumnsAdFragment fragment = new ColumnsAdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("adType",adType);
        bundle.putBoolean("hasCloseBtn",hasCloseBtn);
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * Empty until initView reads the "adType" argument, so getData must not run before initView.
     */
    String adType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dj_columns_ad;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adType = (String) requireArguments().get("adType");
        // The unboxing cast needs the "hasCloseBtn" argument to be present, which newInstance
        // always puts in.
        hasCloseBtn = (boolean) requireArguments().get("hasCloseBtn");
    }

    @Override
    protected void initData() {
        // This load runs before any location fix arrives, so it uses whatever "areaCode" is
        // already stored.
        getData();

        // The same function1 object is unregistered before it is registered, so a second initData
        // call does not first add it again beside the earlier registration.
        LocationHelper.INSTANCE.unRegisterCallBack(function1);
        LocationHelper.INSTANCE.registerCallBack(function1);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here lets the location helper drop its reference to this fragment's
        // listener.
        LocationHelper.INSTANCE.unRegisterCallBack(function1);
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 3001 and 3002 both trigger a full reload. Any other code is only passed to the
        // superclass.
        if (event.getCode() == 3001){
            getData();
        }else if(event.getCode() == 3002){

            getData();
        }
    }

    @OnClick({R.id.nobt})
    public void onClick(View v){
        if(v.getId() == R.id.nobt){
            // The close runs only when ClickUtils.isFastClick() returns true.
            if(ClickUtils.isFastClick()){
                clBody.setVisibility(View.GONE);
                // The close counter is keyed by the adType string itself. For example, a stored 2
                // becomes 3.
                int oldCloseCount = SpUtil.getInstance().getIntValue(adType);
                oldCloseCount++;
                SpUtil.getInstance().setIntValue(adType,oldCloseCount);
                if(callback != null){
                    callback.onClose();
                }
            }
        }
    }

    void getData(){
        // The block is hidden before the request starts. It then stays hidden if the response list
        // is empty, because onSuccess shows it only for a non-empty list.
        clBody.setVisibility(View.GONE);

        Map<String,String> params = new HashMap<>();
        params.put("adType",adType);
        params.put("areaCode",SpUtil.getInstance().getStringValue("areaCode"));
        // The device code comes from PushEvenUtil.getDistinctId.
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/adManageColumns/list", params, new JsonCallback<ResponseBean<List<AdManageColumnsBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdManageColumnsBean>> data) {
                // A null response, null data or an empty list leaves the block hidden and calls
                // neither callback method.
                if(data != null && data.getData() != null && data.getData().size() > 0 ){
                    clBody.setVisibility(View.VISIBLE);
                    if(hasCloseBtn){
                        // The close button shows only when hasCloseBtn is true, the first entry's
                        // userCloseFlag is 1, and adType is neither of the two bottom placements
                        // in the switch. Any other combination hides it.
                        if(data.getData().get(0).getAdManage().getUserCloseFlag() == 1){
                            //客户首页底部广告位不显示关闭按钮
                            switch (adType){
                                case "customer_home_deliver_bottom":
                                    nobt.setVisibility(View.GONE);
                                    break;
                                case "customer_home_valet_bottom":
                                    nobt.setVisibility(View.GONE);
                                    break;
                                default:
                                    nobt.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }else {
                            nobt.setVisibility(View.GONE);
                        }
                    }else {
                        nobt.setVisibility(View.GONE);
                    }

                    // Only the first entry of the returned list is displayed; the remaining
                    // entries are ignored.
                    setUI(data.getData().get(0));
                    if(callback != null){
                        callback.onOpen();
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On failure the block is hidden again and the listener gets onClose, the same as
                // a user close.
                clBody.setVisibility(View.GONE);
                if(callback != null){
                    callback.onClose();
                }
            }
        });
    }

    void setUI(AdManageColumnsBean data){
        // All six layouts are hidden first, so a columnsType outside 1 to 6 leaves none visible.
        // Exposure is still reported below in that case.
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
        cl3.setVisibility(View.GONE);
        cl4.setVisibility(View.GONE);
        cl5.setVisibility(View.GONE);
        cl6.setVisibility(View.GONE);


        // columnsType picks the layout, and each layout has its own fixed XBanner slots. Each
        // detail item goes to the slot whose number matches its fieldNum.
        switch (data.getColumnsType()){
            case 1:
            {
                cl1.setVisibility(View.VISIBLE);
                // Items are grouped by fieldNum. For example, with columnsType 2 and fieldNums [1,
                // 2, 1], xb21 gets two items and auto-plays, while xb22 gets one and stays still.
                List<AdManageColumnsDetailListDTO> l1 = new ArrayList();
                for (AdManageColumnsDetailListDTO index :data.getAdManageColumnsDetailList()){
                    if(index.getFieldNum() == 1){
                        l1.add(index);
                    }
                }
                initBanner(xb1,l1);
            }
            break;
            case 2: {
                cl2.setVisibility(View.VISIBLE);
                List<AdManageColumnsDetailListDTO> l1 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l2 = new ArrayList();
                for (AdManageColumnsDetailListDTO index : data.getAdManageColumnsDetailList()){
                    if(index.getFieldNum() == 1){
                        l1.add(index);
                    }
                    if(index.getFieldNum() == 2){
                        l2.add(index);
                    }
                }
                initBanner(xb21,l1);
                initBanner(xb22,l2);
            }
                break;
            case 3:
            {
                cl3.setVisibility(View.VISIBLE);
                List<AdManageColumnsDetailListDTO> l1 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l2 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l3 = new ArrayList();
                for (AdManageColumnsDetailListDTO index :data.getAdManageColumnsDetailList()){
                    if(index.getFieldNum() == 1){
                        l1.add(index);
                    }
                    if(index.getFieldNum() == 2){
                        l2.add(index);
                    }
                    if(index.getFieldNum() == 3){
                        l3.add(index);
                    }
                }
                initBanner(xb31,l1);
                initBanner(xb32,l2);
                initBanner(xb33,l3);
            }
                break;
            // Layout 4 has three slots, so only fieldNum 1 to 3 are read.
            case 4:
            {
                cl4.setVisibility(View.VISIBLE);
                List<AdManageColumnsDetailListDTO> l1 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l2 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l3 = new ArrayList();
                for (AdManageColumnsDetailListDTO index :data.getAdManageColumnsDetailList()){
                    if(index.getFieldNum() == 1){
                        l1.add(index);
                    }
                    if(index.getFieldNum() == 2){
                        l2.add(index);
                    }
                    if(index.getFieldNum() == 3){
                        l3.add(index);
                    }
                }
                initBanner(xb41,l1);
                initBanner(xb42,l2);
                initBanner(xb43,l3);
            }
                break;
            case 5:
            {
                cl5.setVisibility(View.VISIBLE);
                List<AdManageColumnsDetailListDTO> l1 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l2 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l3 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l4 = new ArrayList();
                for (AdManageColumnsDetailListDTO index :data.getAdManageColumnsDetailList()){
                    if(index.getFieldNum() == 1){
                        l1.add(index);
                    }
                    if(index.getFieldNum() == 2){
                        l2.add(index);
                    }
                    if(index.getFieldNum() == 3){
                        l3.add(index);
                    }
                    if(index.getFieldNum() == 4){
                        l4.add(index);
                    }
                }
                initBanner(xb51,l1);
                initBanner(xb52,l2);
                initBanner(xb53,l3);
                initBanner(xb54,l4);
            }
                break;
            // Layout 6 also reads only fieldNum 1 to 3, one list per slot.
            case 6:
            {
                cl6.setVisibility(View.VISIBLE);
                List<AdManageColumnsDetailListDTO> l1 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l2 = new ArrayList();
                List<AdManageColumnsDetailListDTO> l3 = new ArrayList();
                for (AdManageColumnsDetailListDTO index :data.getAdManageColumnsDetailList()){
                    if(index.getFieldNum() == 1){
                        l1.add(index);
                    }
                    if(index.getFieldNum() == 2){
                        l2.add(index);
                    }
                    if(index.getFieldNum() == 3){
                        l3.add(index);
                    }
                }
                initBanner(xb61,l1);
                initBanner(xb62,l2);
                initBanner(xb63,l3);
            }
                break;
        }

        // Exposure is reported once per detail item in the entry, including items whose fieldNum
        // matched no slot. It is reported again on every reload.
        for (AdManageColumnsDetailListDTO index :data.getAdManageColumnsDetailList()){
            PushEvenUtil.adUserBehaviorDataCollection(mContext,"ad_manager_banner_" + adType,"exposure",index.getId() + "","","","columns",adType,"");

        }
    }

    void initBanner(XBanner xb,List<AdManageColumnsDetailListDTO> list){
        // With two or more items the banner auto-plays and can be swiped. With one item or none,
        // both are turned off.
        if(list.size() > 1){
            xb.setAutoPlayAble(true);
            xb.setAllowUserScrollable(true);
        }else {
            xb.setAutoPlayAble(false);
            xb.setAllowUserScrollable(false);
        }
        // Each item is inflated from the shared banner layout. Its picture is loaded into that
        // layout's imageView by the adapter below.
        xb.setBannerData(R.layout.layout_columns_ad_banner,list);
        xb.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is cast back to the detail type, which holds because setBannerData was
                // given a list of that type.
                AdManageColumnsDetailListDTO bean = (AdManageColumnsDetailListDTO) model;
                ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                GlideUtil.showImg(mContext,bean.getPicUrl(),imageView);
            }
        });
        xb.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AdManageColumnsDetailListDTO bean = (AdManageColumnsDetailListDTO) model;
                // The click report and the page jump run only when isFastClick() returns true.
                if(ClickUtils.isFastClick()){

                   //自定义上报
                    PushEvenUtil.adUserBehaviorDataCollection(mContext,"ad_manager_banner_"+ adType,"click",bean.getId() + "","","","columns",adType,"");

                    // Navigation is passed on to AdUtils.columnsJumpPage, together with the item
                    // and adType.
                    AdUtils.columnsJumpPage(getActivity(),bean,adType);
                }
            }
        });
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
