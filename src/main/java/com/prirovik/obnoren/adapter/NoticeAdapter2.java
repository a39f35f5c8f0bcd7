/*
 * Feeds a banner with text notices, one marquee line per UrlBean. Each bind sets the text,
 * initializes the marquee with the window manager of the context, attaches a click listener and
 * starts scrolling. A tap passes through an AndroidAOP join point that names a tracking match
 * class. It then opens CertificationActivity with isGuoQi set to true, whichever notice was
 * tapped.
 */
package com.prirovik.obnoren.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ActivityRouter;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.bean.UrlBean;
import com.prirovik.obnoren.widget.MarqueeTextView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeAdapter2 extends BannerAdapter<UrlBean, NoticeAdapter2.BannerTextHolder> {

    /**
     * Must be an Activity. onBindView casts it to get the window manager, so any other Context
     * type throws ClassCastException on the first bind.
     */
    Context context;

    public NoticeAdapter2( List<UrlBean> beans, Context context) {
        super(beans);
        this.context = context;

    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_home_notice));
    }
    @Override
    public void onBindView(BannerTextHolder holder, final UrlBean data, final int position, int size) {
        holder.message.setText(data.getText());
        holder.message.init(((Activity) context).getWindowManager());
        holder.message.setOnClickListener(new View.OnClickListener() {
            // Join point built on the first tap and reused afterwards. The volatile field and the
            // double null check below make sure it is built once.
            private volatile AndroidAopJoinPoint onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOP")
            public final void onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOP(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGuoQi", true);
                ActivityRouter.startActivity(context, CertificationActivity.class, bundle);
            }

            // Routes the click through the AOP join point so the track match class can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOPField == null) {
                                // The join point gets the tracking match class as its cut, the
                                // View parameter named view, a void return, and a lambda that
                                // calls the click body above.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_NoticeAdapter2$1$Invoke5f6cd0abb06d9e7878b9696666e3ed1f",
                                        getClass(), "onClick",
                                        "onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The tapped View is the only argument handed to the join point.
                    onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable throwable) {
                    // Errors from the join point or the click body reach the caller unchanged.
                    throw rethrow$(throwable);
                }
            }

            // Throws any Throwable, checked or not, without wrapping it, by casting to the type
            // parameter T.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Scrolling starts again on every bind, including when a recycled holder is rebound to
        // another notice.
        holder.message.startScroll();
    }

    /**
     * Holder that caches the marquee view showing one notice.
     */
    class BannerTextHolder extends RecyclerView.ViewHolder {
        public MarqueeTextView message;
        public BannerTextHolder(View view) {
            super(view);
            this.message = view.findViewById(R.id.tv_content);
        }
    }
}
