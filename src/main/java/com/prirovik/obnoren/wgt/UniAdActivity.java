/*
 * Hands an ad banner chosen in a uni-app page to the shared ad navigation. gotoAdPage starts it
 * with the banner serialized as JSON under "bean". onCreate sets a bare TextView as content, then
 * parses the JSON back into an AdBannerListBean. AdUtils.uniBannerJumpPage receives the bean, with
 * this activity and an empty string as its other arguments.
 */
package com.prirovik.obnoren.wgt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.utils.AdUtils;

public class UniAdActivity extends Activity {
    private static final String TAG = "zmh";
    private TextView mTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain TextView is set so the activity has content while AdUtils decides where to
        // navigate.
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();

    }

    private void handleOpenClick() {
        Bundle b = getIntent().getExtras();
        String messageString = b.getString("bean");

        // Reverses the Gson serialization done in gotoAdPage.
        AdBannerListBean bean = new Gson().fromJson(messageString, AdBannerListBean.class);

        // This activity is passed as the context, with an empty string as the third argument.
        AdUtils.uniBannerJumpPage(this, bean, "");
    }

    private static final String KEY_EXTRAS = "n_extras";
}
