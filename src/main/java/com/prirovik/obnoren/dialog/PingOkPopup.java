/*
 * Bottom sheet that shows the rating left for one order. onCreate binds the views with ButterKnife
 * to the inflated content and then requests the appraisal detail by order number. The success
 * callback sets a face icon and title for satisfaction levels 1 to 3, plus the review text. The
 * cancel button and the outside area both only dismiss the sheet.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.bean.AppraiseDetailBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

public class PingOkPopup extends BottomPopupView {

    SelectListener listener;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    /**
     * Order whose number keys the appraisal request; it must be non-null by onCreate.
     */
    DaiJiaOrderBean.OrderList orderBean;


    public PingOkPopup(Context context, DaiJiaOrderBean.OrderList orderBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.orderBean = orderBean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The inflated layout is the first child of bottomPopupContainer, so the binding targets
        // it. Binding must come before appraiseDetail, because the callback writes to img, title
        // and content.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
        appraiseDetail();
    }

    /**
     * Sends a GET to HttpConst.appraisedetail with the order number under the key "orderNO". Only
     * onSuccess is overridden, and the views keep their layout values until it runs.
     */
    private void appraiseDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNO", orderBean.getOrderNo());
        OkUtil.get(HttpConst.appraisedetail, params, new JsonCallback<ResponseBean<AppraiseDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppraiseDetailBean> bean) {
                // Null data leaves every view as the layout set it.
                if (bean.getData() != null) {
                    // Levels 1, 2 and 3 each pick an icon and a title. Any other level leaves both
                    // unchanged but still sets the content text; for example, level 0 shows only
                    // the review text.
                    if (1 == bean.getData().getSatisfactionLevel()) {
                        img.setImageResource(R.mipmap.ic_dissatisfied1s);
                        title.setText("非常差");
                    } else if (2 == bean.getData().getSatisfactionLevel()) {
                        img.setImageResource(R.mipmap.ic_sameas1s);
                        title.setText("一般般");
                    } else if (3 == bean.getData().getSatisfactionLevel()) {
                        img.setImageResource(R.mipmap.ic_satisfied1s);
                        title.setText("超级赞");
                    }
                    content.setText(bean.getData().getContent());
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_pingok;
    }

    @OnClick({R.id.tv_cancel, R.id.outclick})
    public void onClick(View view) {
        // Both bound ids dismiss the sheet; the default branch covers ids not bound here.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.outclick:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Callback type held by listener; selectOK passes a search string.
     */
    public interface SelectListener {
        void selectOK(String searchStr);
    }
}
