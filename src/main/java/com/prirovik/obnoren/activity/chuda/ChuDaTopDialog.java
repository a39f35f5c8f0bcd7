/*
 * Shows a popup as wide as the screen, using the popup_chuda_top_dialog layout and filled from a
 * TouchReachPopupMsgGetOptimalMsgBean. onCreate picks a branch from the popup template, either
 * image only or image plus text plus one button, and then arms an optional auto-close timer. Taps
 * on the image or button go through the ChuDaTopDialog$2, $3 and $4 listeners, which dismiss the
 * popup and then report the tapped style to SelectListener. countDownTimer is shared by
 * setCloseBtn, which replaces it, and onDestroy, which cancels it.
 */
package com.prirovik.obnoren.activity.chuda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dalriza.common.utils.GlideUtil;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.PositionPopupView;
import com.prirovik.obnoren.R;

import dev.utils.app.ScreenUtils;

@SuppressLint("ViewConstructor")
public class ChuDaTopDialog extends PositionPopupView {

    /**
     * May be null, and the click runnables check it before calling back.
     */
    SelectListener listener;
    CardView cvImg;
    ShadowLayout sl;
    /**
     * Set only when auto-close is on. It is cancelled before being replaced and again in
     * onDestroy.
     */
    CountDownTimer countDownTimer;
    TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean;

    public ChuDaTopDialog(@NonNull Context context, TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.touchReachPopupMsgGetOptimalMsgBean = touchReachPopupMsgGetOptimalMsgBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cvImg = findViewById(R.id.cvImg);
        sl = findViewById(R.id.sl);

        int popupTemplate = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getPopupTemplate();
        // A template other than 1 or 2 changes neither view group, leaving cvImg and sl as the
        // layout sets them. The close setup below still runs.
        switch (popupTemplate) {
            //1 图片模版，图片按钮，图片内容可点击的整体的按钮
            case 1:
                setImgUI();
                break;
            //2 图文+文字按钮
            case 2:
                setImgTextBtnUI();
                break;
        }
        setCloseBtn();
    }

    void setCloseBtn() {
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.CloseStyleDTO closeStyle = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getCloseStyle();
        // Only an autoClose of 1 starts a timer, and any other value leaves the popup open until
        // it is dismissed some other way.
        if (closeStyle.getAutoClose() == 1) {
            // Cancelling an earlier timer first keeps a repeated call from leaving two timers that
            // would both call dismiss.
            if (countDownTimer != null)
                countDownTimer.cancel();
            // autoCloseTime counts seconds, so 5 becomes 5000 ms. Ticks come each second but
            // onTick is empty, so only onFinish acts.
            countDownTimer = new CountDownTimer(closeStyle.getAutoCloseTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Shows only cvImg, loads imgStyle's image into ivImg through GlideUtil.showImg, and makes the
     * image the tap target that reports imgStyle.
     */
    void setImgUI() {
        cvImg.setVisibility(View.VISIBLE);
        sl.setVisibility(View.GONE);
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyle = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
        ImageView ivImg = findViewById(R.id.ivImg);
        GlideUtil.showImg(getContext(), imgStyle.getImg(), ivImg);
        ivImg.setOnClickListener(new ChuDaTopDialog$2(this, imgStyle));

    }

    void setImgTextBtnUI() {
        cvImg.setVisibility(View.GONE);
        sl.setVisibility(View.VISIBLE);

        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyle = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
        ImageView ivImgLog = findViewById(R.id.ivImgLog);
        GlideUtil.showImg(getContext(), imgStyle.getImg(), ivImgLog);

        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.TextStyleDTO textStyle = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getTextStyle();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(textStyle.getTitle());
        // An empty or null title hides tvTitle so it takes no space. The content text below is set
        // without such a check.
        if (TextUtils.isEmpty(textStyle.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(textStyle.getContent());

        //只取按钮组里面的第一个按钮 (给的按钮可能是图片和文字按钮)
        if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
            // If the list is empty, no button is set up at all. This path needs getButtonsStyle
            // and its list to be non-null.
            TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
            int style = buttonStyleListDTO.getStyle();
            // Styles other than 1 and 2 leave both tvBtn and ivBtn as the layout sets them.
            switch (style) {
                //1：按钮为文字按钮
                case 1:
                    // tvBtnColor carries the fillet size passed to setBtnStyle, and stays 20
                    // unless getFilletSize is non-null.
                    int tvBtnColor = 20;
                    String fontColor, strokeColor, backgroundColor;
                    // Each color falls back to a default when it is empty or fails regexColor. For
                    // example "#FFF" fails the 6-or-8-digit check, so fontColor becomes "#FFFFFF".
                    if (TextUtils.isEmpty(buttonStyleListDTO.getFontColor()) || !regexColor(buttonStyleListDTO.getFontColor()))
                        fontColor = "#FFFFFF";
                    else
                        fontColor = buttonStyleListDTO.getFontColor();
                    if (buttonStyleListDTO.getFilletSize() != null)
                        tvBtnColor = buttonStyleListDTO.getFilletSize();
                    if (TextUtils.isEmpty(buttonStyleListDTO.getStrokeColor()) || !regexColor(buttonStyleListDTO.getStrokeColor()))
                        strokeColor = "#006EFF";
                    else
                        strokeColor = buttonStyleListDTO.getStrokeColor();
                    if (TextUtils.isEmpty(buttonStyleListDTO.getBackgroundColor()) || !regexColor(buttonStyleListDTO.getBackgroundColor()))
                        backgroundColor = "#006EFF";
                    else
                        backgroundColor = buttonStyleListDTO.getBackgroundColor();
                    TextView tvBtn = findViewById(R.id.tvBtn);
                    tvBtn.setVisibility(View.VISIBLE);
                    ChuDaDialogUtil.getInstance().setBtnStyle(getContext(), tvBtn, fontColor, tvBtnColor, 1, strokeColor, backgroundColor);
                    // Text longer than four characters is cut to its first four, so "Download"
                    // shows as "Down". Null or shorter text is set unchanged.
                    if (!TextUtils.isEmpty(buttonStyleListDTO.getText()) && buttonStyleListDTO.getText().length() > 4) {
                        tvBtn.setText(buttonStyleListDTO.getText().substring(0, 4));
                    } else {
                        tvBtn.setText(buttonStyleListDTO.getText());
                    }
                    // Both button styles send the same buttonStyleListDTO to onSubmitBtn after
                    // dismissal.
                    tvBtn.setOnClickListener(new ChuDaTopDialog$3(this, buttonStyleListDTO));
                    break;
                //2：按钮为图片
                case 2:
                    ImageView ivBtn = findViewById(R.id.ivBtn);
                    ivBtn.setVisibility(View.VISIBLE);
                    GlideUtil.showImg(getContext(), buttonStyleListDTO.getImg(), ivBtn);
                    ivBtn.setOnClickListener(new ChuDaTopDialog$4(this, buttonStyleListDTO));
                    break;
            }
        }
    }

    @Override
    protected int getPopupWidth() {
        // Returning the screen width makes the popup span the full width.
        return ScreenUtils.getScreenWidth();
    }

    boolean regexColor(String color) {
        // Accepts "#" followed by exactly 6 or 8 hex digits in either case, so "#1a2B3c" passes
        // while "#1A2B3" and "1A2B3C" fail. Callers rule out null and empty first, so color is
        // never null here.
        return color.matches("^#[0-9a-fA-F]{6}$|^#[0-9a-fA-F]{8}$");
    }

    @Override
    protected int getImplLayoutId() {
        // Every id passed to findViewById in this class must exist in this layout.
        return R.layout.popup_chuda_top_dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending auto-close so dismiss is not called after the popup is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    public interface SelectListener {
        /**
         * Called with the tapped image style, after the popup is dismissed.
         */
        void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO);

        void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO);

        void onCancel();
    }
}
