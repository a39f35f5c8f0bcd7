/*
 * Identity certification screen: it loads the customer's auth record and decides between the
 * status panel and the entry form, lets the user capture both ID card sides by OCR, edit the
 * details and optionally add a handwritten signature, and then submits. Submission runs as a
 * chain: checkFace validates the fields, checkNumber rules out a reused number, the camera
 * permission is requested, customerV3SubmitGetToken fetches a face token, face verification runs,
 * and customerSubmitV3 sends everything. The photo URLs, authBean, auth_status and the signature
 * URL are shared state that the callbacks read and replace. Alongside this, behaviour events are
 * queued in jsonArray and uploaded by pushEven.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belretra.facesdk.net.response.FaceResultResponse;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.EsignFaceTokenBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.CleanFileHelper;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AuthBean;
import com.prirovik.obnoren.bean.CustomerExpirationReminderBean;
import com.prirovik.obnoren.bean.IDCardStateBean;
import com.prirovik.obnoren.bean.OCRBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.SignActivity;
import com.prirovik.obnoren.utils.EsignBaseUtil;
import com.prirovik.obnoren.utils.OCRUtil;
import com.prirovik.obnoren.utils.OnOCRListener;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.ExamplePopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificationActivity extends BaseActivity {
    @BindView(R.id.iv_idcard1)
    ImageView iv_idcard1;
    @BindView(R.id.iv_idcard2)
    ImageView iv_idcard2;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_code)
    TextView et_code;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_update)
    TextView tv_update;

    @BindView(R.id.tv_name_ok)
    TextView tv_name_ok;
    @BindView(R.id.tv_code_ok)
    TextView tv_code_ok;

    @BindView(R.id.ll_status)
    LinearLayout ll_status;

    @BindView(R.id.llCard)
    LinearLayout llCard;

    @BindView(R.id.tvStatus)
    TextView tvStatus;


    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    /**
     * Auth state: it starts from the launch extra (-1 when absent) and is replaced by each
     * customerInfo or submit reply. Value 1 hides the status panel, and 5 after a submit from the
     * order flow closes the page with RESULT_OK.
     */
    int auth_status;

    /**
     * Record from customerInfo without the show flag; its name and number fill the status panel
     * and the toggled rows.
     */
    AuthBean authBean;
    /**
     * Record fetched with show=1 and swapped in by the eye toggle; it stays null until that second
     * request returns.
     */
    AuthBean authBeanShow;

    @BindView(R.id.idCardAddress)
    EditText idCardAddress;

    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    
    @BindView(R.id.llSignView)
    LinearLayout llSignView;
    /**
     * Pending behaviour events. setEven appends to it, and pushEven uploads it. Sent events leave
     * it only after a successful upload, so unsent events ride along with the next push.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * True while an event upload is in flight, so pushEven returns early and two uploads never
     * carry the same queued events.
     */
    private boolean evenPushing = false;
    /**
     * When true, a submit that yields status 5 returns RESULT_OK and closes, instead of reloading
     * the record.
     */
    private boolean isFromConfirmOrder = false;
    /**
     * Signature image URL, taken from customerInfo or from SignActivity's result; it is sent with
     * the submit only when the signature config value is "1" and the URL is non-empty.
     */
    String handwrittenSignatureImage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // extras must be non-null here; each read falls back to its default when the key is
        // missing.
        this.isFromConfirmOrder = extras.getBoolean("isFromConfirmOrder", false);
        auth_status = extras.getInt("auth_status", -1);
        isShowOk = extras.getBoolean("isShowOk", true);
        // The toggle keeps its state in the view tag: a non-empty tag means the show values are on
        // screen, so a click goes back to authBean's values, and an empty tag switches to
        // authBeanShow.
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            // The join point is built on the first click and reused afterwards; it is volatile for
            // the double-checked locking below.
            private volatile AndroidAopJoinPoint onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOP")
            public final void onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOP(View v) {
                if (!TextUtils.isEmpty(ivSwitch.getTag().toString())) {
                    ivSwitch.setTag("");
                    ivSwitch.setImageResource(R.mipmap.ic_alo_hide);
                    tv_name.setText(authBean.getName());
                    tv_code.setText(authBean.getNumber());
                } else {
                    // Until authInfo2's reply arrives there is nothing to show, so the click is
                    // ignored and the tag stays empty.
                    if (authBeanShow == null) {
                        return;
                    }
                    ivSwitch.setTag("1");
                    ivSwitch.setImageResource(R.mipmap.ic_alo_show);
                    tv_name.setText(authBeanShow.getName());
                    tv_code.setText(authBeanShow.getNumber());
                }
            }

            // Routes the click through the AOP join point so click tracking can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The second null test inside the lock keeps two concurrent first clicks from
                    // building two join points.
                    if (onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_CertificationActivity$1$Invokee2ab15124a5b25cf117875aac497646d",
                                        getClass(), "onClick",
                                        "onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The join point calls back into the renamed body with the first
                                // argument cast to View.
                                point.setInvokeMethod((that, args) -> { onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    // The unchecked generic cast in rethrow$ lets any throwable, checked ones
                    // included, pass unchanged out of an onClick that declares no exceptions.
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected void initData() {
        // initAuth runs first with the launch-extra status so the screen is set before any reply;
        // authInfo calls it again once the server status is known.
        initAuth();
        authInfo();
        // Queues the page-entry event, which is uploaded later by a back press, a checkNumber
        // reply or onStop.
        setEven("auth");
        // The blacklist check runs alongside the rest, and only its error path acts, by blocking
        // the page.
        noAuth();
    }

    /**
     * 是否展示ok
     */
    boolean isShowOk = true;

    @OnClick({R.id.iv_idcard1, R.id.iv_idcard2, R.id.tv_ok, R.id.tv_update, R.id.llSign})
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_idcard1) {

            // Front side selector "A": the OCR result fills name, number, validity dates and
            // address, and its uploaded image URL becomes urlB.
            OCRUtil.getInstance().startSelector((Activity) mContext, "A", new OnOCRListener() {
                @Override
                public void onSuccess(OCRBean bean, File file) {
                    urlB = bean.getImgUrl();
                    GlideUtil.showImg(mContext, file, iv_idcard1);
                    et_name.setText(bean.getOcr().getName());
                    et_code.setText(bean.getOcr().getNumber());
                    tvStartDate.setText(bean.getOcr().getNumberValidDateStart());
                    tvEndDate.setText(bean.getOcr().getNumberValidDateEnd());
                    idCardAddress.setText(bean.getOcr().getAddress());
                    // Only the front-side capture hands its local file to CleanFileHelper.
                    CleanFileHelper.getInstance().addFile(file);
                }
            });
        } else if (id == R.id.iv_idcard2) {
            // Back side selector "B" sets urlC and overwrites any validity dates that the front
            // side read.
            OCRUtil.getInstance().startSelector((Activity) mContext, "B", new OnOCRListener() {
                @Override
                public void onSuccess(OCRBean bean, File file) {
                    urlC = bean.getImgUrl();
                    GlideUtil.showImg(mContext, file, iv_idcard2);
                    tvStartDate.setText(bean.getOcr().getNumberValidDateStart());
                    tvEndDate.setText(bean.getOcr().getNumberValidDateEnd());
                }
            });
        } else if (id == R.id.tv_ok) {
            // checkFace runs only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                checkFace();
            }
        } else if (id == R.id.tv_update) {

            // Switches to the entry form: the panel is hidden and both photos and all fields are
            // wiped, so everything must be captured again.
            mTitleBar.getCenterTextView().setText("身份信息");
            ll_status.setVisibility(View.GONE);


            clearDate();
        } else if (id == R.id.llSign) {
            // SignActivity is started only after the storage permission is granted; its result
            // comes back through onActivityResult with request code 101, and a denial does
            // nothing.
            MyXXPermissions.with(mContext)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .title("1.申请存储权限用于保存图片")
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted() {
                            ActivityRouter.startActivityForResult(CertificationActivity.this, SignActivity.class, 101);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when the app went to the background and events are queued: it adds a kill_app event
        // and tries to upload the queue.
        if (AppConfigUtil.getInstance().isBackground() && jsonArray.length() > 0) {
            setEven("kill_app");
            pushEven();
        }
    }

    @Override
    protected void onTitleListener(View v, int pos, String value) {
        super.onTitleListener(v, pos, value);
        // Title position 4 opens the example popup, whose select callback does nothing.
        if (pos == 4) {
            new XPopup.Builder(mContext)

                    .asCustom(new ExamplePopup(mContext, new ExamplePopup.SelectListener() {
                        @Override
                        public void selectOK() {

                        }

                    }))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {

        // Each back press queues and pushes a switch_page event, even when it only returns to the
        // status panel.
        setEven("switch_page");
        pushEven();

        // Backing out of the entry form (panel hidden) returns to the status panel unless the
        // status is 1 or isShowOk is false; in every other case the activity finishes.
        if (isShowOk && ll_status.getVisibility() == View.GONE && auth_status != 1) {
            ll_status.setVisibility(View.VISIBLE);

            mTitleBar.getCenterTextView().setText("实名认证");

        } else {
            finish();
        }
    }

    /**
     * Builds one event with its type and the fixed page "auth", adds the photo URLs only once they
     * are captured, and appends it to the queue; nothing is sent here.
     */
    private void setEven(String eventType) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", eventType);
        map.put("operationPage", "auth");
        if (!TextUtils.isEmpty(urlB)) {
            map.put("idPhoto", urlB);
        }
        if (!TextUtils.isEmpty(urlC)) {
            map.put("idPhotoSecond", urlC);
        }


        jsonArray.put(new JSONObject(map));
    }

    private void pushEven() {
        // When the user is not logged in, the queue is kept as it is for a later push.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        if (evenPushing) {
            return;
        }

        try {
            if (jsonArray.length() > 0) {
                // The count is taken before the request, so events added while it is in flight
                // stay behind the sent ones: with 3 sent and 1 added during the call, success
                // removes 3 and leaves 1.
                final int sentCount = jsonArray.length();
                JSONObject object = new JSONObject();
                object.put("appType", "2");
                object.put("userType", "1");
                object.put("eventType", "auth");
                object.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                object.put("data", jsonArray);
                // Set just before execute, so the in-flight guard covers the whole request.
                evenPushing = true;
                ((PostRequest) ((PostRequest) OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                        .tag("auth"))
                        .upJson(object))
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            // Records success so that onFinish knows whether to start another
                            // push.
                            private boolean sent;

                            @Override
                            public void onSuccess(ResponseBean<String> stringResponseBean) {

                                // Only the sent events leave the queue, and only on success. On
                                // failure the events stay queued.
                                for (int i = 0; i < sentCount; i++) {
                                    jsonArray.remove(0);
                                }
                                sent = true;
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                evenPushing = false;
                                // A new upload is started only after a success, so a failing
                                // server is not retried in a loop; in the example above, the one
                                // leftover event goes out at once.
                                if (sent && jsonArray.length() > 0) {
                                    pushEven();
                                }
                            }

                        });
            }
        } catch (JSONException e) {
            // Every put that can throw comes before evenPushing is set, so a JSON error leaves the
            // guard false.
            e.printStackTrace();
        }
    }

    private void checkFace() {
        // Fields are checked in order: front photo, back photo, name, number, address. The first
        // missing one shows its toast and stops the flow, and the validity dates are not checked.
        if (TextUtils.isEmpty(urlB)) {
            ToastUtil.show("请上传身份证人像照片");
            return;
        }
        if (TextUtils.isEmpty(urlC)) {
            ToastUtil.show("请上传身份证国徽照片");
            return;
        }
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtil.show("请输入姓名");
            return;
        }
        String idCard = et_code.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.show("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(idCardAddress.getText().toString())) {
            ToastUtil.show("请输入地址");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("number", idCard);


        // Asks the server whether the number is already in use before any face check.
        OkUtil.post("/api/auth/checkNumber", params, new JsonCallback<ResponseBean<IDCardStateBean>>() {
            @Override
            public void onSuccess(ResponseBean<IDCardStateBean> stringResponseBean) {

                // An auth event is queued and pushed on every reply, before the result is
                // examined.
                setEven("auth");
                pushEven();

                // A value of 1 means another account has used the number, so a confirm dialog is
                // shown and the flow stops.
                if (stringResponseBean.getData().getIsNumberUsed() == 1) {
                    new XPopup.Builder(mContext)


                            .asConfirm("", "该身份证已被其他账号提交审核或者认证，请更换身份证再操作", "", "确定", null, null, true)
                            .show();

                    return;
                }
                // Above API 28 only the camera is requested; on 28 and below storage access is
                // requested as well.
                String[] permissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? new String[]{"android.permission.CAMERA"} : new String[]{"android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE"};
                MyXXPermissions.with(mContext)
                        .permission(permissions)
                        .title("1.申请相机权限用于提供拍照服务\n2.申请音频权限用于音频录制")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {

                                // On grant the face token is fetched and face verification starts;
                                // a denial ends the flow silently.
                                customerV3SubmitGetToken();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });


            }
        });


    }

    private void authInfo() {
        Map<String, String> map = new HashMap<>();
        // Loads the customer record and its status, then requests the show=1 copy and refreshes
        // the signature state, the user cache and the panel.
        OkUtil.get("/api/auth/customerInfo", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> stringResponseBean) {

                authBean = stringResponseBean.getData();
                auth_status = authBean.getAuth_status();
                authInfo2();
                // The signature status is shown only when the config value is "1"; an existing
                // image is remembered so that a resubmit sends it.
                if ("1".equals(AppConfigUtil.getInstance().getConfig().getHandwritten_signature_open_state().getConfigValue())) {
                    if (!TextUtils.isEmpty(authBean.getHandwrittenSignatureImage())) {
                        handwrittenSignatureImage = authBean.getHandwrittenSignatureImage();
                        tvStatus.setText("已完成");
                    } else {
                        tvStatus.setText("未完成");
                    }

                }

                UserBean userBean = UserUtil.getInstance().getUserBean();
                // Keeps the status in the user cache in line with the server's.
                if (auth_status != userBean.getAuth_status()) {
                    UserUtil.getInstance().setAuth_status(auth_status);
                }
                // Redraws the screen with the server status, which may differ from the launch
                // extra.
                initAuth();
            }
        });
    }

    private void authInfo2() {
        Map<String, String> map = new HashMap<>();
        map.put("show", "1");
        // Same endpoint with show=1; only the eye toggle reads its result.
        OkUtil.get("/api/auth/customerInfo", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> stringResponseBean) {

                authBeanShow = stringResponseBean.getData();
            }
        });
    }

    private void initAuth() {
        // Any status other than 1 shows the certification panel with the record's name and number,
        // once authBean has loaded, and checks whether an ID card update is offered; status 1
        // shows the identity form instead.
        if (auth_status != 1) {

            mTitleBar.getCenterTextView().setText("实名认证");
            if (isShowOk) {
                ll_status.setVisibility(View.VISIBLE);
            }

            if (authBean != null) {
                tv_name_ok.setText(authBean.getName());
                tv_code_ok.setText(authBean.getNumber());
                llCard.setVisibility(View.VISIBLE);

                tv_name.setText(authBean.getName());
                tv_code.setText(authBean.getNumber());
            }
            initUserIdCardExpireUpdateState();
        } else {
            mTitleBar.getCenterTextView().setText("身份信息");
            ll_status.setVisibility(View.GONE);
        }
    }

    /**
     * Uploaded image URLs from the OCR selector for the front (urlB) and back (urlC); null or
     * empty means that side is not captured.
     */
    private String urlB;
    private String urlC;

    private void noAuth() {
        OkUtil.get("/api/auth/checkCustomerIsInBlack", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            protected void onError(Exception e) {

                // Only a MyException acts: its server message appears in a dialog that back or an
                // outside touch cannot dismiss, and each of its buttons finishes the activity.
                // Other errors and success do nothing.
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    ResponseBean errorBean = myException.getErrorBean();

                    new XPopup.Builder(mContext)


                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new DescRadiusPopup(mContext, "提示", errorBean.msg, "", "我已知晓", false, new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                    finish();
                                }

                                @Override
                                public void clearOK() {
                                    finish();
                                }

                                @Override
                                public void close() {

                                    finish();
                                }
                            }))
                            .show();
                }
            }

            @Override
            public void onSuccess(ResponseBean<String> o) {

            }
        });
    }

    /**
     * Sends the form together with the face verification outcome and the flowId from the token
     * reply.
     */
    private void customerSubmitV3(boolean result, String errCode, String errMsg, String flowId) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", et_name.getText().toString());
        map.put("number", et_code.getText().toString());
        map.put("idPhoto", urlB);
        map.put("idPhotoSecond", urlC);
        map.put("idCardAddress", idCardAddress.getText().toString());
        // Validity is both dates with their hyphens removed, joined by one hyphen; for example
        // "1-2" and "3-4" give "12-34".
        map.put("numberValidDate", tvStartDate.getText().toString().trim().replace("-", "") + "-" + tvEndDate.getText().toString().trim().replace("-", ""));
        map.put("passed", result);
        map.put("errCode", errCode);
        map.put("msg", errMsg);
        map.put("flowId", flowId);
        if ("1".equals(AppConfigUtil.getInstance().getConfig().getHandwritten_signature_open_state().getConfigValue())) {
            if (!TextUtils.isEmpty(handwrittenSignatureImage)) {
                map.put("handwrittenSignatureImage", handwrittenSignatureImage);
            }
        }
        OkUtil.post("/api/auth/customerV3Submit", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<AuthBean> stringResponseBean) {

                authBean = stringResponseBean.getData();
                auth_status = authBean.getAuth_status();
                UserUtil.getInstance().setAuth_status(auth_status);
                // From the order flow the page closes with RESULT_OK only when the status becomes
                // 5, and any other status leaves it open without a refresh. Otherwise the record
                // is reloaded, which redraws the panel.
                if (isFromConfirmOrder) {
                    if (auth_status == 5) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                } else {
                    authInfo();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful SignActivity return (101) is handled: its "url" extra replaces the
        // signature, which the next submit sends.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                handwrittenSignatureImage = data.getStringExtra("url");
                tvStatus.setText("已采集");
            }
        }
    }

    private void initUserIdCardExpireUpdateState() {
        if (UserUtil.getInstance().isLogin()) {
            // A non-1 authStatus in the reply shows the update button, and a null body or data
            // hides it.
            OkUtil.get("/api/auth/userIdCardExpireUpdateState", new HashMap<>(), new JsonCallback<ResponseBean<CustomerExpirationReminderBean>>() {
                @Override
                public void onSuccess(ResponseBean<CustomerExpirationReminderBean> customerExpirationReminderBeanResponseBean) {
                    if (customerExpirationReminderBeanResponseBean != null && customerExpirationReminderBeanResponseBean.getData() != null) {
                        CustomerExpirationReminderBean bean = customerExpirationReminderBeanResponseBean.getData();
                        if (bean.getAuthStatus() != 1) {
                            tv_update.setVisibility(View.VISIBLE);
                        } else {
                            tv_update.setVisibility(View.GONE);
                        }
                    } else {
                        tv_update.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    /**
     * Resets both photo URLs to empty, restores the placeholders and clears every text field, so
     * checkFace will ask for new captures.
     */
    private void clearDate() {

        urlB = "";
        iv_idcard1.setImageResource(R.mipmap.ic_idcard1);

        et_name.setText("");
        et_code.setText("");
        tvStartDate.setText("");
        tvEndDate.setText("");
        idCardAddress.setText("");
        urlC = "";
        iv_idcard2.setImageResource(R.mipmap.ic_idcard2);
    }

    /**
     * Requests a face token for the current form, using the same validity format as
     * customerSubmitV3.
     */
    private void customerV3SubmitGetToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("idPhoto", urlB);
        params.put("idPhotoSecond", urlC);
        params.put("name", et_name.getText().toString());
        params.put("number", et_code.getText().toString());
        params.put("numberValidDate", tvStartDate.getText().toString().trim().replace("-", "") + "-" + tvEndDate.getText().toString().trim().replace("-", ""));

        OkUtil.post("/api/auth/customerV3SubmitGetToken", params, new JsonCallback<ResponseBean<EsignFaceTokenBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignFaceTokenBean> responseBean) {
                // Without a token no face check runs and nothing is submitted.
                if (responseBean.getData() != null && responseBean.getData().getFaceToken() != null) {
                    EsignBaseUtil.faceVerify((Activity) mContext, responseBean.getData().getFaceToken(), new EsignBaseUtil.FaceVerifyResultCallback() {
                        @Override
                        public void faceVerifyResult(FaceResultResponse response) {
                            String errCode = response.getErrCode();
                            String errMsg = response.getMsg();
                            LogUtils.e("EsignSDK : " + response.getPassed() + " errCode:" + errCode + " msg:" + errMsg);
                            // The outcome is forwarded to customerSubmitV3 whether it passed or
                            // not, with the flowId from this token reply.
                            customerSubmitV3(response.getPassed(), errCode, errMsg, responseBean.getData().getFlowId());
                        }
                    });
                }
            }
        });
    }
}
