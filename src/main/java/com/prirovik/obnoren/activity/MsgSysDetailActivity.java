/*
 * Shows one message as a title, an HTML body in a WebView and an optional link button. initView
 * makes tv_ok go back. initData reads messageType and msgId from the intent, sets the title bar
 * text and renders any intent content. For types other than "7" it also requests the full message.
 * That request's callback stores the result in msgListBean, renders it again and calls setLinkBt.
 * setLinkBt decides from the message type, link type and page fields whether to show the link
 * button and how a click navigates. The click handler reads msgListBean, so the button is only
 * wired after the response arrives.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MsgListBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;

public class MsgSysDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.link)
    TextView link;
    /**
     * Stays null until getData's request succeeds with non-null data, so type "7" screens never
     * set it up.
     */
    MsgListBean msgListBean;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        // Without the extras, messageType falls back to "1" and msgId stays empty, and an empty
        // msgId makes getData return without a request.
        String messageType = "1";
        String msgId = "";
        if (getIntent().getStringExtra("messageType") != null) {
            messageType = getIntent().getStringExtra("messageType");
        }
        if (getIntent().getStringExtra("msgId") != null) {
            msgId = getIntent().getStringExtra("msgId");
        }
        // messageType is never null at this point, so switching on the String cannot throw; any
        // type other than "1", "2" or "7" leaves the title bar text unchanged.
        switch (messageType) {
            case "1":
                mTitleBar.getCenterTextView().setText("系统公告");
                break;
            case "2":
                mTitleBar.getCenterTextView().setText("服务通知");
                break;
            case "7":
                mTitleBar.getCenterTextView().setText("活动通知");
                break;
        }

        // Type "7" renders only the intent extras. Other types show the intent content first and
        // then request the message, whose content replaces it on success.
        if (messageType.equals("7")) {
            if (getIntent().hasExtra("title")) {
                tvTitle.setText(getIntent().getStringExtra("title"));
            }
            if (getIntent().hasExtra("content")) {
                // The HTML is loaded with no base URL and no history URL, so relative links in the
                // content have no host to resolve against.
                webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
            }
        } else {
            if (getIntent().hasExtra("content")) {
                webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
            }
            getData(messageType,msgId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_msy_sys_detail;
    }

    /**
     * Link type numbers shift with the message type. For message types 1 and 2, in-app is 1 and
     * web is 2; for any other type, in-app is 2 and web is 3. For example, message type 3 with
     * link type 2 opens gopageAndroid in the app.
     */
    private void setLinkBt() {
        // getLinkType is compared with ints below, which unboxes it, so a null value must stop
        // here.
        if (msgListBean == null || msgListBean.getLinkType() == null) return;
        boolean commonType = 1 == msgListBean.getMessageType() || 2 == msgListBean.getMessageType();
        int inLinkType = commonType ? 1 : 2;
        int outLinkType = commonType ? 2 : 3;
        // A link type whose target page field is empty leaves the button untouched.
        if (TextUtils.isEmpty(msgListBean.getGopageAndroid())
                && msgListBean.getLinkType() == inLinkType)
            return;
        if (TextUtils.isEmpty(msgListBean.getGopageOutside())
                && msgListBean.getLinkType() == outLinkType)
            return;
        // Message type 2 shows a link only when its type is 100.
        if (msgListBean.getMessageType() == 2 && msgListBean.getType() != 100) {
            return;
        }

        // Only the in-app and web link types of the message type make the button visible.
        // Otherwise it keeps its layout visibility.
        if (inLinkType == msgListBean.getLinkType() || outLinkType == msgListBean.getLinkType()) {
            link.setVisibility(View.VISIBLE);
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported with a GET whose response is ignored: type 1 goes to
                    // the click endpoint, and type 2 with type 100 to serviceMessageClick.
                    // Navigation below runs right away and does not wait for the report.
                    if (1 == msgListBean.getMessageType()) {
                        OkUtil.get("/api/message/click/" + msgListBean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> body) {
                            }
                        });

                    }else if (2 == msgListBean.getMessageType() && msgListBean.getType() == 100) {
                        OkUtil.get("/api/message/serviceMessageClick/" + msgListBean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> body) {
                            }
                        });
                    }


                    if (2 == msgListBean.getMessageType() || 1 == msgListBean.getMessageType()) {
                        if (msgListBean.getLinkType() == 1) {//内部链接
                            AdUtils.activityJump(MsgSysDetailActivity.this, msgListBean.getGopageAndroid());
                        } else if (msgListBean.getLinkType() == 2) {//外部链接
                            // When judgmentLogin returns true, the click ends here without
                            // navigating.
                            if (LinkOutUrlBuildUtil.judgmentLogin(MsgSysDetailActivity.this, 1)) {
                                return;
                            }
                            String url = LinkOutUrlBuildUtil.reBuildUrl(MsgSysDetailActivity.this, msgListBean.getGopageOutside(), 1,"");
                            // Any rebuilt URL not starting with "http" (a prefix that also admits
                            // "https") shows a toast instead of opening the web page.
                            if (!url.startsWith("http")) {
                                ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
                                return;
                            }
                            Web.startWebActivity(MsgSysDetailActivity.this, "", url, "", true);
                        }
                    } else {
                        if (msgListBean.getLinkType() == 2) {//内部链接
                            AdUtils.activityJump(MsgSysDetailActivity.this, msgListBean.getGopageAndroid());
                        } else if (msgListBean.getLinkType() == 3) {//外部链接
                            // Same login check and URL handling as the web branch for message
                            // types 1 and 2, under the shifted link type 3.
                            if (LinkOutUrlBuildUtil.judgmentLogin(MsgSysDetailActivity.this, 1)) {
                                return;
                            }
                            String url = LinkOutUrlBuildUtil.reBuildUrl(MsgSysDetailActivity.this, msgListBean.getGopageOutside(), 1,"");
                            if (!url.startsWith("http")) {
                                ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
                                return;
                            }
                            Web.startWebActivity(MsgSysDetailActivity.this, "", url, "", true);
                        }
                    }
                }
            });

        }
    }

    /**
     * Requests /api/message/messageInfo/{messageType}/{msgId}, for example
     * /api/message/messageInfo/2/15. An empty argument skips the request, and a response with null
     * data is ignored, so the intent content stays shown.
     */
    private void getData(String messageType,String msgId) {
        if (TextUtils.isEmpty(messageType) || TextUtils.isEmpty(msgId)) {
            return;
        }
        OkUtil.get("/api/message/messageInfo/" + messageType + "/" + msgId, null,
                new JsonCallback<ResponseBean<MsgListBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MsgListBean> body) {
                        if (body.getData() != null) {
                            // msgListBean must be assigned before setLinkBt runs, because that
                            // method and its click listener read it.
                            msgListBean = body.getData();
                            webView.loadDataWithBaseURL(null, msgListBean.getContent(), "text/html", "utf-8", null);
                            tvTitle.setText(msgListBean.getTitle());
                            setLinkBt();
                        }
                    }
                });
    }

}
