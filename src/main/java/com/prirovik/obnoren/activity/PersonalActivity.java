/*
 * Shows and edits the signed-in user's profile, starting from the UserBean cached in UserUtil.
 * initData fills the avatar, nickname, phone and two certification labels from that cache, then
 * asks /api/user/profileCustomer for fresh data and writes changed fields back into UserUtil. Rows
 * open other screens. The nickname editor returns through onActivityResult, and nickname then
 * posts the new name to the server. Event-bus codes 3003, 3008, 3009, 3010 and 3011 refresh single
 * parts of the screen. After each event, userBean is reloaded so that later clicks read current
 * data.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.tv_business)
    TextView tv_business;
    /**
     * Personal certification status, 1 to 5 as listed in initAuth. It is read by the click handler
     * and updated by event 3003.
     */
    int auth_status;
    /**
     * Enterprise certification status, also 1 to 5, updated by event 3008 and passed to
     * BusinessActivity.
     */
    int business_status;
    String pic;
    UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        // Everything below reads the cached bean, so the screen appears at once and the network
        // refresh runs last.
        userBean = UserUtil.getInstance().getUserBean();
        pic = userBean.getPic();
        // A null or empty picture URL skips the image load and leaves the avatar view as it is.
        if (pic != null && !pic.equals("")) {
            GlideUtil.showImgCircle(this, pic, iv_avatar);
        }
        tv_nickname.setText(userBean.getNickname());
        tv_phone.setText(PhoneUtil.phoneEncrypt(userBean.getPhone()));
        auth_status = userBean.getAuth_status();
        business_status = userBean.getEnterprise_auth_status();
        // The labels are set from cached statuses first. getUserInfo only updates UserUtil and
        // does not redraw these labels.
        initAuth(auth_status,business_status);
        getUserInfo();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into event-bus delivery, which onEventComing relies on.
        return true;
    }

    @OnClick({R.id.ll_avatar, R.id.ll_nickname, R.id.ll_phone, R.id.ll_renzheng, R.id.ll_business})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_avatar:
                ActivityRouter.startActivity(PersonalActivity.this, AvatarActivity.class);
                break;
            case R.id.ll_nickname:
                // Request code 2 is how onActivityResult recognises the nickname editor's reply.
                // The current nickname is passed so the editor can start with it.
                Bundle bundle = new Bundle();
                bundle.putString("title", "昵称");
                bundle.putString("hint", "请填写昵称");
                bundle.putString("text", userBean.getNickname());
                ActivityRouter.startActivityForResult(PersonalActivity.this, ContentActivity.class, 2, bundle);
                break;
            case R.id.ll_phone:
                ActivityRouter.startActivity(PersonalActivity.this, ChangePhoneActivity.class);
                break;
            case R.id.ll_renzheng:
                Bundle b = new Bundle();
                // The certification screen receives the current personal status, so it can show
                // the right stage.
                b.putInt("auth_status", auth_status);
                ActivityRouter.startActivity(PersonalActivity.this, CertificationActivity.class, b);
                break;
            case R.id.ll_business:
                // An unverified (1) or rejected (4) personal status blocks the enterprise screen
                // and offers a confirm dialog that leads to personal certification. Statuses 2, 3
                // and 5 go straight on.
                if (auth_status == 1 || auth_status == 4) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", "请先完善个人信息", "取消",
                                    "去完善", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Bundle b = new Bundle();
                                            // The lambda-free listener reads the field when
                                            // tapped, so it passes the status current at that
                                            // moment, not at dialog creation.
                                            b.putInt("auth_status",auth_status);
                                            ActivityRouter.startActivity(mContext, CertificationActivity.class, b);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false)
                            .show();

                } else {
                    Bundle businessBundle = new Bundle();
                    // BusinessActivity receives the enterprise status under the same "auth_status"
                    // key that the personal screen uses.
                    businessBundle.putInt("auth_status", business_status);
                    ActivityRouter.startActivity(PersonalActivity.this, BusinessActivity.class, businessBundle);
                }

                break;
        }

    }

    /**
     * Maps each status code to a label. For example, authStatus 4 with enterpriseAuthStatus 5
     * gives the personal label 认证失败 and the enterprise label 已提交. A code outside 1 to 5 matches no
     * case and leaves that label's text unchanged.
     */
    private void initAuth(int authStatus,int enterpriseAuthStatus){
        //个人认证状态：1=未认证，2=待审核，3=通过，4=驳回，5=已认证
        switch (authStatus) {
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
                tv_renzheng.setText("已认证");
                break;
        }

        //企业认证状态 1=未认证，2=待审核，3=通过，4=驳回，5=已提交
        switch (enterpriseAuthStatus) {
            case 1:
                tv_business.setText("未认证");
                break;
            case 2:
                tv_business.setText("待审核");
                break;
            case 3:
                tv_business.setText("认证通过");
                break;
            case 4:
                tv_business.setText("认证失败");
                break;
            case 5:
                tv_business.setText("已提交");
                break;
        }
    }

    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        // Sends an empty parameter map. mContext is handed to the callback through
        // showLoadingDialog.
        OkUtil.get("/api/user/profileCustomer", params, new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                // A response whose data is null changes nothing.
                if (data.getData()!=null){
                    UserBean bean = UserUtil.getInstance().getUserBean();
                    UserBean localBean = data.getData();
                    // TextUtils.equals tolerates null on either side, so a missing picture on one
                    // side still compares correctly.
                    if (!TextUtils.equals(bean.getPic(), localBean.getPic())) {
                        UserUtil.getInstance().setPic(localBean.getPic());
                    }
                    if (!bean.getShowname().equals(localBean.getShowname())) {
                        UserUtil.getInstance().setShowname(localBean.getShowname());
                    }
                    if (!bean.getPhone().equals(localBean.getPhone())) {
                        UserUtil.getInstance().setPhone(localBean.getPhone());
                    }
                    if (!bean.getPhone().equals(localBean.getContactPhone())) {
                        UserUtil.getInstance().setContactPhone(localBean.getContactPhone());
                    }
                    if (bean.getAuth_status()!=localBean.getAuth_status())
                        UserUtil.getInstance().setAuth_status(localBean.getAuth_status());
                    if (bean.getEnterprise_auth_status() != localBean.getEnterprise_auth_status())
                        UserUtil.getInstance().setEnterprise_auth_status(localBean.getEnterprise_auth_status());
                    // VIP is written only when exactly one side is null, for example cached null
                    // and server non-null. Two differing non-null values are not written by this
                    // check.
                    if (bean.getVip()==null&&localBean.getVip()!=null||(bean.getVip()!=null&&localBean.getVip()==null))
                        UserUtil.getInstance().setVip(localBean.getVip());
                    if (bean.getIs_service_staff()!=localBean.getIs_service_staff()){
                        UserUtil.getInstance().setIsService(localBean.getIs_service_staff());
                    }
                    // Finally the whole server bean replaces the cached one, after the individual
                    // setters have run.
                    UserUtil.getInstance().updateUserBean(localBean);
                }
            }
        });

    }

    private void nickname(final String nickname) {
        // An empty or null nickname shows a prompt and sends no request.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show("请输入新昵称");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("nickname", nickname);
        OkUtil.post("/api/user/nicknameSubmit", param, new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                // The label shows the text the user typed, while the cache takes the nickname and
                // showname from the server response.
                tv_nickname.setText(nickname);
                UserBean userBean = UserUtil.getInstance().getUserBean();
                userBean.setNickname(data.getData().getNickname());
                UserUtil.getInstance().updateUserBean(userBean);
                UserUtil.getInstance().setShowname(data.getData().getShowname());
                ToastUtil.show("成功");
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only request code 2 (the nickname editor) is
        // handled, and it reads the "content" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    String content = data.getStringExtra("content");
                    nickname(content);
                    break;
            }

        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 3003 and 3008 carry an int status and redraw both labels. 3009 carries the new
        // avatar. 3010 rereads the nickname from the cache. 3011 carries the new phone text as a
        // String.
        if (event.getCode() == 3003) {
            auth_status = (int) event.getData();
            initAuth(auth_status,business_status);//状态改变，刷新界面
        } else if (event.getCode() == 3009) {
            GlideUtil.showImgCircle(PersonalActivity.this, event.getData(), iv_avatar);
        } else if (event.getCode() == 3008) {
            business_status = (int) event.getData();
            initAuth(auth_status,business_status);
        } else if(event.getCode() == 3010){
            tv_nickname.setText(UserUtil.getInstance().getUserBean().getNickname());
        }else if(event.getCode() == 3011){
            tv_phone.setText((String)event.getData());
        }
        // Runs for every event, including codes not matched above, so the next click uses the
        // latest cached user.
        userBean = UserUtil.getInstance().getUserBean();
    }
}
