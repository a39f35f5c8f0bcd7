/*
 * Shared base for the app's activities. onCreate runs a fixed sequence: a restart check,
 * registration with AppManager and optionally EventBus, layout inflation and ButterKnife binding,
 * and a title bar lookup. Then it calls the subclass's initView and initData, with a no-network
 * dialog between them when needed. onDestroy undoes the AppManager and EventBus registrations. On
 * each resume it may read a shared short link from the clipboard, resolve it through the server
 * and open the matching order screen. The system font scale is pinned to 1 for every subclass.
 */
package com.dalriza.common.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalriza.common.CommonApp;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.NetUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescRadiusPopup;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Found by the resource name "content" in onCreate; null when the layout has no such view.
     */
    protected ViewGroup mContent;
    public Context mContext;
    /**
     * Found by the resource name "titleBar"; subclasses must allow for null when their layout
     * lacks it.
     */
    protected CommonTitleBar mTitleBar;
    /**
     * Not assigned here; subclasses such as BaseInfoListActivity register it before using it.
     */
    protected LoadService loadService;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState, Bundle intentExtra);

    protected abstract void initData();

    /**
     * Overrides can inflate differently, but the title bar and content lookups in onCreate run
     * right after this and need the views to exist.
     */
    protected void setContentView() {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time or
     * register and unregister will not pair up.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected boolean needNet() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Restored state: restart the app from its splash screen
        if (savedInstanceState != null) {
            Intent intent = null;
            try {
                // The splash class is looked up by name under the app's package. If it is missing,
                // only finish runs and no activity is started.
                intent = new Intent(this, Class.forName(getPackageName() + ".splash.AppStart"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            // Returning here skips every later step, so initView and initData never run against
            // restored state.
            finish();
            return;
        }
        // The screen is kept on only when CommonApp.mainActivity has one specific class name.
        if ("com.prirovik.driver.activity.MainActivity".equals(CommonApp.mainActivity.getName())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        AppManager.getAppManager().addActivity(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setContentView();
        Eyes.setTranslucent(this);
        mTitleBar = findViewById(getResources().getIdentifier("titleBar", "id", getPackageName()));
        mContent = findViewById(getResources().getIdentifier("content", "id", getPackageName()));
        if (mTitleBar != null) {
            mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                    onTitleListener(v, action, extra);
                }
            });
        }
        // initView always gets a non-null Bundle, which is empty when the launching intent had no
        // extras.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            bundle = new Bundle();
        }
        initView(savedInstanceState, bundle);
        // The dialog does not block, so initData still runs right after it. Its confirm button
        // opens Wi-Fi settings.
        if (needNet() && !NetUtil.isNetworkConnected(this)) {
            networkWarning();
        }
        initData();
    }

    protected void networkWarning() {
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new DescRadiusPopup(this, "提示", "检测到当前无网络，请设置网络连接", "取消", "立即设置", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        goToWifiSetting();
                    }

                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void close() {

                    }
                }))
                .show();
    }

    /**
     * This is the default title bar handling. An override that does not call super loses the back
     * behaviour.
     */
    protected void onTitleListener(View v, int action, String extra) {
        // 2: left (back) button
        if (action == 2) {
            finish();
        }
    }

    protected void goToWifiSetting() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void finish() {
        // The keyboard is closed after super.finish(). Any exception from that is printed and not
        // rethrown.
        super.finish();
        try {
            SoftKeyboardUtils.closeInoutDecorView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postEvent(MessageEvent event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Declared final so the null filter always applies. Subclasses receive events through
     * onEventComing, and only while useEventBus() returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) onEventComing(event);
    }

    protected void onEventComing(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resolve a shared short link from the clipboard, then clear the clipboard
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(CommonApp.token)) return;
                try {
                    if (!CommonApp.isAppOrDriver && !TextUtils.isEmpty(CommonApp.mInstance.getUserid())) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        if (!clipboard.hasPrimaryClip()) {
                            return;
                        }
                        ClipData clipData = clipboard.getPrimaryClip();
                        if (clipData != null && clipData.getItemCount() > 0) {
                            CharSequence text = clipData.getItemAt(0).getText();
                            if (!TextUtils.isEmpty(text)) {
                                // Text containing either "http" or "/short/" goes on to be parsed.
                                // Any other text returns early and stays on the clipboard.
                                if (!text.toString().contains("http") && !text.toString().contains("/short/")) {
                                    return;
                                }
                                int index = text.toString().lastIndexOf("/");
                                OkUtil.get("/short/parse/" + text.toString().substring(index + 1), null, new JsonCallback<ResponseBean<String>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<String> bean) {
                                        String data = bean.getData();
                                        clipDataDo(data);
                                    }

                                    @Override
                                    protected void onError(Exception e) {

                                    }
                                });
                            }
                        }
                        // Clearing runs without waiting for the request. It also runs when the
                        // clip has no items or empty text, so the same link is not read again on
                        // the next resume.
                        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("str", ""));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Turns the resolved full URL into an order screen. The decoded query must carry sourceInfo as
     * dot-separated parts, where part 1 is compared with the current user id and part 2 is the
     * order number: "x.42.A7" opens order A7 unless the user is 42. A missing, empty or "1"
     * appType is handled only when AppSwitchUtil.getAppTypeIsTuoChe() is true, and any other
     * appType only when it is false; the mismatched case shows a toast. Any exception, such as a
     * missing sourceInfo, ends the method silently.
     */
    private void clipDataDo(String data) {
        try {
            String userid = CommonApp.mInstance.getUserid();
            URL url = new URL(data);
            Map<String, String> st = parseQuery(URLDecoder.decode(url.getQuery(), String.valueOf(StandardCharsets.UTF_8)));
            String sourceInfo = st.get("sourceInfo");
            if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                if (TextUtils.isEmpty(st.get("appType")) || st.get("appType").equals("1")) {
                    String[] split = sourceInfo.split("\\.");
                    if (!userid.equals(split[1])) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", split[2]);
                        bundle.putString("sourceInfo", sourceInfo);
                        bundle.putString("eventName", "order_detail_page_pastedBoard");
                        ActivityRouter.toPoint(mContext, "com.prirovik.driver.activity.OrderDetailActivity", bundle);
                    }
                } else {
                    ToastUtil.show("请切换至代驾模式下操作");
                }
            } else {
                if (TextUtils.isEmpty(st.get("appType")) || st.get("appType").equals("1")) {
                    ToastUtil.show("请切换至拖车模式下操作");
                } else {
                    String[] split = sourceInfo.split("\\.");
                    if (!userid.equals(split[1])) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sourceInfo", sourceInfo);
                        bundle.putString("orderNo", split[2]);
                        ActivityRouter.toPoint(mContext, "com.prirovik.driver.driving.DjOrderDetailActivity", bundle);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Splits an already decoded query on '&', then each pair on its first '='. For example,
     * "a=1&b=&c" gives a→"1", b→null and c→null. A pair starting with '=' keeps the whole pair as
     * its key, and for a repeated key the last value wins.
     */
    private static Map<String, String> parseQuery(String queryString) {
        Map<String, String> queryParameters = new HashMap<>();
        String[] parameterPairs = queryString.split("&");
        for (String parameter : parameterPairs) {
            int firstEqualIndex = parameter.indexOf("=");
            String key;
            String value = null;
            if (firstEqualIndex > 0) {
                key = parameter.substring(0, firstEqualIndex);
            } else {
                key = parameter;
            }
            if (firstEqualIndex > 0 && parameter.length() > firstEqualIndex + 1) {
                value = parameter.substring(firstEqualIndex + 1);
            }
            queryParameters.put(key, value);
        }
        return queryParameters;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        overrideFontScale(newBase);
    }

    /**
     * Sets fontScale to 1 so text ignores the system font size. applyOverrideConfiguration has to
     * run before the activity's resources are first used, which attachBaseContext ensures.
     */
    private void overrideFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1;
        applyOverrideConfiguration(configuration);
    }

}
