/*
 * Shows a centered XPopup notice built from a GetByTypeBean, either as titled HTML in a WebView or
 * as an image. The constructor only stores the bean and listener, and onCreate later reads them to
 * fill the layout. Link and image taps report selectOK, while the close icon reports cancel and
 * then dismisses. A positive showTime delays the close icon behind a per-second countdown, which
 * onDismiss cancels.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.GetByTypeBean;

public class NoticePopup extends CenterPopupView {
    SelectListener listener;

    private Context context;

    ImageView ivImg,ivClose;
    ConstraintLayout clImg;
    TextView tvTitle,timeview;
    WebView webView;
    LinearLayout llWeb;
    private GetByTypeBean getByTypeBean;
    CountDownTimer countDownTimer;

    public NoticePopup(Context context, GetByTypeBean getByTypeBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;
        this.getByTypeBean=getByTypeBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llWeb=findViewById(R.id.llWeb);
        ivImg=findViewById(R.id.ivImg);
        clImg=findViewById(R.id.clImg);
        tvTitle=findViewById(R.id.tvTitle);
        webView=findViewById(R.id.webView);
        timeview=findViewById(R.id.timeview);
        TextView  link=findViewById(R.id.link);
        // The link is shown and wired only when linkType is not 1; otherwise it keeps its layout
        // visibility and gets no listener.
        if (1!=getByTypeBean.getLinkType()) {
            link.setVisibility(VISIBLE);
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.selectOK();
                    }
                }
            });
        }


        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(getResources().getColor(R.color.tou));

        // Every navigation inside the WebView is sent to the Web activity instead, and returning
        // true stops the WebView from loading the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Web.startWebActivity(context, "", url, "", true);
                return true;
            }
        });
        // Only styleType 1 takes the HTML path; any other value, including 0, shows the popup
        // image.
        if (getByTypeBean.getStyleType()==1) {
            llWeb.setVisibility(VISIBLE);
            clImg.setVisibility(GONE);
            tvTitle.setText(getByTypeBean.getTitle());
            //把HTML内容字符串使用WebView显示出来
            webView.loadDataWithBaseURL(null, getByTypeBean.getPopupContent(), "text/html", "utf-8", null);

        }else {
            llWeb.setVisibility(GONE);
            clImg.setVisibility(VISIBLE);
            GlideUtil.showImgDialog(context,getByTypeBean.getPopupImage(),ivImg);

        }

        // The image container's listener is attached even in HTML mode, where it is hidden, and
        // selecting does not dismiss the popup.
        clImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.selectOK();
                }
            }
        });


        ivClose=findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                // Dismissing after cancel lets the listener react while the popup is still
                // showing.
                dismiss();
            }
        });
        if (getByTypeBean.getShowTime()>0) {
            timeview.setVisibility(VISIBLE);
            // showTime is in seconds, so 5 becomes a 5000 ms timer that ticks every 1000 ms.
            countDownTimer=new CountDownTimer(getByTypeBean.getShowTime()*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the remaining time, so 2999 ms shows 2, and a tick
                    // under 1000 ms reveals the close icon early.
                    int s= (int) (millisUntilFinished/1000);
                    if (s==0){
                        timeview.setVisibility(GONE);
                        ivClose.setVisibility(VISIBLE);
                    }else {
                        timeview.setText(s+"秒后可关闭");
                    }

                }

                @Override
                public void onFinish() {
                    // This repeats the reveal because the last tick may never reach a floored
                    // value of 0.
                    timeview.setVisibility(GONE);
                    ivClose.setVisibility(VISIBLE);
                }
            }.start();
        }else {
            ivClose.setVisibility(VISIBLE);
        }



    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The timer is null when showTime was not positive, and cancelling it stops later ticks
        // from touching views after dismissal.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id that onCreate looks up.
        return R.layout.view_popup_notice1;


    }

    /**
     * cancel comes only from the close icon, just before dismissal; selectOK comes from the link
     * or the image and leaves the popup open.
     */
    public interface SelectListener {
        void cancel();

        void selectOK();
    }


}
