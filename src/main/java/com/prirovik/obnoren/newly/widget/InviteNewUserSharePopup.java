/*
 * Shows a bottom popup where the user reviews an invitation message before sharing. onCreate fills
 * the multi-line text view from the selected banner's description, or else from a random
 * bannerStrList entry through changeStr. The switch row logs a behavior event and draws another
 * random entry. Cancel and OK each report a string to SelectListener and then dismiss, while close
 * only dismisses; initStr styles a fixed hint line in tvText.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.inviteNewUser.CustomViewsInfo;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteNewUserSharePopup extends BottomPopupView {
    String str;
    TextView editTextTextMultiLine, tvText;
    private Context context;
    SelectListener listener;
    List<CustomViewsInfo> bannerList = new ArrayList<>();
    List<String> bannerStrList;
    int positionIndex;

    public interface SelectListener {
        void selectOK(String str);
    }

    public InviteNewUserSharePopup(Context context, List<CustomViewsInfo> bannerList, List<String> bannerStrList, int positionIndex, SelectListener listener) {
        super(context);
        this.str = "";
        this.bannerStrList = new ArrayList<>();
        this.listener = listener;
        this.context = context;
        this.bannerList = bannerList;
        this.bannerStrList = bannerStrList;
        // bannerList and bannerStrList must be non-null, and positionIndex must be a valid index
        // whenever bannerList is non-empty.
        this.positionIndex = positionIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invite_new_user_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editTextTextMultiLine = findViewById(R.id.editTextTextMultiLine);
        tvText = findViewById(R.id.tvText);
        // A non-empty description on the banner at positionIndex wins; an empty description or an
        // empty bannerList falls back to a random entry.
        if (bannerList.size() > 0) {
            if (TextUtils.isEmpty(bannerList.get(positionIndex).getDescribe())) {
                changeStr();
            } else {
                editTextTextMultiLine.setText(bannerList.get(positionIndex).getDescribe());
            }
        } else {
            changeStr();
        }
        findViewById(R.id.llSwitch).setOnClickListener(v -> {
            PushEvenUtil.userBehaviorCollectionAll(getContext(), "invite_customer_swap");
            changeStr();
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            // Cancel still calls the listener, but with an empty string; with no listener or no
            // banners a toast is shown instead, and the popup closes in every case.
            if (listener != null && bannerList.size() > 0)
                listener.selectOK("");
            else ToastUtil.show("无法分享海报");
            dismiss();
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (listener != null && bannerList.size() > 0)
                listener.selectOK(editTextTextMultiLine.getText().toString());
            else ToastUtil.show("无法分享海报");
            dismiss();
        });

        initStr(tvText);
    }

    public void changeStr() {
        int limit = bannerStrList.size();
        int index;
        if (bannerStrList.size() > 0) {
            // Math.random is in [0, 1), so truncation keeps index in 0..limit-1; for example,
            // limit 3 and 0.7 give 2.1, which becomes 2. The same entry can be drawn twice in a
            // row.
            index = 0 + (int) (Math.random() * limit);
            str = bannerStrList.get(index);
        } else str = "";
        editTextTextMultiLine.setText(str);
    }

    private void initStr(TextView mTv) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("分享邀请语到朋友圈，能提高");
        builder.append("95%");
        builder.append("的获奖几率");

        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);  // 红色

        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(15, true);
        // 百分比部分标红并设为15dp
        builder.setSpan(red, "分享邀请语到朋友圈，能提高".length(), "分享邀请语到朋友圈，能提高".length() + "95%".length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(smallSizeSpan, "分享邀请语到朋友圈，能提高".length(), "分享邀请语到朋友圈，能提高".length() + "95%".length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

        mTv.setText(builder);
    }

}
