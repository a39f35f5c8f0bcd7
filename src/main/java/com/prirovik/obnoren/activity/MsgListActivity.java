/*
 * Shows one category of the user's messages as a list and opens a target screen when a row is
 * tapped. The category code comes from the "messageType" extra and drives the title, the row
 * layout and fields, the list URL and parameter, the read endpoints and the click routing. Each
 * tap first asks the server to mark the message read, then picks a target from the category, the
 * item's type codes and its link type. A coupon page opened with request 111 that returns
 * RESULT_OK closes this screen.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.MsgListBean;
import com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsActivity;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.ActivityNoticeSettingPopup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds MsgListBean rows through the inherited mAdapter and mTitleBar, overriding getURL,
 * getParamsMap, getLayoutId, getItemLayoutID and onBindData to fit the list to one message
 * category.
 */
public class MsgListActivity extends BaseListActivity<MsgListBean, BaseViewHolder> {

    /**
     * Category code, always compared as a string. The default "0" matches no case in any switch,
     * so without the extra the title is left unchanged, taps open nothing and rows bind only the
     * common fields. It is set only in initView and is read by the list URL, the read endpoints,
     * binding and click routing.
     */
    String messageType = "0";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        super.initView(savedInstanceState, intentExtra);
        // The extra replaces the default only when present, and only the codes handled below get
        // category-specific behaviour.
        if (getIntent().hasExtra("messageType")) {
            messageType = getIntent().getStringExtra("messageType");
        }
        // Codes "3" and "9" share one title. "4" gets a title but has no case in the click or bind
        // switches, so its rows use the default layout and open nothing when tapped.
        switch (messageType) {
            case "1":
                mTitleBar.getCenterTextView().setText("系统公告");
                break;
            case "2":
                mTitleBar.getCenterTextView().setText("服务通知");
                break;
            case "3":
            case "9":
                mTitleBar.getCenterTextView().setText("订单通知");
                break;
            case "4":
                mTitleBar.getCenterTextView().setText("营销活动");
                break;
            case "7":
                mTitleBar.getCenterTextView().setText("活动通知");
                break;
        }


        // When the right custom view is absent, neither title button is wired. When it is present,
        // both button ids are looked up inside it and used without a null check.
        View view = mTitleBar.getRightCustomView();
        if (view != null) {
            View settingButton = view.findViewById(R.id.ivMsgSetting);
            // The notice-settings button is visible only in the activity category "7". It still
            // gets a listener in every category, but a GONE view receives no clicks.
            settingButton.setVisibility("7".equals(messageType) ? View.VISIBLE : View.GONE);
            // click listeners are woven by the AOP plugin for click tracking
            settingButton.setOnClickListener(new View.OnClickListener() {
                // The join point is built on the first click and then reused by this listener. The
                // field is volatile so the double-checked read below sees a fully built object.
                private volatile AndroidAopJoinPoint onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOP")
                public final void onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOP(View v) {
                    showActivityNoticeSettingPopup();
                }

                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View v) {
                    try {
                        // Double-checked locking: the unsynchronized check skips the lock after
                        // the first click, and the second check inside the lock stops two threads
                        // from both building a join point.
                        if (onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOPField == null) {
                                    // The first argument matches, with dots written as
                                    // underscores, the name of the InvokeMethod class that calls
                                    // the inner method. The setters below describe the call: the
                                    // cut-match class, one View argument named "view" and a void
                                    // return.
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_MsgListActivity$1$Invoke7dba843b4b5715a6a5b3704545c952c9",
                                            getClass(), "onClick",
                                            "onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"view"});
                                    point.setReturnClass(void.class);
                                    // The invoke lambda leads the join point back to the inner
                                    // method, casting the first argument to View as the
                                    // InvokeMethod class does.
                                    point.setInvokeMethod((that, args) -> { onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOP((View) args[0]); return null; }, false);
                                    onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOPField = point;
                                }
                            }
                        }
                        // Every click passes through the join point, with the View as the only
                        // argument and null as the second parameter.
                        onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // The generic cast to T lets any Throwable, checked ones included, leave onClick
                // unwrapped even though onClick declares none. The RuntimeException return type
                // exists only so callers can write "throw".
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });


            // The read-all button is wired in every category, unlike the settings button. Its
            // listener has the same join-point structure and differs only in the inner method it
            // reaches.
            View readAllButton = view.findViewById(R.id.ivMsgReadAll);
            readAllButton.setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOP")
                public final void onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOP(View v) {
                    // Marks the whole category read on the server and reloads the list on success.
                    messageTypeReadStatus();
                }

                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View v) {
                    try {
                        if (onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_MsgListActivity$2$Invoke69d0a4642ddee09724c1d0121e46457f",
                                            getClass(), "onClick",
                                            "onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"view"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod((that, args) -> { onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOP((View) args[0]); return null; }, false);
                                    onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }


        // Only taps on the two row containers are routed. Registering them as child-click ids
        // gives the listener below the tapped view and its adapter position.
        mAdapter.addChildClickViewIds(R.id.llType1, R.id.llType2);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MsgListBean item = (MsgListBean) adapter.getItem(position);
                // The read request is sent before any routing and runs asynchronously. The row is
                // therefore marked read even when the branches below open nothing or return early,
                // and its unread dot clears only after the server replies.
                setMessageRead(position, item);
                Intent intent;
                switch (view.getId()) {
                    case R.id.llType1:
                    case R.id.llType2:
                        // Routing depends first on this screen's category, then on the item's
                        // type, linkType or messageType. A category without a case here opens
                        // nothing.
                        switch (messageType) {
                            // 系统通知
                            case "1":
                                // 跳转web
                                if (!TextUtils.isEmpty(item.getUrl())) {
                                    // A non-empty url opens the web page directly, with an empty
                                    // title and html and the title bar shown. The same bundle is
                                    // built in categories "2", "3" and "9".
                                    intent = new Intent(MsgListActivity.this, Web.class);
                                    Bundle bd = new Bundle();
                                    bd.putString("url", item.getUrl());
                                    bd.putString("title", "");
                                    bd.putString("html", "");
                                    bd.putBoolean("showTitleBar", true);
                                    intent.putExtras(bd);
                                    // NEW_TASK with CLEAR_TOP: if a Web activity is already
                                    // running in the target task, the activities above it are
                                    // closed instead of another copy being stacked on top.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    // 跳转详情

                                    intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                    // The detail screen gets the item's own messageType and id as
                                    // strings, not this screen's category code.
                                    intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                    intent.putExtra("msgId", String.valueOf(item.getId()));
                                    startActivity(intent);
                                }
                                break;
                            // 服务通知
                            case "2":
                                // Types 100 and 111 are checked before linkType, so for those two
                                // types any link settings on the item are ignored.
                                if (100 == item.getType()) {
                                    intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                    intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                    intent.putExtra("msgId", String.valueOf(item.getId()));
                                    startActivity(intent);
                                } else if (111 == item.getType()) {
                                    // 跳转优惠券管理页
                                    String url = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, "");
                                    // Request code 111 links this launch to onActivityResult,
                                    // which finishes this list when the coupon page returns
                                    // RESULT_OK.
                                    Web.startWebActivityForResult(MsgListActivity.this, "", url, "", true, 111);
                                } else {
                                    // A null linkType falls back to routing by type. Non-null
                                    // values go through the switch below, where unboxing the
                                    // Integer is safe because null is handled here.
                                    if (item.getLinkType() == null) {
                                        // Types 39, 40 and 41 route only through a native page
                                        // path, opened for result 101. onActivityResult passes
                                        // that result to super only. With an empty path, nothing
                                        // opens.
                                        if (item.getType() == 39 || item.getType() == 40 || item.getType() == 41) {
                                            if (!TextUtils.isEmpty(item.getGopageAndroid())) {
                                                ActivityRouter.toPointForResult(MsgListActivity.this, ActivityRouter.getPageUri(mContext, item.getGopageAndroid()), 101);
                                            }
                                        } else {
                                            // 处理消息
                                            if (!TextUtils.isEmpty(item.getUrl())) {
                                                intent = new Intent(MsgListActivity.this, Web.class);
                                                Bundle bd = new Bundle();
                                                bd.putString("url", item.getUrl());
                                                bd.putString("title", "");
                                                bd.putString("html", "");
                                                bd.putBoolean("showTitleBar", true);
                                                intent.putExtras(bd);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            } else {
                                                // Without a url, types 36 and 37 open a complaint
                                                // detail keyed by businessCode. When the code is
                                                // empty they fall back to the generic message
                                                // detail.
                                                if (item.getType() == 36 || item.getType() == 37) {
                                                    if (!TextUtils.isEmpty(item.getBusinessCode())) {
                                                        // messageBizType 1 selects
                                                        // NewComplaintDetailActivity; any other value
                                                        // selects ComplainDetailsActivity.
                                                        if (item.getMessageBizType() == 1) {
                                                            NewComplaintDetailActivity.start(MsgListActivity.this, item.getBusinessCode());
                                                        } else {
                                                            ComplainDetailsActivity.start(MsgListActivity.this, item.getBusinessCode());
                                                        }
                                                    } else {
                                                        intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                                        intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                                        intent.putExtra("msgId", String.valueOf(item.getId()));
                                                        startActivity(intent);
                                                    }
                                                } else {
                                                    if (item.getType() == 38) {
                                                        if (!TextUtils.isEmpty(item.getBusinessCode())) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("id", item.getBusinessCode());
                                                            // Type 38 opens the suggestion detail with
                                                            // businessCode as "id" and jumpType 1. When
                                                            // businessCode is empty it falls back to the generic
                                                            // message detail.
                                                            bundle.putInt("jumpType", 1);
                                                            ActivityRouter.startActivity(MsgListActivity.this, ServiceSuggestListDetail.class, bundle);
                                                        } else {
                                                            intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                                            intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                                            intent.putExtra("msgId", String.valueOf(item.getId()));
                                                            startActivity(intent);
                                                        }
                                                    } else {
                                                        if (item.getType() == 66) {
                                                            // Example: orderno "A100" builds
                                                            // "pages/detail/index?guarantyNo=A100&channelId=orderDetail",
                                                            // which is passed to checkVersionWgt with the fixed
                                                            // id string.
                                                            String url = "pages/detail/index?guarantyNo=" + item.getOrderno() + "&channelId=orderDetail";
                                                            WgtLaunchUtils.getAppUtils().checkVersionWgt(MsgListActivity.this, "__UNI__346E914", false, url);
                                                        } else {
                                                            intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                                            intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                                            intent.putExtra("msgId", String.valueOf(item.getId()));
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Link type 1 opens a native page path, 2 an external web
                                        // page, and 3 goes through WgtLaunchUtils by module. Other
                                        // values do nothing.
                                        switch (item.getLinkType()) {
                                            case 1:
                                                //native
                                                if (TextUtils.isEmpty(item.getGopageAndroid())) {
                                                    // Returning here leaves onItemChildClick at once,
                                                    // after the read request has already been sent.
                                                    return;
                                                }
                                                String json = item.getGopageAndroid();
                                                Bundle bundle = new Bundle();
                                                // gopageAndroid may carry a JSON object after the
                                                // path. Everything from the first "{" is parsed and
                                                // each key is copied into the bundle. Example:
                                                // "com.x.PageActivity?{"id":7,"from":"msg"}" puts
                                                // id="7" and from="msg".
                                                if (json.contains("{")) {
                                                    String params = json.substring(json.indexOf("{"));
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(params);
                                                        Iterator<String> jsonKeys = jsonObject.keys();
                                                        while (jsonKeys.hasNext()) {
                                                            String key = jsonKeys.next();
                                                            // Every value is stored as a string through
                                                            // String.valueOf, so numbers and booleans arrive as
                                                            // text and nested objects or arrays as their JSON
                                                            // text. The target page must read them with
                                                            // getString.
                                                            bundle.putString(key, String.valueOf(jsonObject.get(key)));
                                                        }
                                                    } catch (JSONException e) {
                                                        // Malformed JSON fails in the JSONObject
                                                        // constructor, so no keys are copied and the page
                                                        // still opens with only messageId.
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // messageId is put after the JSON keys, so it
                                                // replaces any "messageId" key that came from the
                                                // JSON.
                                                bundle.putString("messageId", String.valueOf(item.getId()));
                                                if (json.contains("?")) {
                                                    // The path is cut at the first "?", which comes
                                                    // before the JSON part.
                                                    json = json.substring(0, json.indexOf("?"));
                                                }

                                                // Bind and unbind pages are not opened directly. The
                                                // server is asked first, with sourceType "1" for
                                                // bind and "2" for unbind, and the page opens only
                                                // from that request's success callback.
                                                if (json.contains("com.prirovik.obnoren.activity.bind.BindActivity")) {
                                                    // 先请求后台判断能否进入绑定流程
                                                    rescueBindOrUnBindJudge(String.valueOf(item.getId()), "1", json, bundle);
                                                    break;
                                                }
                                                if (json.contains("com.prirovik.obnoren.activity.bind.UnBindToActivity")) {
                                                    // 先请求后台判断能否进入解绑流程
                                                    rescueBindOrUnBindJudge(String.valueOf(item.getId()), "2", json, bundle);
                                                    break;
                                                }
                                                // Any other path is resolved to a page URI and
                                                // opened with the built bundle. Unlike the
                                                // type-based branches, no result is requested.
                                                ActivityRouter.toPoint(MsgListActivity.this, ActivityRouter.getPageUri(MsgListActivity.this, json), bundle);
                                                break;
                                            case 2:
                                                //outside
                                                if (TextUtils.isEmpty(item.getGopageOutside())) {
                                                    return;
                                                }
                                                // The outside link is rebuilt with 1 as the third
                                                // argument, where the activity category passes the
                                                // item's needLogin value instead.
                                                String url = LinkOutUrlBuildUtil.reBuildUrl(MsgListActivity.this, item.getGopageOutside(), 1, "");
                                                // -1 means no result is expected. Only a rebuilt url
                                                // containing "/coupon-manage-h5/" gets 111, so a
                                                // RESULT_OK from that coupon page also finishes this
                                                // list.
                                                int requestCode = -1;
                                                if (url.contains("/coupon-manage-h5/")) {
                                                    requestCode = 111;
                                                }
                                                Web.startWebActivityForResult(MsgListActivity.this, "", url, "", true, requestCode);
                                                break;
                                            case 3:
                                                // The module number is made a string with + "", and
                                                // gopageWgt is passed as the last argument.
                                                WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(MsgListActivity.this,
                                                        "", item.getModule() + "", false, item.getGopageWgt());
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;
                            // 订单通知
                            case "3":
                                // 跳转web
                                if (!TextUtils.isEmpty(item.getUrl())) {
                                    intent = new Intent(MsgListActivity.this, Web.class);
                                    Bundle bd = new Bundle();
                                    bd.putString("url", item.getUrl());
                                    bd.putString("title", "");
                                    bd.putString("html", "");
                                    bd.putBoolean("showTitleBar", true);
                                    intent.putExtras(bd);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    // 跳转详情
                                    if (item.getType() == 52 || item.getType() == 53) {
                                        // Types 52 and 53 always open the generic detail. Other
                                        // types open their native page for result 101 when
                                        // gopageAndroid is set, and otherwise open the order
                                        // detail by orderno.
                                        intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                        intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                        intent.putExtra("msgId", String.valueOf(item.getId()));
                                        startActivity(intent);
                                    } else {
                                        if (!TextUtils.isEmpty(item.getGopageAndroid())) {
                                            ActivityRouter.toPointForResult(MsgListActivity.this, ActivityRouter.getPageUri(mContext, item.getGopageAndroid()), 101);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("orderno", item.getOrderno());
                                            ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                                        }
                                    }
                                }
                                break;
                            case "7":
                                //活动通知
                                if (item.getLinkType() == null) {
                                    // The activity category routes only by linkType, so an item
                                    // without one opens nothing.
                                    break;
                                }
                                switch (item.getLinkType()) {
                                    case 1:
                                        if (TextUtils.isEmpty(item.getGopageAndroid())) {
                                            return;
                                        }
                                        // Native targets in this category go through
                                        // AdUtils.activityJump with the raw gopageAndroid string,
                                        // without the JSON-to-bundle parsing used in the service
                                        // category.
                                        AdUtils.activityJump(MsgListActivity.this, item.getGopageAndroid());
                                        break;
                                    case 2:
                                        //outside
                                        if (TextUtils.isEmpty(item.getUrl())) {
                                            return;
                                        }
                                        // Here the outside target is item.url, not gopageOutside,
                                        // and the item's needLogin is passed to the URL builder.
                                        // No result is requested, so a coupon page opened here
                                        // does not finish this list.
                                        String url = LinkOutUrlBuildUtil.reBuildUrl(MsgListActivity.this, item.getUrl(), item.getNeedLogin(), "");
                                        Web.startWebActivity(MsgListActivity.this, "", url, "", true);
                                        break;
                                    case 3:
                                        // The module link in this category also takes its last
                                        // argument from item.url.
                                        WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(MsgListActivity.this,
                                                "", item.getModule() + "", false, item.getUrl());
                                        break;
                                    case 5:
                                        //消息
                                        intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                        intent.putExtra("title", item.getTitle());
                                        intent.putExtra("content", item.getContent());
                                        // Link type 5 passes title and content along with this
                                        // screen's category code, whereas the other detail
                                        // launches pass the item's own messageType.
                                        intent.putExtra("messageType", messageType);
                                        intent.putExtra("msgId", String.valueOf(item.getId()));
                                        startActivity(intent);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            // 订单通知：按消息业务类型分别跳转
                            case "9":
                                // Category "9" mixes order kinds and branches on the item's
                                // messageType. 3 follows category "3" routing, plus tracking for
                                // type 89. 8 and 10 open their own order screens. Any other value
                                // opens nothing.
                                if (item.getMessageType() == 3) {
                                    // 跳转web
                                    if (!TextUtils.isEmpty(item.getUrl())) {
                                        intent = new Intent(MsgListActivity.this, Web.class);
                                        Bundle bd = new Bundle();
                                        bd.putString("url", item.getUrl());
                                        bd.putString("title", "");
                                        bd.putString("html", "");
                                        bd.putBoolean("showTitleBar", true);
                                        intent.putExtras(bd);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    } else {
                                        // 跳转详情
                                        if (item.getType() == 52 || item.getType() == 53) {
                                            intent = new Intent(MsgListActivity.this, MsgSysDetailActivity.class);
                                            intent.putExtra("messageType", String.valueOf(item.getMessageType()));
                                            intent.putExtra("msgId", String.valueOf(item.getId()));
                                            startActivity(intent);
                                        } else {
                                            if (!TextUtils.isEmpty(item.getGopageAndroid())) {
                                                ActivityRouter.toPointForResult(MsgListActivity.this, ActivityRouter.getPageUri(mContext, item.getGopageAndroid()), 101);
                                            } else {
                                                // premuimChannel ends as "message" for type 89 and
                                                // "" for every other type. For type 89 the variable
                                                // first holds the user id for customerId.
                                                String premuimChannel = "";
                                                if (item.getType() == 89) {
                                                    Map map = new HashMap();
                                                    map.put("orderNo", item.getOrderno());
                                                    if (UserUtil.getInstance().isLogin()) {
                                                        premuimChannel = UserUtil.getInstance().getUserBean().getUserid();
                                                    }
                                                    map.put("customerId", premuimChannel);
                                                    // Trace for type 89 with a logged-in user:
                                                    // customerId gets the user id, then the variable
                                                    // becomes "message" for both the channel field and
                                                    // the order detail bundle. When logged out,
                                                    // customerId is "".
                                                    premuimChannel = "message";
                                                    map.put("channel", premuimChannel);
                                                    //	是否是消息推送 0-不是 1-是
                                                    map.put("isPush", "0");
                                                    //	是否是消息点击 0-不是 1-是
                                                    map.put("isClick", "1");
                                                    //	是否是高溢价消息 0-不是 1-是
                                                    map.put("isPremuim", "0");
                                                    //	高溢价金额
                                                    map.put("premuimMoney", "0");
                                                    // The tracking map is serialized with Gson and sent
                                                    // as a "click" on "customer_order_premium_notice"
                                                    // before the order detail opens.
                                                    String currentProcess = new Gson().toJson(map);
                                                    PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "customer_order_premium_notice", "click", currentProcess);
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putString("orderno", item.getOrderno());
                                                bundle.putString("premuimChannel", premuimChannel);
                                                ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                                            }
                                        }
                                    }

                                } else if (item.getMessageType() == 8) {

                                    // In messageType 8, type 104 jumps through AdUtils with
                                    // gopageAndroid, and other types open OrderDetailDaBanActivity
                                    // by orderno. messageType 10 opens DaiJiaOrderDetail by
                                    // orderno.
                                    if (item.getType() == 104) {
                                        AdUtils.activeJumpNewTask(mContext, item.getGopageAndroid());
                                    } else {
                                        //跳转到大板订单详情
                                        OrderDetailDaBanActivity.start(mContext, item.getOrderno());
                                    }
                                } else if (item.getMessageType() == 10) {
                                    //跳转到代驾订单详情
                                    DaiJiaOrderDetail.launch(mContext, item.getOrderno());
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Opens ActivityNoticeSettingPopup through XPopup. It is reached only from the settings
     * button, which is visible only in category "7".
     */
    private void showActivityNoticeSettingPopup() {
        new XPopup.Builder(mContext)
                .asCustom(new ActivityNoticeSettingPopup(mContext))
                .show();
    }

    /**
     * Asks the server whether the bind or unbind flow may start for this message, then opens json
     * as a page with bundle. json is already cut at "?" and bundle already holds the JSON keys and
     * messageId, so both are complete before the call.
     */
    void rescueBindOrUnBindJudge(String messageId, String sourceType, String json, Bundle bundle) {
        Map map = new HashMap();
        map.put("messageId", messageId);
        map.put("sourceType", sourceType);
        // messageId and sourceType are the only request fields.
        OkUtil.post("/api/message/rescueBindOrUnBindJudge", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                // The page opens only here, on success, and the returned body is not read.
                ActivityRouter.toPoint(MsgListActivity.this, ActivityRouter.getPageUri(MsgListActivity.this, json), bundle);
            }

            @Override
            protected void onError(Exception e) {
                // On error only the base callback's handling runs, and no page opens.
                super.onError(e);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected int getItemLayoutID() {
        // One item layout holds both row containers, llType1 and llType2, and onBindData shows one
        // of them per category.
        return R.layout.item_msg_list;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, MsgListBean item) {

        // Exactly one row layout is visible: llType2 for "7" and "2", llType1 for every other
        // category.
        helper.setGone(R.id.llType1, messageType.equals("7") || messageType.equals("2"));
        helper.setGone(R.id.llType2, !messageType.equals("7") && !messageType.equals("2"));
        // The optional parts are hidden first because the adapter reuses row views. Each category
        // case below shows again only what it fills, so views shown for an earlier item do not
        // carry over.
        helper.setGone(R.id.tvShortContent1, true);
        helper.setGone(R.id.clOrder, true);
        helper.setGone(R.id.llLook, true);
        helper.setGone(R.id.llActive, true);
        helper.setGone(R.id.ivActive, true);
        // The title text goes to both tvTitle and tvTitleDaban; only category "9" decides which
        // one is visible.
        helper.setText(R.id.tvTime, item.getMessageTime());
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTitleDaban, item.getTitle());


        // tvTime is shown by default. Categories "2" and "7" hide it again because they show the
        // time in tvActiveTime instead.
        helper.setGone(R.id.tvTime, false);
        switch (messageType) {
            // 系统通知
            case "1":
                helper.setGone(R.id.tvShortContent1, false);
                helper.setGone(R.id.llLook, false);
                helper.setText(R.id.tvShortContent1, item.getShortContent());
                break;
            // 服务通知
            case "2":
                // The picture and llActive appear only when the item has a pic. Title, content and
                // time are set either way.
                if (!TextUtils.isEmpty(item.getPic())) {
                    helper.setGone(R.id.ivActive, false);
                    helper.setGone(R.id.llActive, false);
                    // The corner radius is 10dp converted to pixels with AllUtils.dip2px.
                    GlideUtil.showImgCorners(this, item.getPic(), (ImageView) helper.getView(R.id.ivActive), -1, -1, AllUtils.dip2px(this, 10f), true, true, false, false);
                }
                helper.setText(R.id.tvActiveTitle, item.getTitle());
                helper.setText(R.id.tvActiveContent, item.getShortContent());
                helper.setText(R.id.tvActiveTime, item.getMessageTime());
                helper.setGone(R.id.tvTime, true);
                break;
            // 订单通知
            case "3":
                helper.setGone(R.id.tvShortContent1, false);
                helper.setGone(R.id.clOrder, false);
                helper.setImageResource(R.id.ivzhuang, R.mipmap.zhuang);
                helper.setImageResource(R.id.ivxie, R.mipmap.xie);
                helper.setGone(R.id.llLook, false);
                // Each place line below renders as the name, a line break, then the address in
                // grey #666666. A null name or address is concatenated as the text "null".
                helper.setText(R.id.tvShortContent1, item.getShortContent());

                // 装车地
                helper.setText(R.id.tv_from, Html.fromHtml(item.getOrigin() + "<br/>" + "<font color=\"#666666\">" + item.getOriginAddress() + "</font> "));
                // 卸车地
                helper.setText(R.id.tv_to, Html.fromHtml(item.getDestination() + "<br/>" + "<font color=\"#666666\">" + item.getDestinationAddress() + "</font> "));

                break;
            // 活动通知
            case "7":
                if (!TextUtils.isEmpty(item.getPic())) {
                    helper.setGone(R.id.ivActive, false);
                    helper.setGone(R.id.llActive, false);
                    GlideUtil.showImgCorners(mContext, item.getPic(), (ImageView) helper.getView(R.id.ivActive), -1, -1, AllUtils.dip2px(this, 10f), true, true, false, false);
                }
                helper.setText(R.id.tvActiveTitle, item.getTitle());
                helper.setText(R.id.tvActiveContent, item.getShortContent());
                helper.setText(R.id.tvActiveTime, item.getMessageTime());
                helper.setGone(R.id.tvTime, true);
                break;
            // 订单通知：按消息业务类型分别展示
            case "9":
                // messageType 3 binds like category "3". tvTitle and tvTitleDaban are set
                // explicitly here because reused rows in this list can come from messageTypes 3, 8
                // and 10.
                if (item.getMessageType() == 3) {
                    // setVisible switches between visible and invisible, so a hidden tvTitle keeps
                    // its space, while setGone on tvTitleDaban removes it.
                    helper.setVisible(R.id.tvTitle, true);
                    helper.setGone(R.id.tvTitleDaban, true);
                    helper.setGone(R.id.tvShortContent1, false);
                    helper.setGone(R.id.clOrder, false);
                    helper.setImageResource(R.id.ivzhuang, R.mipmap.zhuang);
                    helper.setImageResource(R.id.ivxie, R.mipmap.xie);
                    helper.setGone(R.id.llLook, false);
                    helper.setText(R.id.tvShortContent1, item.getShortContent());

                    // 装车地
                    helper.setText(R.id.tv_from, Html.fromHtml(item.getOrigin() + "<br/>" + "<font color=\"#666666\">" + item.getOriginAddress() + "</font> "));
                    // 卸车地
                    helper.setText(R.id.tv_to, Html.fromHtml(item.getDestination() + "<br/>" + "<font color=\"#666666\">" + item.getDestinationAddress() + "</font> "));
                } else if (item.getMessageType() == 10) {
                    //代驾
                    helper.setVisible(R.id.tvTitle, true);
                    helper.setGone(R.id.tvTitleDaban, true);
                    helper.setGone(R.id.clOrder, false);
                    // bizType 3 selects the "s" variants of both marker images; any other value
                    // selects the plain ones.
                    if (3 == item.getBizType()) {
                        helper.setImageResource(R.id.ivzhuang, R.mipmap.daijia2img13s);
                        helper.setImageResource(R.id.ivxie, R.mipmap.daijia2img14s);
                    } else {
                        helper.setImageResource(R.id.ivzhuang, R.mipmap.daijia2img13);
                        helper.setImageResource(R.id.ivxie, R.mipmap.daijia2img14);
                    }
                    helper.setGone(R.id.llLook, false);
                    helper.setGone(R.id.tvShortContent1, false);
                    helper.setText(R.id.tvShortContent1, item.getShortContent());

                    // 装车地
                    helper.setText(R.id.tv_from, Html.fromHtml(item.getOrigin() + "<br/>" + "<font color=\"#666666\">" + item.getOriginAddress() + "</font> "));
                    // 卸车地
                    if (TextUtils.isEmpty(item.getDestination())) {
                        // With no destination name, the to line shows a fixed placeholder text.
                        helper.setText(R.id.tv_to, "暂无终点信息");
                    } else {
                        helper.setText(R.id.tv_to, Html.fromHtml(item.getDestination() + "<br/>" + "<font color=\"#666666\">" + item.getDestinationAddress() + "</font> "));
                    }

                } else if (item.getMessageType() == 8) {
                    //订单 大板
                    helper.setVisible(R.id.tvTitle, false);
                    // messageType 8 swaps the title views: tvTitle becomes invisible but keeps its
                    // space, and tvTitleDaban becomes visible.
                    helper.setVisible(R.id.tvTitleDaban, true);
                    helper.setGone(R.id.clOrder, false);
                    helper.setImageResource(R.id.ivzhuang, R.mipmap.zhuang);
                    helper.setImageResource(R.id.ivxie, R.mipmap.xie);
                    helper.setGone(R.id.llLook, false);
                    helper.setGone(R.id.tvShortContent1, false);
                    helper.setText(R.id.tvShortContent1, item.getShortContent());

                    // 装车地
                    if (!TextUtils.isEmpty(item.getOrigin())) {
                        helper.setText(R.id.tv_from, Html.fromHtml(item.getOrigin() + "<br/>" + "<font color=\"#666666\">" + item.getOriginAddress() + "</font> "));
                    } else {
                        // Without an origin name the row falls back to the origin city as plain
                        // text. The destination below falls back to its city the same way.
                        helper.setText(R.id.tv_from, item.getOriginCity());
                    }
                    // 卸车地
                    if (!TextUtils.isEmpty(item.getDestination())) {
                        helper.setText(R.id.tv_to, Html.fromHtml(item.getDestination() + "<br/>" + "<font color=\"#666666\">" + item.getDestinationAddress() + "</font> "));
                    } else {
                        helper.setText(R.id.tv_to, item.getDestinationCity());
                    }
                }
                break;
        }

        // Only isRead == 1 counts as read; any other value shows both unread dots, vTip and
        // vActiveTip. setMessageRead sets 1 and refreshes the row, which brings it back to this
        // check.
        if (item.getIsRead() == 1) {
            helper.setGone(R.id.vTip, true);
            helper.setGone(R.id.vActiveTip, true);
        } else {
            helper.setGone(R.id.vTip, false);
            helper.setGone(R.id.vActiveTip, false);
        }
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> mParamsMap) {
        // The category also travels as the "messageType" request parameter, added before the map
        // is passed to the base method.
        mParamsMap.put("messageType", String.valueOf(messageType));
        return super.getParamsMap(mParamsMap);
    }

    @Override
    protected String getURL() {
        // The category is also the last path segment; for example, "3" gives
        // /api/message/messageList/v3/3.
        return "/api/message/messageList/v3/" + messageType;
    }

    private void getNewData() {
        // Reloads the list through the base getData with false; it is called after read-all
        // succeeds.
        getData(false);
    }

    private void messageTypeReadStatus() {
        Map map = new HashMap();
        // Posts an empty map with the category in the path; for example, "7" gives
        // /api/message/setMessageTypeRead/7. Nothing is done here on failure.
        OkUtil.post("/api/message/setMessageTypeRead/" + messageType, map, new JsonCallback<ResponseBean<Boolean>>() {

            @Override
            public void onSuccess(ResponseBean<Boolean> response) {
                // On success the list reloads so rows return with their new read state, then
                // MessageEvent 3019 is posted on the default EventBus.
                getNewData();

                EventBus.getDefault().post(new MessageEvent<>(3019));
            }
        });
    }

    private void setMessageRead(int position, MsgListBean msgListBean) {
        // Logged-out users send no request, so their rows stay unread and no event is posted.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map map = new HashMap();
        // The path holds the category and the message id; for example, category "3" and id 42 give
        // /api/message/setMessageRead/3/42.
        OkUtil.post("/api/message/setMessageRead/" + messageType + "/" + msgListBean.getId(), map, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> response) {
                // The bean changes only after the server confirms. MessageEvent 3021 is then
                // posted, and the adapter position captured at tap time is refreshed so onBindData
                // hides the unread dots.
                msgListBean.setIsRead(1);
                EventBus.getDefault().post(new MessageEvent<>(3021));
                mAdapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 comes only from the coupon-page launches, and a RESULT_OK from them closes
        // this list. Results for 101 and other codes reach super only.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
