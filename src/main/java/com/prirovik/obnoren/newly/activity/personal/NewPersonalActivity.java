/*
 * Shows the logged-in user's profile screen (avatar, nickname, verification status, emergency
 * contact, identity label and company binding) and sends taps on each row to the screen that edits
 * it. initData fills the views from the cached UserUtil bean. Every onResume then fires three
 * separate GET requests (profile, emergency contact, binding status), and their callbacks
 * overwrite the cache and the labels. The binding response is kept in bindingStatusBean, which the
 * company row's tap handler reads, so that row does nothing until a response with data has
 * arrived. Event-bus messages update the verification label, avatar and nickname without a new
 * request.
 */
package com.prirovik.obnoren.newly.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.CanModifyLabelBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.AvatarActivity;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.ContentActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.Web2;
import com.prirovik.obnoren.activity.bind.BindActivity;
import com.prirovik.obnoren.activity.bind.UnBindToActivity;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.bean.BindingStatusBean;
import com.prirovik.obnoren.newly.bean.EmergencyContactBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class NewPersonalActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;

    @BindView(R.id.tvMsgType)
    TextView tvMsgType;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.llTag)
    LinearLayout llTag;
    @BindView(R.id.cantactName)
    TextView cantactName;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvBindingStatus)
    TextView tvBindingStatus;
    @BindView(R.id.ivBindingStatus)
    ImageView ivBindingStatus;


    /**
     * Holds the verification status from the last 3003 event and is reused by the 3008 case. It
     * starts at 0, which initAuth maps to its default label.
     */
    int auth_status;
    int business_status;

    /**
     * Launch-bundle flag. Only the exact string "1" shows the identity-label row; any other value,
     * or a missing key (read as "0"), hides it.
     */
    private String isDisplayEntrance = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_personal;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        isDisplayEntrance = bundle.getString("isDisplayEntrance", "0");
        llTag.setVisibility(isDisplayEntrance.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // When no session exists, the views keep their layout contents; the onResume requests
        // return early in that case too.
        if (UserUtil.getInstance().isLogin()) {
            // Glide is asked to load only when a picture path is present, so an empty or null path
            // leaves the ImageView as it already is.
            if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getPic())) {
                GlideUtil.showImgCircle(this, UserUtil.getInstance().getUserBean().getPic(), iv_avatar);
            }
            tv_nickname.setText(UserUtil.getInstance().getUserBean().getNickname());
            initAuth(UserUtil.getInstance().getUserBean().getAuth_status());
        }
    }

    /**
     * One handler serves six rows; the binding class attaches it to each of them, and the view id
     * picks the action.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_nickname, R.id.ll_renzheng, R.id.llJinJi, R.id.llTag, R.id.llCompanyName})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_avatar:
                ActivityRouter.startActivity(this, AvatarActivity.class);
                break;
            case R.id.ll_nickname:
                // Taps on this row are ignored when logged out, before the cached UserBean is
                // read.
                if (!UserUtil.getInstance().isLogin()) {
                    return;
                }
                Bundle bundle = new Bundle();

                bundle.putString("title", "昵称");
                bundle.putString("hint", "请填写昵称");
                bundle.putString("text", UserUtil.getInstance().getUserBean().getNickname());
                // Request code 2 is what onActivityResult matches to submit the returned text as
                // the new nickname; the current nickname is passed as "text" to prefill the
                // editor.
                ActivityRouter.startActivityForResult(this, ContentActivity.class, 2, bundle);
                break;
            case R.id.ll_renzheng:
                if (!UserUtil.getInstance().isLogin()) {
                    return;
                }
                bundle = new Bundle();

                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                ActivityRouter.startActivity(this, CertificationActivity.class, bundle);
                break;
            case R.id.llJinJi:
                if (!UserUtil.getInstance().isLogin()) {
                    return;
                }

                // The emergency-contact page URL is the HTML host plus a fixed path, rebuilt by
                // LinkOutUrlBuildUtil against the activity on top of AppManager's stack.
                String url = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/emergency-contact/", 1, "");
                Web.startWebActivity(mContext, "", url, "", true);

                break;
            case R.id.llTag:

                // An empty tag text means no label is set, since getUserInfo writes "" when the
                // server returns none. In that case the label page opens directly; otherwise the
                // server is first asked whether the label may change yet. The suffix is joined
                // with '&', so the rebuilt URL is expected to already carry a query part.
                if (TextUtils.isEmpty(tvTag.getText().toString())) {
                    url = LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOSTNew + "/user-label/", 1, "");

                    Web2.startWebActivity(mContext, "", url + "&enterTag=2", "", false);
                } else {
                    canModifyLabel();
                }


                break;
            case R.id.llCompanyName:
                // Inert until bindingStatus() has stored a response with data.
                if (bindingStatusBean == null) {
                    return;
                }
                bundle = new Bundle();

                // Only status 1 (shown as pending binding) and status 3 (pending unbinding) open a
                // screen. Each receives the company id, company name and user id, with an empty
                // messageId; statuses 0 and 2 do nothing.
                switch (bindingStatusBean.getBindingStatus()) {
                    case 0:
                        break;
                    case 1:
                        bundle.putString("messageId", "");
                        bundle.putString("companyId", bindingStatusBean.getCompanyId());
                        bundle.putString("companyName", bindingStatusBean.getCompanyName());
                        bundle.putString("userId", bindingStatusBean.getUserId());
                        BindActivity.launch(mContext, bundle);
                        break;
                    case 2:

                        break;
                    case 3:
                        bundle.putString("messageId", "");
                        bundle.putString("companyId", bindingStatusBean.getCompanyId());
                        bundle.putString("companyName", bindingStatusBean.getCompanyName());
                        bundle.putString("userId", bindingStatusBean.getUserId());
                        UnBindToActivity.launch(mContext, bundle);
                        break;

                }

                break;
        }
    }

    /**
     * Maps verification codes 1 to 5 to their labels; any other value, including the field default
     * 0, falls to the last text.
     */
    private void initAuth(int auth_status) {
        switch (auth_status) {
            case 1:
                tv_renzheng.setText("未认证");
                break;
            case 2:
                tv_renzheng.setText("待审核");
                break;
            case 3:
                tv_renzheng.setText("认证通过");
                break;
            case 4:
                tv_renzheng.setText("认证失败");
                break;
            case 5:
                tv_renzheng.setText("已实名");
                break;
            default:
                tv_renzheng.setText("其他");
                break;
        }
    }

    /**
     * Fetches the profile, pushes changed fields into UserUtil through their own setters, replaces
     * the cached bean with the server's, and refreshes the label text.
     */
    private void getUserInfo() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                // A response without data leaves both the cache and the tag text unchanged.
                if (responseBean.getData() != null) {
                    UserBean userBean = UserUtil.getInstance().getUserBean();
                    UserBean userBean1 = responseBean.getData();
                    // Each field goes through its setter only when it differs from the cached
                    // value. Pic, showname and phone are compared by calling equals on the cached
                    // value, while contact phone uses TextUtils.equals, which treats two nulls as
                    // equal.
                    if (!userBean.getPic().equals(userBean1.getPic())) {
                        UserUtil.getInstance().setPic(userBean1.getPic());
                    }
                    if (!userBean.getShowname().equals(userBean1.getShowname())) {
                        UserUtil.getInstance().setShowname(userBean1.getShowname());
                    }
                    if (!userBean.getPhone().equals(userBean1.getPhone())) {
                        UserUtil.getInstance().setPhone(userBean1.getPhone());
                    }
                    if (!TextUtils.equals(userBean.getContactPhone(), userBean1.getContactPhone())) {
                        UserUtil.getInstance().setContactPhone(userBean1.getContactPhone());
                    }
                    if (userBean.getAuth_status() != userBean1.getAuth_status()) {
                        UserUtil.getInstance().setAuth_status(userBean1.getAuth_status());
                    }
                    if (userBean.getEnterprise_auth_status() != userBean1.getEnterprise_auth_status()) {
                        UserUtil.getInstance().setEnterprise_auth_status(userBean1.getEnterprise_auth_status());
                    }
                    // VIP data is compared only by presence. A change from null to non-null, or
                    // back, triggers setVip; two different non-null values do not.
                    if ((userBean.getVip() == null && userBean1.getVip() != null) || (userBean.getVip() != null && userBean1.getVip() == null)) {
                        UserUtil.getInstance().setVip(userBean1.getVip());
                    }
                    if (userBean.getIs_service_staff() != userBean1.getIs_service_staff()) {
                        UserUtil.getInstance().setIsService(userBean1.getIs_service_staff());
                    }

                    // After the selective setters, the server bean replaces the cached one as a
                    // whole.
                    UserUtil.getInstance().updateUserBean(userBean1);

                    // A null label becomes "", which onClick reads as "no label yet".
                    if (responseBean.getData().getUserLabelName() != null) {
                        tvTag.setText(responseBean.getData().getUserLabelName());
                    } else {
                        tvTag.setText("");
                    }
                }
            }
        });

    }

    /**
     * Asks whether the label can be changed now. canModifyLabel == 1 offers both editing and
     * clearing; any other value shows the waiting period and next allowed time, with clearing as
     * the only action.
     */
    private void canModifyLabel() {
        OkUtil.get("/system/label/canModifyLabel/1", null, new JsonCallback<ResponseBean<CanModifyLabelBean>>() {
            @Override
            public void onSuccess(ResponseBean<CanModifyLabelBean> responseBean) {
                if (responseBean.getData() != null) {
                    CanModifyLabelBean canModifyLabelBean = responseBean.getData();

                    if (canModifyLabelBean.getCanModifyLabel() == 1) {
                        // Touching outside does not dismiss these popups, so the user must press a
                        // button.
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "温馨提示",
                                        "身份标签每" + canModifyLabelBean.getModifyLabelTimeliness() + "天只能修改一次",
                                        "清除标签", "修改标签", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        String url2 = LinkOutUrlBuildUtil.reBuildUrl(NewPersonalActivity.this, HttpConst.HtmlHOSTNew + "/user-label/", 1, "");
                                        Web2.startWebActivity(mContext, "", url2 + "&enterTag=2", "", true);
                                    }

                                    @Override
                                    public void clearOK() {
                                        // Clearing always goes through a second confirmation popup
                                        // before any request is sent.
                                        showClearLabelConfirmPopup();
                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    } else {
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "温馨提示",
                                        "身份标签每" + canModifyLabelBean.getModifyLabelTimeliness() + "天只能修改一次，" + canModifyLabelBean.getNextModifyTime() + "后可修改",
                                        "清除标签", "关闭", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                    }

                                    @Override
                                    public void clearOK() {
                                        showClearLabelConfirmPopup();
                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    }
                }
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
            }
        });
    }

    /**
     * Only clearOK reaches clearLabel; the other two callbacks do nothing.
     */
    private void showClearLabelConfirmPopup() {
        new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .asCustom(new DescRadiusPopup(mContext, "清除标签",
                        "您确认清除标签？标签清除后平台将无法进行精准服务",
                        "确认清除", "暂不清除", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {

                    }

                    @Override
                    public void clearOK() {
                        clearLabel();
                    }

                    @Override
                    public void close() {

                    }
                })).show();

    }

    /**
     * Posts the clear request with no parameters. On success the tag text is emptied at once and
     * the profile is fetched again, so the cache follows the server's state.
     */
    private void clearLabel() {
        OkUtil.post("/system/label/clearLabel/1", null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                ToastUtil.show("清除成功");
                tvTag.setText("");
                getUserInfo();
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Submits a new nickname; an empty or null value shows a prompt and sends nothing.
     */
    private void nickname(String username) {
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show("请输入新昵称");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", username);
        OkUtil.post("/api/user/nicknameSubmit", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                // The label shows the text as typed, while the cache stores the nickname and
                // showname echoed back in the response data.
                tv_nickname.setText(username);
                UserBean userBean = UserUtil.getInstance().getUserBean();
                userBean.setNickname(responseBean.getData().getNickname());
                UserUtil.getInstance().updateUserBean(userBean);
                UserUtil.getInstance().setShowname(responseBean.getData().getShowname());
                ToastUtil.show("成功");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Running these on every resume refreshes the labels after returning from any editing
        // screen. The three requests start together and may finish in any order.
        getUserInfo();
        emergencyContact();
        bindingStatus();
    }

    /**
     * Latest binding response, read by the company row's tap handler; null until the first
     * response with data.
     */
    BindingStatusBean bindingStatusBean;

    private void bindingStatus() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/api/user/bindingStatus", null, new JsonCallback<ResponseBean<BindingStatusBean>>() {
            @Override
            public void onSuccess(ResponseBean<BindingStatusBean> responseBean) {
                if (responseBean.getData() != null) {
                    // The bean is stored before the switch, so the tap handler sees the same
                    // status that the row displays.
                    NewPersonalActivity.this.bindingStatusBean = responseBean.getData();

                    // Status 0 shows a placeholder and hides both indicators. Statuses 1 and 3,
                    // the two the tap handler acts on, show text plus the image; status 2 shows
                    // text only. Any other value leaves the views as they were.
                    switch (bindingStatusBean.getBindingStatus()) {
                        case 0:
                            tvCompanyName.setText("无");
                            tvBindingStatus.setVisibility(View.GONE);
                            ivBindingStatus.setVisibility(View.GONE);
                            break;
                        case 1:
                            tvCompanyName.setText(bindingStatusBean.getCompanyName());
                            tvBindingStatus.setVisibility(View.VISIBLE);
                            tvBindingStatus.setText("待绑定");
                            ivBindingStatus.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            tvCompanyName.setText(bindingStatusBean.getCompanyName());
                            tvBindingStatus.setVisibility(View.VISIBLE);
                            tvBindingStatus.setText("已绑定");
                            ivBindingStatus.setVisibility(View.GONE);
                            break;
                        case 3:
                            tvCompanyName.setText(bindingStatusBean.getCompanyName());
                            tvBindingStatus.setVisibility(View.VISIBLE);
                            tvBindingStatus.setText("待解绑");
                            ivBindingStatus.setVisibility(View.VISIBLE);
                            break;

                    }

                } else {
                    // A response without data resets the row to its unbound look but keeps any
                    // earlier bindingStatusBean, so taps still act on the old status.
                    tvCompanyName.setText("无");
                    tvBindingStatus.setVisibility(View.GONE);
                    ivBindingStatus.setVisibility(View.GONE);
                }
            }
        });
    }

    private void emergencyContact() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }

        // The endpoint path is suffixed directly with the cached user id.
        OkUtil.get(HttpConst.emergencyContact + UserUtil.getInstance().getUserBean().getUserid(), null, new JsonCallback<ResponseBean<EmergencyContactBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmergencyContactBean> responseBean) {
                // A contact counts as present only when its name is non-empty. The phone is passed
                // through PhoneUtil.phoneEncrypt before display; otherwise the row invites the
                // user to add one.
                if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().getCantactName())) {
                    cantactName.setText(responseBean.getData().getCantactName() + " " + PhoneUtil.phoneEncrypt(responseBean.getData().getCantactPhone()));
                } else {
                    cantactName.setText("去添加");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 2 is handled, so a cancelled edit leaves the nickname
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    nickname(data.getStringExtra("content"));
                    break;
            }
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Payloads are cast according to the code: 3003 and 3008 carry an Integer, 3009 an image
        // source handed to Glide, and 3010's payload is unused because the nickname is reread from
        // the cache. A payload of another type makes the int cast throw ClassCastException.
        switch (event.getCode()) {
            case 3003:
                auth_status = (int) event.getData();
                initAuth(auth_status);
                break;
            case 3009:
                GlideUtil.showImgCircle(this, event.getData(), iv_avatar);
                break;
            case 3008:
                business_status = (int) event.getData();
                // Stores the business status, then redraws the verification label from the
                // auth_status field rather than from this event.
                initAuth(auth_status);
                break;
            case 3010:
                tv_nickname.setText(UserUtil.getInstance().getUserBean().getNickname());
                break;
        }
    }
}
