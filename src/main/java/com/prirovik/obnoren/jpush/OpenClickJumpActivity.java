/*
 * Short-lived activity opened on a notification tap. It reads the "pushDate" extra, hands it to
 * AdUtils.jumpPage and finishes at once, showing only an empty TextView meanwhile.
 */
package com.prirovik.obnoren.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.prirovik.obnoren.utils.AdUtils;

public class OpenClickJumpActivity extends Activity {
    private static final String KEY_EXTRAS = "n_extras";

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        /* 初始化后可以对点击事件进行处理 */
        handleOpenClick();
    }

    private void handleOpenClick() {
        // Stays empty when the intent has no extras or no "pushDate" key.
        String pushDate="";
        if (getIntent().getExtras()!=null){
            Bundle  bundle=getIntent().getExtras();
            pushDate = bundle.getString("pushDate","");
        }


        // Any exception from the jump is caught here, so finish() still runs and the activity
        // never lingers.
        try {
            AdUtils.jumpPage(this, pushDate);
        } catch (Exception e) {
        }
        finish();
    }
}
