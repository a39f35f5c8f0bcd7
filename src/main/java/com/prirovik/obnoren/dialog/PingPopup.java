/*
 * Bottom sheet where a customer rates a finished driver order. Tapping one of three satisfaction
 * icons highlights it, stores the level and fetches that level's labels from the server. Ticking
 * or unticking a label adds it to or removes it from the remark text. The confirm button posts the
 * level, remark, ticked label ids and order data; on success it broadcasts an event, tells the
 * listener and closes. onCreate must bind the views before any click can be handled.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.bean.PingBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PingPopup extends BottomPopupView {
    /**
     * Order being rated; its driver id and order number go into the submit request.
     */
    DaiJiaOrderBean.OrderList orderBean;
    @BindView(R.id.remarkEditText)
    EditText remarkEditText;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.ll1img)
    ImageView ll1img;
    @BindView(R.id.ll2img)
    ImageView ll2img;
    @BindView(R.id.ll3img)
    ImageView ll3img;
    /**
     * Called only after the appraisal post succeeds, not when the sheet is closed any other way.
     */
    SelectListener listener;
    /**
     * Null until an icon is tapped, then "1", "2" or "3"; the confirm button checks it so nothing
     * is submitted without a level.
     */
    String satisfactionLevel;

    public PingPopup(Context context, DaiJiaOrderBean.OrderList orderBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.orderBean = orderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the @BindView fields and the @OnClick handler to the first child of
        // bottomPopupContainer, which holds the layout from getImplLayoutId. Without this the
        // fields stay null and clicks do nothing.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
    }

    private void getType(int type) {
        // The level is stored before the request, so confirm is allowed even if the label request
        // later fails.
        satisfactionLevel = String.valueOf(type);
        Map<String, Object> params = new HashMap<>();
        params.put("appType", "customer");
        params.put("satisfactionLevel", satisfactionLevel);
        OkUtil.post(HttpConst.appraiselabels, params, new JsonCallback<ResponseBean<List<PingBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<PingBean>> response) {
                // With no data, the labels already shown are kept.
                if (response.getData() == null) {
                    return;
                }
                // Each successful response replaces the shown labels and registers the select
                // listener again.
                labels.setLabels(response.getData(), new LabelsView.LabelTextProvider<PingBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, PingBean data) {
                        return data.getLabel();
                    }
                });

                labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        String remark = remarkEditText.getText().toString();
                        String labelStr = ((PingBean) data).getLabel();
                        if (isSelect) {
                            // Entries are separated by a full-width comma unless the text is empty
                            // or already ends with one. For example, remark "Good" plus label
                            // "Polite" becomes "Good，Polite".
                            if (!TextUtils.isEmpty(remark) && !remark.endsWith("，")) {
                                remark += "，";
                            }
                            remarkEditText.setText(remark + labelStr);
                        } else {
                            // Removes only the last comma-separated entry equal to the label.
                            // For "A，B，C", unticking B gives "A，C". Unticking A in "A，B" gives
                            // "B", and unticking B gives "A". Other labels and text the user typed
                            // are left intact.
                            List<String> parts = new ArrayList<>(Arrays.asList(remark.split("，", -1)));
                            int idx = parts.lastIndexOf(labelStr);
                            if (idx >= 0) {
                                parts.remove(idx);
                                remarkEditText.setText(TextUtils.join("，", parts));
                            }
                        }
                        // Puts the cursor back at the end after the text is replaced.
                        remarkEditText.setSelection(remarkEditText.getText().toString().length());
                    }
                });
            }
        });
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ok_bt})
    public void onClick(View view) {
        // The three icon areas map to levels 1, 2 and 3; ok_bt submits.
        switch (view.getId()) {
            case R.id.ll1:
                satisfactionEvaluation(1);
                break;
            case R.id.ll2:
                satisfactionEvaluation(2);
                break;
            case R.id.ll3:
                satisfactionEvaluation(3);
                break;
            case R.id.ok_bt:
                // Without a chosen level, a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(satisfactionLevel)) {
                    ToastUtil.show("请勾选评价内容");
                    return;
                }
                List<Object> ids = new ArrayList<>();
                // Collects the ids of the labels ticked at submit time, in the order LabelsView
                // returns them.
                for (int i = 0, size = labels.getSelectLabelDatas().size(); i < size; i++) {
                    ids.add(((PingBean) labels.getSelectLabelDatas().get(i)).getId());
                }
                Map<String, Object> params = new HashMap<>();
                params.put("content", remarkEditText.getText().toString());
                params.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                params.put("driverId", orderBean.getDriverId());
                // When nothing is ticked, labelIds is left out of the request rather than sent as
                // an empty list.
                if (!ids.isEmpty()) {
                    params.put("labelIds", ids);
                }
                params.put("orderNo", orderBean.getOrderNo());
                params.put("satisfactionLevel", satisfactionLevel);
                params.put("type", "1");
                OkUtil.post(HttpConst.addAppraise, params, new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        // Posts an event with code 3032 on the default EventBus before notifying
                        // the listener and closing. A failed request leaves the sheet open.
                        EventBus.getDefault().post(new MessageEvent<>(3032));
                        listener.selectOK();
                        dismiss();
                    }
                });


                break;
        }
    }

    private void satisfactionEvaluation(int type) {
        // Resets all three icons to their unselected images, then swaps in the selected image for
        // the chosen level, so only one is highlighted. It then loads that level's labels.
        ll1img.setImageResource(R.mipmap.ic_dissatisfieds);
        ll2img.setImageResource(R.mipmap.ic_sameass);
        ll3img.setImageResource(R.mipmap.ic_satisfieds);
        if (1 == type) {
            ll1img.setImageResource(R.mipmap.ic_dissatisfied1s);
        } else if (2 == type) {
            ll2img.setImageResource(R.mipmap.ic_sameas1s);
        } else if (3 == type) {
            ll3img.setImageResource(R.mipmap.ic_satisfied1s);
        }
        getType(type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_ping;
    }

    public interface SelectListener {
        void selectOK();
    }
}
