/*
 * Lets the logged-in user say whether the current phone number belongs to themselves or to the
 * company named in the launch extras, then acts on that choice. launch() passes a bundle whose
 * messageId, companyId, companyName and userId are read in initView and shown in initData. Tapping
 * either ownership row sets type and redraws the selection through setSelect. The submit view then
 * either posts an unbind request (type "1") or forwards the same ids to VerifyPhoneActivity (type
 * "2"). The page also listens on the event bus and closes itself when an event with code 3011
 * arrives.
 */
package com.prirovik.obnoren.activity.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.setting.updatePhone.VerifyPhoneActivity;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class UnBindToActivity extends BaseActivity {

    @BindView(R.id.cb_default)
    CheckBox cb_default;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCompanyName2)
    TextView tvCompanyName2;
    @BindView(R.id.tvPhoneTip)
    TextView tvPhoneTip;
    @BindView(R.id.ivSelectUser)
    ImageView ivSelectUser;
    @BindView(R.id.ivSelectCompany)
    ImageView ivSelectCompany;
    @BindView(R.id.llCompanyTip)
    LinearLayout llCompanyTip;
    @BindView(R.id.tianjia)
    TextView tianjia;
    @BindView(R.id.tvSelectUser)
    TextView tvSelectUser;
    @BindView(R.id.tvSelectCompany)
    TextView tvSelectCompany;
    @BindView(R.id.llCompanySync)
    LinearLayout llCompanySync;

    /**
     * Ownership choice: "-1" until a row is tapped, "1" after the user row, "2" after the company
     * row. It is never null, so the equals checks in onClick cannot throw.
     */
    String type="-1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbindactivity;
    }

    /**
     * These four ids come from the launch extras and are sent on unchanged, either in the unbind
     * request or in the bundle for phone verification.
     */
    String messageId="";
    String companyId="";
    String companyName="";
    String userId="";

    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UnBindToActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // With no extras, all four fields keep their empty-string defaults and are sent as empty
        // values later.
        if (extras != null) {
            messageId=extras.getString("messageId","");
            companyId=extras.getString("companyId","");
            companyName=extras.getString("companyName","");
            userId=extras.getString("userId","");
        }
    }

    @Override
    protected void initData() {
        tvCompanyName.setText("【"+companyName+"】");
        tvCompanyName2.setText(companyName);
        // The stored phone is masked by PhoneUtil.phoneEncrypt before it is placed in the prompt.
        tvPhoneTip.setText("• 请确认当前登录手机号"+ PhoneUtil.phoneEncrypt(UserUtil.getInstance().getUserBean().getPhone())+"归属于");
        driverCheck();
        // The company tip stays hidden until the company row is chosen in setSelect.
        llCompanyTip.setVisibility(View.GONE);
    }

    @OnClick({R.id.tianjia, R.id.llUser, R.id.llCompany})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tianjia:
                // Submitting before either row is tapped only shows a toast asking for a choice
                // and sends nothing.
                if (type.equals("-1")){
                    ToastUtil.show("请选择手机号归属");
                    return;
                }
                if (type.equals("1")) {
                    rescueUnBind();
                } else {
                    //重新绑定手机
                    Bundle bundle = new Bundle();
                    // The verification page gets the current phone, a flag marking this page as
                    // the caller, and the same message, company and user ids, so it can finish the
                    // rebinding flow itself.
                    bundle.putString("phone", UserUtil.getInstance().getUserBean().getPhone());
                    bundle.putBoolean("isFromUnbindToActivity", true);
                    bundle.putString("isSyncUpdate","0");
                    bundle.putString("messageId",messageId);
                    bundle.putString("companyId",companyId);
                    bundle.putString("companyName",companyName);
                    bundle.putString("userId",userId);
                    ActivityRouter.startActivity(this, VerifyPhoneActivity.class, bundle);
                }
                break;
            case R.id.llUser:
                type="1";
                setSelect();
                break;
            case R.id.llCompany:
                type="2";
                setSelect();
                break;
        }
    }

    /**
     * Every marker, label and tip is first reset to the unselected state, and then only the chosen
     * branch turns its own parts on. Switching rows therefore never leaves both shown as checked.
     * The submit label also changes to match the action that follows.
     */
    void setSelect(){
        ivSelectUser.setImageResource(R.mipmap.ic_address_uncheck);
        ivSelectCompany.setImageResource(R.mipmap.ic_address_uncheck);
        llCompanyTip.setVisibility(View.GONE);
        tvSelectUser.setVisibility(View.GONE);
        tvSelectCompany.setVisibility(View.GONE);
        switch (type){
            case "1":
                ivSelectUser.setImageResource(R.mipmap.ic_address_check);
                tvSelectUser.setVisibility(View.VISIBLE);
                tianjia.setText("确认解绑");
                break;
            case "2":
                ivSelectCompany.setImageResource(R.mipmap.ic_address_check);
                llCompanyTip.setVisibility(View.VISIBLE);
                tvSelectCompany.setVisibility(View.VISIBLE);
                tianjia.setText("下一步");
                break;
        }
    }



    private void rescueUnBind() {
        // If the user is not logged in, nothing is sent and the page stays open without feedback.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("companyId",companyId);
        // The userId extra is sent under the key dispatcherId, and type is always "1" here because
        // this method runs only on that branch.
        params.put("dispatcherId",userId);
        params.put("messageId",messageId);
        params.put("type",type);
        OkUtil.post("/api/message/rescueUnBind", params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> response) {
                ToastUtil.show("操作成功");
                // RESULT_OK tells a caller that used startActivityForResult that the unbind went
                // through; only the success path is handled here.
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    protected void onEventComing(MessageEvent event) {
        if (event.getCode()== 3011){
            finish();
        }
    }

    private void driverCheck() {


    }
}
