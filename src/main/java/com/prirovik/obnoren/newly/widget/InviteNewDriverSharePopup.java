/*
 * Bottom popup that lets the user pick an invitation phrase before sharing a poster. onCreate
 * fills the text view with the chosen banner's description, or with a random phrase from
 * bannerStrList when that is empty or there are no banners. The swap area rerolls the phrase,
 * confirm hands the current text to the SelectListener, and cancel hands it an empty string. The
 * constructor must supply bannerList, bannerStrList and positionIndex before onCreate runs, since
 * onCreate reads all three.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.inviteNewDriver.CustomViewsInfoDriver;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteNewDriverSharePopup extends BottomPopupView {
    TextView editTextTextMultiLine;
    TextView tvText;
    /**
     * Replaced by the constructor argument; its size decides both the initial text source and
     * whether confirm and cancel reach the listener.
     */
    List<CustomViewsInfoDriver> bannerList=new ArrayList<>();
    String str="";
    private Context context;
    SelectListener listener;
    /**
     * Pool of phrases that changeStr draws from on every reroll.
     */
    List<String> bannerStrList;
    /**
     * Index into bannerList of the selected banner; when the list is non-empty it must be below
     * its size or get throws.
     */
    int positionIndex;

    public InviteNewDriverSharePopup(Context context, List<CustomViewsInfoDriver> bannerList, List<String> bannerStrList, int positionIndex,  SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.bannerList = bannerList;
        this.bannerStrList=bannerStrList;
        this.positionIndex=positionIndex;
    }


    public interface SelectListener {
        void selectOK(String text);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editTextTextMultiLine = findViewById(R.id.editTextTextMultiLine);

        tvText = findViewById(R.id.tvText);
        // Use the selected banner's own description when it has one; an empty description or an
        // empty banner list falls back to a random phrase.
        if (bannerList.size()>0){
            if (TextUtils.isEmpty(bannerList.get(positionIndex).getDescription())){
                changeStr();
            }else {
                editTextTextMultiLine.setText(bannerList.get(positionIndex).getDescription());
            }
        }else {
            changeStr();
        }
        findViewById(R.id.llSwitch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the swap as a user-behaviour event before picking a new phrase.
                PushEvenUtil.userBehaviorCollectionAll(getContext(), "invite_driver_swap");
                changeStr();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still calls the listener, with empty text, so the caller can share
                // without a phrase; with no listener or no banners only a toast is shown.
                if (listener!=null&&bannerList.size()>0) {
                    listener.selectOK("");
                }else {
                    ToastUtil.show("无法分享海报");
                }
                // Dismisses in every case, whether or not the listener was called.
                dismiss();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null&&bannerList.size()>0) {
                    // Sends whatever text the view holds now, which is the initial text or the
                    // latest reroll.
                    listener.selectOK(editTextTextMultiLine.getText().toString());
                }else {
                    ToastUtil.show("无法分享海报");
                }
                dismiss();
            }
        });

        initStr(tvText);
    }

    public void changeStr() {
        int size = bannerStrList.size();

        if (bannerStrList.size() > 0) {
            int random = 0;
            // Math.random is in [0,1), so the cast yields 0 to size-1; e.g. size 3 and 0.9 give
            // 2.7, truncated to index 2.
            random = (int) (random + (Math.random() * size));//生成一个长度范围内的随机数
            str = bannerStrList.get(random);
        }else {
            // An empty pool clears the view rather than leaving a previous phrase.
            str="";
        }

        editTextTextMultiLine.setText(str);
    }

    private void initStr(TextView tvStrRisk) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("分享邀请语到朋友圈，能提高");
        builder.append("95%");
        builder.append("的获奖几率");

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        // The prefix is 13 chars and "95%" is 3, so both spans cover 13 to 16; EXCLUSIVE_INCLUSIVE
        // lets text appended later at the end join the span.
        builder.setSpan(redSpan, "分享邀请语到朋友圈，能提高".length(), "分享邀请语到朋友圈，能提高".length() + "95%".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 15 is in dip because the second argument is true, so the size scales with screen
        // density.
        builder.setSpan(sizeSpan, "分享邀请语到朋友圈，能提高".length(), "分享邀请语到朋友圈，能提高".length() + "95%".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStrRisk.setText(builder);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invite_new_user_share;
    }
}
