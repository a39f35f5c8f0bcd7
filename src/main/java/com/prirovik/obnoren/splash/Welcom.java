/*
 * Full-screen welcome screen that pages through three bundled images in a banner. Once the last
 * page is shown, it reveals a start button that opens the app's main activity and closes this
 * screen. initView looks up the banner and button that initData later fills and wires, together
 * with the indicator and the page listener.
 */
package com.prirovik.obnoren.splash;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Welcom extends BaseActivity {

    Banner banner;
    Button btnStart;
    CircleIndicator indicator;
    /**
     * Drawable resource ids shown by the banner, in order; the list size decides which page counts
     * as the last one.
     */
    List<Integer> imgs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        banner = findViewById(R.id.banner);
        btnStart = findViewById(R.id.btn_start);
    }

    @Override
    protected boolean needNet() {
        return false;
    }

    @Override
    protected void initData() {
        imgs.add(R.mipmap.welcome1);
        imgs.add(R.mipmap.welcome2);
        imgs.add(R.mipmap.welcome3);
        //动态设置圆形指示器
        indicator = new CircleIndicator(this);
        // Each page's data is a resource id, so binding just sets it as the image resource on the
        // holder's ImageView.
        banner.setAdapter(new BannerImageAdapter<Integer>(imgs) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
            }
        }).setIndicator(indicator).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the last position is 2. There the start button appears and the
                // dot indicator hides. On pages 0 and 1 it is the other way round, so moving back
                // off the last page hides the button again.
                if (position == imgs.size() - 1) {
                    btnStart.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                } else {
                    btnStart.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivity(mContext, CommonApp.mainActivity);
                // Finishing removes the welcome screen from the back stack, so pressing back in
                // the main activity does not return here.
                finish();
            }
        });
    }
}
