/*
 * Routes an open that carries an extras Bundle. With no extras, or on any exception, it starts
 * AppStart; if NewMainActivity is not running, it hands the extras to AppStart. If it is running,
 * a logged-in user is routed by the activityPath extra, while a user who is not logged in triggers
 * OneKeyLoginUtil init. The activity finishes itself on each path.
 */
package com.prirovik.obnoren.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;

public class OpenClickActiveActivity extends Activity {

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    private void handleOpenClick() {
        Bundle bundle = getIntent().getExtras();
        if(bundle==null){
            ActivityRouter.startActivity(this,AppStart.class);
            finish();
            return;
        }
        try {
        AppManager.getAppManager();
        if (AppManager.getActivity(NewMainActivity.class) != null) {
            if(UserUtil.getInstance().isLogin()) {
                // Only the certification path is routed; it gets auth_status from the user bean
                // added and opens through the page URI that ActivityRouter resolves. Any other
                // path, including an empty one, starts AppStart.
                String activityPath = bundle.getString("activityPath", "");
                switch (activityPath) {
                    case "com.prirovik.obnoren.activity.CertificationActivity"://车辆认证
                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                       ActivityRouter.toPoint(this, ActivityRouter.getPageUri(this,activityPath),bundle);
                        break;
                    default:
                        ActivityRouter.startActivity(this,AppStart.class);
                        finish();
                        break;
                }
            }else {
                OneKeyLoginUtil.getInstance(this).init();
            }
            // Closes this screen for both the logged-in and not-logged-in branches.
            finish();

        } else {
            ActivityRouter.startActivity(this,AppStart.class,bundle);
            finish();
        }
        }catch (Exception e){
            ActivityRouter.startActivity(this,AppStart.class);
            finish();
        }
    }
}
