/*
 * Reads a JSON payload from the intent's data URI string or, when that is empty, from the
 * JMessageExtra extra. It passes the payload's n_extras string to AdUtils.jumpPage, then finishes.
 */
package com.prirovik.obnoren.splash;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.prirovik.obnoren.utils.AdUtils;

import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    private TextView mTextView;
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    private void handleOpenClick() {
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        // The extra is read only when the data URI gives nothing.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }

        try {
            // A payload that is not valid JSON is ignored and the activity still finishes;
            // optString yields an empty string when n_extras is missing.
            JSONObject jsonObject = new JSONObject(data);
            String extras = jsonObject.optString(KEY_EXTRAS);
            AdUtils.jumpPage(this, extras);
        } catch (Exception e) {
        }
        finish();
    }
}
