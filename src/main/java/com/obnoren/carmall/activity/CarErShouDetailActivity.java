/*
 * Shows one car listing's details: an image banner, text fields and a call button. initView binds
 * every view, then reads id, isNew and an optional bean from the bundle. If a CarBean was passed,
 * init fills the screen at once; otherwise getCarBean fetches it by id and calls init when the
 * request succeeds. The bean field is shared by the fetch, init and the call button, and the
 * button does nothing until bean is set. When isNew is true, four rows are hidden and their values
 * are never written.
 */
package com.obnoren.carmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoren.carmall.R;
import com.obnoren.carmall.bean.CarBean;
import com.obnoren.carmall.utils.PushEvenUtil;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;

public class CarErShouDetailActivity extends BaseActivity {
    /**
     * Null until it is passed in the bundle or fetched; init reads its fields, so init must run
     * only after bean is assigned.
     */
    CarBean bean;

    /**
     * Used only when no bean was passed, to build the fetch path; it stays 0 if the bundle lacks
     * "id".
     */
    int id = 0;
    /**
     * Selects which rows are shown and which analytics event name the call button records.
     */
    boolean isNew = false;

    Banner banner;
    TextView
            tv_title,
            tv_price,
            tv_time,
            tv_cxmc,
            tv_dppp,
            tv_pfbz,
            tv_zczl,
            tv_hzdw,
            tv_lxdh,
            tv_szpp,
            tv_zcdz,
            tv_gls,
            tv_spsj,
            tv_bsxpp,
            tv_fdj,
            tv_ml,
            tv_cljj;
    LinearLayout
            ll_szpp,
            ll_zcdz,
            ll_gls,
            ll_spsj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        banner = findViewById(R.id.banner);
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        tv_time = findViewById(R.id.tv_time);
        tv_cxmc = findViewById(R.id.tv_cxmc);
        tv_dppp = findViewById(R.id.tv_dppp);
        tv_pfbz = findViewById(R.id.tv_pfbz);
        tv_zczl = findViewById(R.id.tv_zczl);
        tv_hzdw = findViewById(R.id.tv_hzdw);
        ll_zcdz = findViewById(R.id.ll_zcdz);
        tv_zcdz = findViewById(R.id.tv_zcdz);
        ll_gls = findViewById(R.id.ll_gls);
        tv_gls = findViewById(R.id.tv_gls);
        ll_spsj = findViewById(R.id.ll_spsj);
        tv_spsj = findViewById(R.id.tv_spsj);
        tv_lxdh = findViewById(R.id.tv_lxdh);
        tv_bsxpp = findViewById(R.id.tv_bsxpp);
        tv_fdj = findViewById(R.id.tv_fdj);
        tv_ml = findViewById(R.id.tv_ml);
        ll_szpp = findViewById(R.id.ll_szpp);
        tv_szpp = findViewById(R.id.tv_szpp);
        tv_cljj = findViewById(R.id.tv_cljj);

        // The bundle must be non-null here; absent keys give the defaults 0 and false.
        id = bundle.getInt("id", 0);
        isNew = bundle.getBoolean("isNew", false);
        Serializable s = bundle.getSerializable("bean");
        // instanceof is also false for null, so a missing "bean" entry falls through to the
        // network fetch.
        if (s instanceof CarBean) {
            bean = (CarBean) s;
            init();
        } else {
            getCarBean();
        }

        // Hides the rows right away, before an asynchronous fetch can finish, and init hides them
        // again once data arrives.
        if (isNew) {
            ll_szpp.setVisibility(View.GONE);
            ll_zcdz.setVisibility(View.GONE);
            ll_gls.setVisibility(View.GONE);
            ll_spsj.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the fetch is still pending bean is null, so a tap is ignored and no event
                // is recorded.
                if (bean == null) {
                    return;
                }
                // The event is recorded before dialing, under a name that depends on isNew.
                PushEvenUtil.getInstance().activeDataCollectionAll(isNew ? "car_business_detail_new" : "car_business_detail_old");
                PhoneUtil.call(mContext, bean.phone);
            }
        });
    }

    /**
     * For example, id 42 requests "/carBusiness/get/42" with no parameters; only success is
     * handled here, replacing bean with res.data and filling the views.
     */
    private void getCarBean() {
        OkUtil.get("/carBusiness/get/" + id, null, new JsonCallback<ResponseBean<CarBean>>() {
            @Override
            public void onSuccess(ResponseBean<CarBean> res) {
                bean = res.data;
                init();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * The banner gets one page per imgList entry, each loaded through GlideUtil and scaled
     * CENTER_INSIDE; the lifecycle observer ties the banner to this activity.
     */
    private void init() {
        banner.setAdapter(new BannerImageAdapter<String>(bean.imgList) {
            @Override
            public void onBindView(BannerImageHolder holder, String path, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideUtil.showImg(mContext, path, holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));

        //价格 标题 发布时间
        tv_title.setText(bean.modelName);
        // Values are set as received; tv_title and tv_cxmc both show modelName.
        tv_price.setText(bean.salePrice);
        tv_time.setText(bean.createTime);
        tv_cxmc.setText(bean.modelName);
        tv_dppp.setText(bean.chassisBrand);
        tv_pfbz.setText(bean.emissionStandard);
        tv_lxdh.setText(bean.phone);
        tv_zczl.setText(bean.weight);
        tv_hzdw.setText(bean.loadWeight);
        tv_bsxpp.setText(bean.gearboxBrand);
        tv_fdj.setText(bean.engine);
        tv_ml.setText(bean.horsepower);
        tv_cljj.setText(bean.introduction);

        // Only listings with isNew false fill these four fields; new ones keep the rows gone.
        if (isNew) {
            ll_szpp.setVisibility(View.GONE);
            ll_zcdz.setVisibility(View.GONE);
            ll_gls.setVisibility(View.GONE);
            ll_spsj.setVisibility(View.GONE);
        } else {
            tv_szpp.setText(bean.roofDeviceBrand);
            tv_zcdz.setText(bean.vehicleRegistrationAddress);
            // Appending "" turns kilometers into a String, so if it is an int, setText shows it as
            // text rather than reading it as a resource id.
            tv_gls.setText(bean.kilometers + "");
            tv_spsj.setText(bean.licensePlateTime);
        }
    }

    /**
     * Left empty because loading already starts in initView.
     */
    @Override
    protected void initData() {

    }
}
