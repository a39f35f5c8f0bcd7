/*
 * Builds a centered popup from a message bean whose popup style picks one of three cards: a lone
 * image, an image with buttons, or an image with text and buttons. onCreate sizes the status-bar
 * spacer, hooks up both close icons, fills the chosen card, and then applies the close style,
 * which may start a countdown that dismisses the popup. Image and button taps go to listener
 * objects that hold this dialog, dismiss it, and then report the tapped config through
 * SelectListener. Those callbacks read this dialog's listener and imgStyleDTO, so imgStyleDTO must
 * be set before an image tap is reported.
 */
package com.prirovik.obnoren.activity.chuda;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

import dev.utils.app.ScreenUtils;

public class ChuDaCenterDialog extends CenterPopupView {
    ImageView ivCloseTopRight, ivCloseBottom;
    /**
     * Every style read in this class comes from here; it is used without null checks from onCreate
     * onward, so it and its popup style must be present.
     */
    TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean;
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.TextStyleDTO textStyleDTo;
    /**
     * ImageClickRunnable reads this when it reports an image tap; the image-only card sets it at
     * once, the other two cards only inside a posted runnable.
     */
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO;
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO buttonsStyleDTO;
    /**
     * These hold the first two entries of the button list once a button card is built; with a
     * single entry only the first is assigned.
     */
    TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO1, buttonStyleListDTO2;
    CardView cvImg, cvImgBtn, cvImgTextBtn;
    SelectListener listener;
    /**
     * Kept as a field so a re-armed or destroyed popup can cancel a countdown that is still
     * running.
     */
    CountDownTimer countDownTimer;

    /**
     * Only stores its arguments; views are looked up later in onCreate, after the layout from
     * getImplLayoutId is inflated. listener may be null, and the tap runnables check for that
     * before calling it.
     */
    public ChuDaCenterDialog(Context context, TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.touchReachPopupMsgGetOptimalMsgBean = touchReachPopupMsgGetOptimalMsgBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chuda_center_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The spacer's height is set inside post so the change is queued on the view, giving it
        // the status bar height and pushing the cards below the status bar.
        View statusBarVieww = findViewById(R.id.statusBarView);
        statusBarVieww.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = statusBarVieww.getLayoutParams();
                layoutParams.height = ImmersionBar.getStatusBarHeight(getContext());
                statusBarVieww.setLayoutParams(layoutParams);
                statusBarVieww.requestLayout();
            }
        });
        cvImg = findViewById(R.id.cvImg);
        cvImgBtn = findViewById(R.id.cvImgBtn);
        cvImgTextBtn = findViewById(R.id.cvImgTextBtn);
        ivCloseTopRight = findViewById(R.id.ivCloseTopRight);
        ivCloseBottom = findViewById(R.id.ivCloseBottom);
        // Both close icons get listeners here; setCloseBtn later decides which of them, if any, is
        // visible.
        ivCloseTopRight.setOnClickListener(new CloseTopRightClickListener());
        ivCloseBottom.setOnClickListener(new CloseBottomClickListener());
        //弹窗样式 3-图片 4:图片+按钮 5:图片+文字+按钮
        int popupTemplate = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getPopupTemplate();
        // A template other than 3, 4 or 5 fills no card and leaves the three cards as the layout
        // declares them, but the close style below is still applied.
        switch (popupTemplate) {
            case 3:
                //3-图片
                setImgUI();
                break;
            case 4:
                //4:图片+按钮
                setImgBtnUI();
                break;
            case 5:
                //5:图片+文字+按钮
                setImgTextBtnUI();
                break;
        }
        setCloseBtn();
    }

    /**
     * An auto close flag of 1 arms a countdown, and a close mode list that holds 2 shows one close
     * icon chosen by position; in every other case both icons are hidden.
     */
    void setCloseBtn() {
        TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.CloseStyleDTO closeStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getCloseStyle();
        //是否自动关闭弹窗 1:是
        if (closeStyleDTO.getAutoClose() == 1) {
            // Cancelling any earlier timer keeps a single countdown alive if this method runs more
            // than once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The close time is in seconds and is scaled to milliseconds, with a one-second tick
            // that does nothing; for an auto close time of 5 the timer runs 5000 ms and onFinish
            // dismisses the popup about five seconds after creation.
            countDownTimer = new CountDownTimer(closeStyleDTO.getAutoCloseTime() * 1000, 1000) {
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
        //关闭控件 含2时按位置显示关闭按钮
        if (closeStyleDTO.getCloseMode().contains(2)) {
            // Only the exact strings TOP_RIGHT and BOTTOM_CENTER show an icon; any other position
            // hides both, so close mode 2 with an unknown position still leaves no close icon.
            switch (closeStyleDTO.getCloseIconPosition()) {
                case "TOP_RIGHT":
                    ivCloseTopRight.setVisibility(VISIBLE);
                    ivCloseBottom.setVisibility(GONE);
                    break;
                case "BOTTOM_CENTER":
                    ivCloseTopRight.setVisibility(GONE);
                    ivCloseBottom.setVisibility(VISIBLE);
                    break;
                default:
                    ivCloseTopRight.setVisibility(GONE);
                    ivCloseBottom.setVisibility(GONE);
                    break;
            }
        } else {
            // Without close mode 2 both icons stay hidden, whatever position is configured.
            ivCloseTopRight.setVisibility(GONE);
            ivCloseBottom.setVisibility(GONE);
        }
    }

    /**
     * Image-only card: shows cvImg, hides the other two cards, loads the image and makes the whole
     * image tappable.
     */
    void setImgUI() {
        cvImg.setVisibility(VISIBLE);
        cvImgBtn.setVisibility(GONE);
        cvImgTextBtn.setVisibility(GONE);
        ImageView ivImg = findViewById(R.id.ivImg);
        // Caps the image so it fits one screen: screen height minus status bar, navigation bar and
        // 60dp. On a 2400 px screen with an 80 px status bar, a 120 px navigation bar and density
        // 3 (60dp = 180 px), the cap is 2020 px.
        ivImg.setMaxHeight(ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight2() - ScreenUtils.getNavigationBarHeight() - AllUtils.dip2px(getContext(), 60));
        // Assigned before the click listener is attached, so an image tap reports this style.
        imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
        GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImg);
        ivImg.setOnClickListener(new ImageClickListener(this));
    }

    /**
     * Image-plus-buttons card: picks a horizontal or vertical button row, fills up to two buttons,
     * then loads the image once the button area can be measured.
     */
    void setImgBtnUI() {
        cvImg.setVisibility(GONE);
        cvImgBtn.setVisibility(VISIBLE);
        cvImgTextBtn.setVisibility(GONE);
        buttonsStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle();
        ConstraintLayout clImgBtnHBtn = findViewById(R.id.clImgBtnHBtn);
        LinearLayout llImgBtnVBtn = findViewById(R.id.llImgBtnVBtn);
        // Arrangement 1 means horizontal; every other value, including 0, falls to the vertical
        // row.
        if (buttonsStyleDTO.getArrangement() == 1) {
            //1:水平布局按钮
            clImgBtnHBtn.setVisibility(VISIBLE);
            llImgBtnVBtn.setVisibility(GONE);
            TextView tvImgBtnHBtn1, tvImgBtnHBtn2;
            ImageView ivImgBtnHBtn1, ivImgBtnHBtn2;
            tvImgBtnHBtn1 = findViewById(R.id.tvImgBtnHBtn1);
            tvImgBtnHBtn2 = findViewById(R.id.tvImgBtnHBtn2);
            ivImgBtnHBtn1 = findViewById(R.id.ivImgBtnHBtn1);
            ivImgBtnHBtn2 = findViewById(R.id.ivImgBtnHBtn2);
            // An empty list leaves both slots untouched, one entry fills slot 1 only, and two or
            // more fill slots 1 and 2 and ignore the rest, so with three buttons the third never
            // appears.
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    //1:文字按钮 2:图片按钮
                    setBtnUI(buttonStyleListDTO1, tvImgBtnHBtn1, ivImgBtnHBtn1);
                    setBtnUI(buttonStyleListDTO2, tvImgBtnHBtn2, ivImgBtnHBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvImgBtnHBtn1, ivImgBtnHBtn1);
                }
            }
        } else {
            //垂直布局按钮
            clImgBtnHBtn.setVisibility(GONE);
            llImgBtnVBtn.setVisibility(VISIBLE);
            TextView tvImgBtnVBtn1, tvImgBtnVBtn2;
            ImageView ivImgBtnVBtn1, ivImgBtnVBtn2;
            tvImgBtnVBtn1 = findViewById(R.id.tvImgBtnVBtn1);
            tvImgBtnVBtn2 = findViewById(R.id.tvImgBtnVBtn2);
            ivImgBtnVBtn1 = findViewById(R.id.ivImgBtnVBtn1);
            ivImgBtnVBtn2 = findViewById(R.id.ivImgBtnVBtn2);
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    //1:文字按钮 2:图片按钮
                    setBtnUI(buttonStyleListDTO1, tvImgBtnVBtn1, ivImgBtnVBtn1);
                    setBtnUI(buttonStyleListDTO2, tvImgBtnVBtn2, ivImgBtnVBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvImgBtnVBtn1, ivImgBtnVBtn1);
                }
            }
        }
        // llBtn's measured height feeds the image cap below, which is why the image is sized and
        // loaded in a posted runnable rather than here.
        LinearLayout llBtn = findViewById(R.id.llBtn);
        // Posting defers the measured-height read to a later message on the view's queue; read at
        // once in onCreate, before any layout pass, it would be 0.
        llImgBtnVBtn.post(new Runnable() {
            @Override
            public void run() {
                ImageView ivImgBtnImg = findViewById(R.id.ivImgBtnImg);
                // Same cap as the image-only card less the button area: with the 2020 px example
                // and a 300 px button row, the image may be at most 1720 px tall.
                ivImgBtnImg.setMaxHeight(ScreenUtils.getScreenHeight()
                        - ScreenUtils.getStatusBarHeight2()
                        - ScreenUtils.getNavigationBarHeight()
                        - AllUtils.dip2px(getContext(), 60)
                        - llBtn.getMeasuredHeight());
                // For this card imgStyleDTO only gets a value here, after the posted runnable has
                // run.
                imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
                GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImgBtnImg);
            }
        });
    }

    /**
     * Image-text-buttons card: sets title and content, builds the buttons by the same rules as
     * setImgBtnUI, then loads the image once the text block can be measured.
     */
    void setImgTextBtnUI() {
        cvImg.setVisibility(GONE);
        cvImgBtn.setVisibility(GONE);
        cvImgTextBtn.setVisibility(VISIBLE);
        textStyleDTo = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getTextStyle();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(textStyleDTo.getTitle());
        // An empty or null title hides the title view so it takes no space; the content is set as
        // given, with no such check.
        if (TextUtils.isEmpty(textStyleDTo.getTitle())) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
        }
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(textStyleDTo.getContent());
        buttonsStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle();
        ConstraintLayout clImgTextBtnHBtn = findViewById(R.id.clImgTextBtnHBtn);
        LinearLayout llImgTextBtnVBtn = findViewById(R.id.llImgTextBtnVBtn);
        // Same arrangement and list-size rules as setImgBtnUI, applied to this card's own button
        // views.
        if (buttonsStyleDTO.getArrangement() == 1) {
            //1:水平布局按钮
            clImgTextBtnHBtn.setVisibility(VISIBLE);
            llImgTextBtnVBtn.setVisibility(GONE);
            TextView tvImgTextBtnHBtn1, tvImgTextBtnHBtn2;
            ImageView ivImgTextBtnHBtn1, ivImgTextBtnHBtn2;
            tvImgTextBtnHBtn1 = findViewById(R.id.tvImgTextBtnHBtn1);
            tvImgTextBtnHBtn2 = findViewById(R.id.tvImgTextBtnHBtn2);
            ivImgTextBtnHBtn1 = findViewById(R.id.ivImgTextBtnHBtn1);
            ivImgTextBtnHBtn2 = findViewById(R.id.ivImgTextBtnHBtn2);
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    //1:文字按钮 2:图片按钮
                    setBtnUI(buttonStyleListDTO1, tvImgTextBtnHBtn1, ivImgTextBtnHBtn1);
                    setBtnUI(buttonStyleListDTO2, tvImgTextBtnHBtn2, ivImgTextBtnHBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvImgTextBtnHBtn1, ivImgTextBtnHBtn1);
                }
            }
        } else {
            //垂直布局按钮
            clImgTextBtnHBtn.setVisibility(GONE);
            llImgTextBtnVBtn.setVisibility(VISIBLE);
            TextView tvImgTextBtnVBtn1, tvImgTextBtnVBtn2;
            ImageView ivImgTextBtnVBtn1, ivImgTextBtnVBtn2;
            tvImgTextBtnVBtn1 = findViewById(R.id.tvImgTextBtnVBtn1);
            tvImgTextBtnVBtn2 = findViewById(R.id.tvImgTextBtnVBtn2);
            ivImgTextBtnVBtn1 = findViewById(R.id.ivImgTextBtnVBtn1);
            ivImgTextBtnVBtn2 = findViewById(R.id.ivImgTextBtnVBtn2);
            if (!touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().isEmpty()) {
                if (touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().size() > 1) {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    buttonStyleListDTO2 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(1);
                    //1:文字按钮 2:图片按钮
                    setBtnUI(buttonStyleListDTO1, tvImgTextBtnVBtn1, ivImgTextBtnVBtn1);
                    setBtnUI(buttonStyleListDTO2, tvImgTextBtnVBtn2, ivImgTextBtnVBtn2);
                } else {
                    buttonStyleListDTO1 = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getButtonsStyle().getButtonStyleList().get(0);
                    setBtnUI(buttonStyleListDTO1, tvImgTextBtnVBtn1, ivImgTextBtnVBtn1);
                }
            }
        }
        // Here the text block, not the button row, is subtracted from the image cap.
        LinearLayout llText = findViewById(R.id.llText);
        llImgTextBtnVBtn.post(new Runnable() {
            @Override
            public void run() {
                ImageView ivImgTextBtn = findViewById(R.id.ivImgTextBtn);
                // Compared with setImgBtnUI this also takes off 15dp: with the 2020 px example, a
                // 400 px text block and density 3 (15dp = 45 px), the cap is 1575 px.
                ivImgTextBtn.setMaxHeight(ScreenUtils.getScreenHeight()
                        - ScreenUtils.getStatusBarHeight2()
                        - ScreenUtils.getNavigationBarHeight()
                        - AllUtils.dip2px(getContext(), 60)
                        - llText.getMeasuredHeight()
                        - AllUtils.dip2px(getContext(), 15)
                );
                imgStyleDTO = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getImgStyle();
                GlideUtil.showImg(getContext(), imgStyleDTO.getImg(), ivImgTextBtn);
            }
        });
    }

    /**
     * Style 1 draws a text button from colors and a corner size, style 2 loads an image button,
     * and any other style leaves both views as the layout has them. Only the view made visible
     * gets a listener, which reports this button's config after dismissal.
     */
    void setBtnUI(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO,
                  TextView textView, ImageView ivBtn) {
        //1:文字按钮 2:图片按钮
        switch (buttonStyleListDTO.getStyle()) {
            case 1:
                //1:文字按钮
                String fontColor = TextUtils.isEmpty(buttonStyleListDTO.getFontColor()) || !regexColor(buttonStyleListDTO.getFontColor()) ? "#FFFFFF" : buttonStyleListDTO.getFontColor();
                // A missing corner size defaults to 20.
                Integer filletSize = buttonStyleListDTO.getFilletSize() == null ? 20 : buttonStyleListDTO.getFilletSize();

                // Stroke and background get the same validation as the font color and share one
                // fallback color.
                String strokeColor = TextUtils.isEmpty(buttonStyleListDTO.getStrokeColor()) || !regexColor(buttonStyleListDTO.getStrokeColor()) ?
                        "#006EFF" : buttonStyleListDTO.getStrokeColor();
                String backgroundColor = TextUtils.isEmpty(buttonStyleListDTO.getBackgroundColor()) || !regexColor(buttonStyleListDTO.getBackgroundColor()) ?
                        "#006EFF" : buttonStyleListDTO.getBackgroundColor();
                textView.setVisibility(VISIBLE);
                // Styling is done by ChuDaDialogUtil's shared instance from the values resolved
                // above, before the text is set.
                ChuDaDialogUtil.getInstance().setBtnStyle(getContext(), textView, fontColor, filletSize, 1, strokeColor, backgroundColor);
                textView.setText(buttonStyleListDTO.getText());
                textView.setOnClickListener(new TextButtonClickListener(this, buttonStyleListDTO));
                break;
            case 2:
                //2:图片按钮
                ivBtn.setVisibility(VISIBLE);
                GlideUtil.showImg(getContext(), buttonStyleListDTO.getImg(), ivBtn);
                // Image buttons also report through onSubmitBtn, passing this button's entry.
                ivBtn.setOnClickListener(new ImageButtonClickListener(this, buttonStyleListDTO));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from calling dismiss after the popup has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 校验颜色色值
     */
    boolean regexColor(String color) {
        // Accepts # followed by exactly 6 or exactly 8 hex digits in either case; "#1A2b3C"
        // passes, while "#12345" and "12345678" fail.
        String regex = "^#[0-9a-fA-F]{6}$|^#[0-9a-fA-F]{8}$";
        return color.matches(regex);
    }

    /**
     * Callback for the popup's owner; the tap runnables call it only after dismissal and skip it
     * when it is null.
     */
    public interface SelectListener {
        void onCancel();

        /**
         * Receives the tapped button's entry from the style list, for text and image buttons
         * alike.
         */
        void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO);

        /**
         * Receives the image style held in imgStyleDTO when the image-only card's picture is
         * tapped.
         */
        void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO);
    }

    //右上角关闭按钮，点击经 AndroidAOP 切点分发后再执行
    class CloseTopRightClickListener implements View.OnClickListener {
        /**
         * Join point built on the first click and reused; the volatile field plus the locked
         * second check in onClick make it built once and seen fully built by every thread.
         */
        private volatile AndroidAopJoinPoint onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOPField;

        /**
         * The real click body: it dismisses only when ClickUtils.isFastClick() returns true,
         * otherwise the click does nothing.
         */
        @AopKeep(keepName = "onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOP")
        public final void onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOP(View view) {
            if (ClickUtils.isFastClick()) {
                dismiss();
            }
        }

        /**
         * Every click is routed through the join point rather than run directly, so the
         * TrackOnClickMatch cut gets to act on the call, and the body above is reached through the
         * invoke helper set on the point.
         */
        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                if (onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOPField == null) {
                            // The point records this listener class, the public and body method
                            // names and this instance, plus argument types, parameter names and
                            // return type matching onClick(View).
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaCenterDialog$2$Invoke6b6e5a46da4e5faec09e841d9ed7bdff",
                                    CloseTopRightClickListener.class, "onClick",
                                    "onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            // The helper reaches the body method with a plain cast and a direct
                            // call.
                            point.setInvokeMethod(new CloseTopRightClickListenerInvoke6b6e5a46da4e5faec09e841d9ed7bdff(), false);
                            onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOPField = point;
                        }
                    }
                }
                // The view is handed over as a one-element argument array.
                onClick$$e5172792719ca15672109bc92b6cf135$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable undeclared$) {
                // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The unchecked cast to T lets a checked exception leave a method that declares none; the
         * RuntimeException return type only lets callers write throw.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    //底部关闭按钮，点击经 AndroidAOP 切点分发后再执行
    class CloseBottomClickListener implements View.OnClickListener {
        /**
         * Same lazy join point scheme as the top-right listener, with its own field and invoke
         * helper.
         */
        private volatile AndroidAopJoinPoint onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOPField;

        /**
         * Dismisses only when ClickUtils.isFastClick() returns true.
         */
        @AopKeep(keepName = "onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOP")
        public final void onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOP(View view) {
            if (ClickUtils.isFastClick()) {
                dismiss();
            }
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                if (onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaCenterDialog$3$Invoke9fad4e162cc383da6026a40289a012a5",
                                    CloseBottomClickListener.class, "onClick",
                                    "onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new CloseBottomClickListenerInvoke9fad4e162cc383da6026a40289a012a5(), false);
                            onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOPField = point;
                        }
                    }
                }
                // Each bottom close click passes through the join point before the body runs.
                onClick$$d2e59cd6b097075eef6e00e9153df72a$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
