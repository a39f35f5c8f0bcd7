/*
 * Shows the installed version name with a V in front, so a version name x.y shows as Vx.y.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.AppUtil;
import com.prirovik.obnoren.R;

/**
 * About us: the app's version, opened from the settings screens.
 */
public class AboutActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife binding, which has to run before initView reads it.
     */
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The version name is read from the package each time the screen opens.
        tv_version.setText("V" + AppUtil.getVersionName(this));
    }

    @Override
    protected void initData() {
    }
}
