/*
 * Routes an opening intent to the next screen, then finishes itself. With no extras it starts
 * AppStart plainly. Otherwise it forwards the extras to NewMainActivity when AppManager already
 * tracks one, and to AppStart when it does not or when that lookup throws. The TextView only gives
 * the activity a content view during this short stay.
 */
package com.prirovik.obnoren.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

public class OpenClickAdActivity extends Activity {

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTextView = new TextView(this);
        setContentView(mTextView);

        handleOpenClick();
    }

    /**
     * 当sdk没有跳转，事件需要开发者处理时，可在这里处理点击事件
     */
    private void handleOpenClick(){
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to hand on, so the app simply starts at AppStart.
        if (extras==null){
            ActivityRouter.startActivity(this, AppStart.class);
            this.finish();
            return;
        }
        try {
            if (AppManager.getAppManager().getActivity(NewMainActivity.class) != null) {
                ActivityRouter.startActivity(this, NewMainActivity.class,extras);
                this.finish();
            } else {
                ActivityRouter.startActivity(this, AppStart.class,extras);
                this.finish();
            }
        } catch (Exception e) {
            ActivityRouter.startActivity(this, AppStart.class,extras);
            this.finish();
        }
    }
}
