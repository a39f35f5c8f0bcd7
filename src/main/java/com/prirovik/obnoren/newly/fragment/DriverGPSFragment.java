package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dalriza.common.base.BaseFragment;
import com.prirovik.obnoren.R;

/**
 * The "GPS定位" page of the find-car map (DriverMapActivity's second tab): a web content area
 * (fl_web_content). The address of the page it shows is nowhere in the tree, so the area stays empty.
 */
public class DriverGPSFragment extends BaseFragment {

    @BindView(R.id.fl_web_content)
    FrameLayout fl_web_content;

    public static DriverGPSFragment newInstance() {
        Bundle args = new Bundle();
        DriverGPSFragment fragment = new DriverGPSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_drivergps;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }
}
