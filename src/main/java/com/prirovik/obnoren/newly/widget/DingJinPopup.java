/*
 * Shows a centered dialog that explains two deposit options, refundable and non-refundable, and
 * lets the user confirm. A two-tab indicator swaps the three step lines and the hint text. The
 * hint embeds the auto-receive days from the shared app config, which onCreate also refreshes from
 * the server and re-applies for whichever tab newindex records. A link in the rules line opens
 * HtmlTextActivity, and the confirm button calls SelectListener.selectOK before dismissing.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.bean.EarnestConfigBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The view fields are looked up in onCreate, so they stay null until the popup is first created.
 */
public class DingJinPopup extends CenterPopupView {
    private Context mContext;

    MagicIndicator mIndicator;
    /**
     * Tab labels filled in onCreate; the adapter reads its count and titles from this list, with
     * index 0 refundable and 1 non-refundable.
     */
    private ArrayList<String> titles = new ArrayList<>();
    CommonNavigatorAdapter commonNavigatorAdapter;
    TextView tv_content1;
    TextView tv_content2;
    TextView tv_content3;
    TextView guize;
    TextView tishi;

    public DingJinPopup(Context context, SelectListener listener) {
        super(context);

        mContext = context;
        this.listener = listener;
    }

    /**
     * May be null; the confirm handler checks it before calling.
     */
    SelectListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();

        mIndicator = findViewById(R.id.indicator);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        guize = findViewById(R.id.guize);
        tishi = findViewById(R.id.tishi);

        titles.add("订金(退还)");
        titles.add("订金(不退还)");

        // No ViewPager is attached, so the navigator moves only when the title click handlers
        // below drive it.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.text));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_3268F5));
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                commonPagerTitleView.setPadding(AllUtils.dip2px(context, 16), 0, AllUtils.dip2px(context, 16), 0);
                commonPagerTitleView.setText(titles.get(index));

                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        newindex = index;
                        // With no pager, the indicator is told of the selection directly;
                        // scrolling to index with offset 0 snaps the line under that title, e.g.
                        // clicking tab 1 moves the line from the first label to the second.
                        mIndicator.onPageSelected(index);
                        mIndicator.onPageScrolled(index, 0, 0);
                        if (index == 0) {
                            tv_content1.setText("·司机(接单)支付订金到平台");
                            tv_content2.setText("·发单方“确认收货”");
                            tv_content3.setText("·平台将订金退还到司机账户");
                            // Days come from whatever earnest config is cached at click time, so
                            // once the fetch below succeeds, later clicks show the server value.
                            tishi.setText("若发单方未点击“确认收货”，"+ AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays()+"天后自动退还到司机账户，如有问题请联系在线客服解决");
                        } else {
                            tv_content1.setText("·司机(接单)支付订金到平台");
                            tv_content2.setText("·发单方“确认收货”");
                            tv_content3.setText("·平台将订金支付到发单方账户");
                            tishi.setText("若发单方未点击“确认收货”，"+ AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays()+"天后自动支付到发单方账户，如有问题请联系在线客服解决");

                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY makes the line a fixed 18dp wide and 2dp tall with rounded ends,
                // instead of following the title width.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_3268F5));

                return indicator;
            }


        });
        // Setting the navigator builds the title views; the lines below then show tab 0's wording,
        // which matches the default newindex.
        mIndicator.setNavigator(commonNavigator);
        tv_content1.setText("·司机(接单)支付订金到平台");
        tv_content2.setText("·发单方“确认收货”");
        tv_content3.setText("·平台将订金退还到司机账户");
        tishi.setText("若发单方未点击“确认收货”，"+ AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays()+"天后自动退还到司机账户，如有问题请联系在线客服解决");

        initStr();
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                // Dismisses whether or not a listener was given.
                dismiss();
            }
        });

        // Fetches the deposit config each time the popup is created. On success it replaces the
        // cached config and rewrites only the hint for the tab in newindex, since the step lines
        // do not use the days. Only success is handled here, so on any other outcome the hint
        // keeps the cached value.
        OkUtil.get("https://api.app-service.example/api/driverEarnest/earnestConfig", null, new JsonCallback<ResponseBean<EarnestConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<EarnestConfigBean> bean) {
                AppConfigUtil.getInstance().setEarnestConfig(bean.getData());

                if (newindex == 0) {
                    tishi.setText("若发单方未点击“确认收货”，"+ AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays()+"天后自动退还到司机账户，如有问题请联系在线客服解决");
                }else {
                    tishi.setText("若发单方未点击“确认收货”，"+ AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays()+"天后自动支付到发单方账户，如有问题请联系在线客服解决");

                }
            }
        });

    }


    /**
     * Builds the rules line so that only the bracketed title acts as a link.
     */
    public void initStr() {
        //第一步：先将一整个string通过SpannableStringBuilder append 起来
        SpannableStringBuilder welcomeText = new SpannableStringBuilder();
        welcomeText.append("规则详情请查看");
        // The span runs from the length of the first piece to the end of the second, 7 to 17
        // characters, so only the bracketed title is clickable. The bounds are computed from the
        // same literals, so editing either string keeps them aligned.
        welcomeText.append("《平台订金使用规则》");

//设置选中文字的点击触摸变色方法

        welcomeText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // HtmlTextActivity receives its title through the bundle key title, and this text
                // is not the same as the link text shown.
                bundle.putString("title", "《拖车帝平台订金使用规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link in the same blue as the selected tab and removes the default
                // underline.
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, "规则详情请查看".length(), "规则详情请查看".length() + "《平台订金使用规则》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        guize.setText(welcomeText);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // the link would never open.
        guize.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id looked up in onCreate: indicator, the three content
        // lines, guize, tishi and tv_confirm.
        return R.layout.view_dialog_confirm_order_dingjin;
    }

    /**
     * Implemented by the caller; selectOK is called only from the confirm button.
     */
    public interface SelectListener {
        void selectOK();
    }

    /**
     * The tab the user last chose. It defaults to 0 to match the refundable text set in onCreate,
     * and the network callback reads it to pick which hint wording to rebuild.
     */
    int newindex = 0;
}
