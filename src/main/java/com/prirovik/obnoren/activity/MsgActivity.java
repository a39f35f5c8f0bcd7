/*
 * Shows a message overview screen with four rows, each with a text line for the newest message
 * title and a tip view for unread state. Each time the screen resumes, getData posts to the
 * read-status endpoint for a logged-in user and fills the rows from the returned list. Tapping a
 * row opens MsgListActivity for that row's message type, except the fourth row, which calls
 * ServiceUtil.initYKF. Message types do not map to rows in order: type 1 goes to row 1, type 3 to
 * row 2, type 2 to row 3 and type 5 to row 4, and onClick uses the same pairing.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ClickUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MessageTypeListReadStatusBean;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;

public class MsgActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * Text lines for rows 1 to 4, filled with the latest message title of the type mapped to each
     * row.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Unread markers for the same rows: hidden when the server reports isRead as "1", shown
     * otherwise.
     */
    @BindView(R.id.vTip1)
    View vTip1;
    @BindView(R.id.vTip2)
    View vTip2;
    @BindView(R.id.vTip3)
    View vTip3;
    @BindView(R.id.vTip4)
    View vTip4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    /**
     * Nothing is loaded here; loading is left to onResume so it reruns on every return to this
     * screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // Bolds and enlarges the title bar's center text; the size 20 is in the TextView default
        // unit, scaled pixels.
        titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT_BOLD);
        titleBar.getCenterTextView().setTextSize(20);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        // Logged-out users get no request, so the rows keep whatever they currently show.
        if (UserUtil.getInstance().isLogin()) {
            // The endpoint takes no parameters; the empty map is posted as is.
            HashMap<String, Object> params = new HashMap<>();
            OkUtil.post("/api/message/messageTypeListReadStatus", params, new JsonCallback<ResponseBean<List<MessageTypeListReadStatusBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<MessageTypeListReadStatusBean>> t) {
                    List<MessageTypeListReadStatusBean> data = t.getData();
                    // Each entry updates the row for its messageType; types not handled below,
                    // such as 4, are ignored, and a type missing from the list leaves its row
                    // unchanged.
                    for (MessageTypeListReadStatusBean bean : data) {
                        switch (bean.getMessageType()) {
                            case 1:
                                // Only the exact string "1" counts as read; any other value shows
                                // the marker.
                                if (bean.getIsRead().equals("1")) {
                                    vTip1.setVisibility(View.GONE);
                                } else {
                                    vTip1.setVisibility(View.VISIBLE);
                                }
                                // The title is parsed as HTML so markup in it is rendered; with no
                                // title the row shows a fixed placeholder text instead.
                                if (bean.getLatestMessageTitle() != null) {
                                    tv1.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                                } else {
                                    tv1.setText("暂无消息");
                                }
                                break;
                            // Type 2 fills row 3, not row 2; onClick opens type 2 from ll3 to
                            // match.
                            case 2:
                                if (bean.getIsRead().equals("1")) {
                                    vTip3.setVisibility(View.GONE);
                                } else {
                                    vTip3.setVisibility(View.VISIBLE);
                                }
                                if (bean.getLatestMessageTitle() != null) {
                                    tv3.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                                } else {
                                    tv3.setText("暂无消息");
                                }
                                break;
                            // Type 3 fills row 2, matching the ll2 click that opens type 3.
                            case 3:
                                if (bean.getIsRead().equals("1")) {
                                    vTip2.setVisibility(View.GONE);
                                } else {
                                    vTip2.setVisibility(View.VISIBLE);
                                }
                                if (bean.getLatestMessageTitle() != null) {
                                    tv2.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                                } else {
                                    tv2.setText("暂无消息");
                                }
                                break;
                            // Type 5 fills row 4, whose click calls ServiceUtil.initYKF instead of
                            // opening a list.
                            case 5:
                                if (bean.getIsRead().equals("1")) {
                                    vTip4.setVisibility(View.GONE);
                                } else {
                                    vTip4.setVisibility(View.VISIBLE);
                                }
                                if (bean.getLatestMessageTitle() != null) {
                                    tv4.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                                } else {
                                    tv4.setText("暂无消息");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        }
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                Intent intent = new Intent(this, MsgListActivity.class);
                intent.putExtra("messageType", 1);
                startActivity(intent);
                break;
            case R.id.ll2:
                intent = new Intent(this, MsgListActivity.class);
                intent.putExtra("messageType", 3);
                startActivity(intent);
                break;
            case R.id.ll3:
                intent = new Intent(this, MsgListActivity.class);
                intent.putExtra("messageType", 2);
                startActivity(intent);
                break;
            case R.id.ll4:
                // initYKF runs only when ClickUtils.isFastClick returns true, so some taps on this
                // row do nothing.
                if (ClickUtils.isFastClick()) {// 防抖动
                ServiceUtil.initYKF();
                }
                break;
            default:
                break;
        }
    }
}
