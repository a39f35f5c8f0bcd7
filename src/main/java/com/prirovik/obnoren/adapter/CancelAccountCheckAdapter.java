/*
 * Binds account-cancellation check entries. Each entry shows its warning text with the data string
 * highlighted in orange, plus an optional tip line. Entries whose ptype is warnTip stop after the
 * text and never show the more arrow. Other entries map their type to an index, and that index
 * decides whether the arrow appears.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CancelAccountCheckBean;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

import java.util.List;

public class CancelAccountCheckAdapter extends BaseQuickAdapter<CancelAccountCheckBean.UserDataSummaryListDTO, BaseViewHolder> {


    public CancelAccountCheckAdapter(@Nullable List<CancelAccountCheckBean.UserDataSummaryListDTO> list) {
        super(R.layout.item_cancel_account_check, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CancelAccountCheckBean.UserDataSummaryListDTO model) {
        TextView title = holder.getView(R.id.tvTitle);
        // type must be non-null, because a switch on a null String throws NullPointerException.
        String type = model.getType();
        String keyString = model.getData();
        ImageView ivMore = holder.getView(R.id.ivMore);
        // The data string is the part of the warning that gets highlighted.
        initStr(title, model.getWarning(), keyString);
        if (!TextUtils.isEmpty(model.getTip())) {
            holder.setText(R.id.tvText, model.getTip());
            // setGone with false makes the tip visible; the else branch hides it again for
            // recycled holders.
            holder.setGone(R.id.tvText, false);
        } else {
            holder.setGone(R.id.tvText, true);
        }

        // Stays -1 for any type not listed below, and -1 matches no case, so the arrow stays
        // hidden.
        int index = -1;
        // Plain warning entries never show the "more" arrow
        if (model.getPtype().equals("warnTip")) {
            ivMore.setVisibility(View.GONE);
            // The early return skips the type switch; getPtype must be non-null for the equals
            // call above.
            return;
        }

        // Hidden first because holders are recycled; only the matching cases below turn the arrow
        // back on.
        ivMore.setVisibility(View.GONE);
        // For example, "money" maps to 4 and shows the arrow, while "mallOrder" (3), "deposit" (8)
        // and "register" (9) have no case below and stay hidden.
        switch (type) {
            case "order":
                index = 0;
                break;
            case "invoice":
                index = 1;
                break;
            case "withdraw":
                index = 2;
                break;
            case "mallOrder":
                index = 3;
                break;
            case "money":
                index = 4;
                break;
            case "coupon":
                index = 5;
                break;
            case "refundOrder":
                index = 6;
                break;
            case "vip":
                index = 7;
                break;
            case "register":
                index = 9;
                break;
            case "deposit":
                index = 8;
                break;
        }

        switch (index) {
            case 0:
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 5:
                ivMore.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Refund orders show the arrow only when getToLink() is 0.
                if (model.getToLink() == 0) {
                    ivMore.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                WgtLaunchUtils.getAppUtils().checkVersionWgt(getContext(), "__UNI__0F9D8A7", false, "");
                break;
        }
    }

    /**
     * Shows str and highlights the part matching keyString.
     */
    public void initStr(TextView view, String str, String keyString) {
        //设置高亮部分字体
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append(str);
        // The span is used to colour the matched text #FF6A00 without an underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF6A00"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {

            }
        };
        // A data value of the literal string "null" leaves the text unhighlighted. Otherwise
        // keyString must occur in str, or indexOf gives -1 and setSpan throws. For example, "You
        // have 2 orders" with key "2" spans 9 to 10, and only the first match is coloured.
        if (!keyString.equals("null")) {
            spanText.setSpan(clickableSpan, str.indexOf(keyString), str.indexOf(keyString) + keyString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.setText(spanText);
        // LinkMovementMethod lets the TextView deliver touches to the clickable span.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
