/*
 * Receives a link URI, turns its query parameters into a Bundle flagged isDeeplink, and forwards
 * it to NewMainActivity if AppManager finds a running instance, otherwise to AppStart. It shows
 * only an empty TextView and finishes itself on every path. A missing URI or any exception starts
 * AppStart without extras.
 */
package com.prirovik.obnoren.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalriza.common.utils.AppManager;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

public class DeeplinkActivity extends Activity {
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleOpenClick();
    }

    private void handleOpenClick() {
        try {
            Uri data = getIntent().getData();
            if(data == null){
                finish();
                Intent intent = new Intent(App.instance, AppStart.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(data.getQuery())) {
                // Query "a=1&b=x=y" yields a="1" and b="x=y", because the limit of 2 keeps later
                // '=' in the value. An item without '=' gives a one-element array, so od[1] throws
                // and the catch starts AppStart.
                String[] s = data.getQuery().split("&");
                for (String item : s) {
                    String[] od = item.split("=", 2);
                    bundle.putString(od[0], od[1]);
                }
            }
            bundle.putBoolean("isDeeplink", true);
            AppManager.getAppManager();
            // A running NewMainActivity receives the parameters directly; otherwise AppStart
            // receives them.
            if (AppManager.getActivity(NewMainActivity.class) != null) {
                finish();
                Intent intent = new Intent(App.instance, NewMainActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                finish();
                Intent intent = new Intent(App.instance, AppStart.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } catch (Exception e) {
            finish();
            Intent intent = new Intent(App.instance, AppStart.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
