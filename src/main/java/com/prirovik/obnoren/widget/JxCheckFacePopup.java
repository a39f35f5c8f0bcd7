/*
 * Centered popup that asks a named person to complete a face check. onCreate binds the close and
 * confirm buttons, then requests the customer profile to fill in the prompt. Confirm reports type
 * 1 to the callback and then dismisses. Close dismisses without notifying anyone. The prompt text
 * only changes if the profile request succeeds with data.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;

public class JxCheckFacePopup extends CenterPopupView {

    private Context context;
    /**
     * May be null, so the confirm handler checks it before use.
     */
    CallBack callBack;
    String name;

    public JxCheckFacePopup(Context context, String name,CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.name = name;
    }
    TextView tvText;
    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    // 1 is the only type code this popup ever sends.
                    callBack.onCallback(1);
                }
                dismiss();
            }
        });
        // Runs after tvText is bound, because the success callback writes to it.
        getUser();
    }

    private void getUser() {
        OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                // With no data the layout's default text stays on screen.
                if (bean.getData() != null) {
                    UserBean data = bean.getData();
                    tvText.setText("请“"+data.getName()+"”进行人脸核验");
                }
            }
        });
    }




    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_check_face;
    }

    public interface CallBack{
        void onCallback(int type);
    }
}
