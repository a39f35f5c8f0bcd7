/*
 * Bottom popup that shows and edits the activity-notice switch, keeping the server value, a
 * SharedPreferences copy and the on-screen toggle in step. On creation it shows the cached value,
 * then fetches the server value into cache and toggle. A tap posts the new value; while that post
 * runs, further taps and fetch results are ignored, and a failed or refused post restores the last
 * confirmed value.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.ActivityNoticeSwitchBean;

import java.util.HashMap;
import java.util.Map;

public class ActivityNoticeSettingPopup extends BottomPopupView {

    /**
     * Stored as an int where 1 means on; the key's presence decides whether a cached value is
     * shown at all.
     */
    private static final String KEY_ACTIVITY_NOTICE_SWITCH_STATUS = "activity_notice_switch_status";

    public ActivityNoticeSettingPopup(Context context) {
        super(context);
    }

    private Switch switchActivityNotice;
    /**
     * Last value confirmed by the cache or server; every undone tap resets the toggle to it.
     */
    private boolean lastSwitchChecked;
    /**
     * True from the start of an update post until it succeeds or fails.
     */
    private boolean switchRequesting;

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.ivClose);
        switchActivityNotice = findViewById(R.id.switchActivityNotice);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        switchActivityNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While an update is in flight, revert the toggle to the last confirmed state
                if (switchRequesting) {
                    switchActivityNotice.setChecked(lastSwitchChecked);
                    return;
                }
                updateActivityNoticeSwitch(switchActivityNotice.isChecked());
            }
        });
        // Cached state is applied first so the toggle shows the last known value at once; the
        // fetch result later overwrites it.
        loadActivityNoticeSwitch();
        getActivityNoticeSwitch();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activity_notice_setting;
    }

    private void getActivityNoticeSwitch() {
        OkUtil.get("/api/message/activityNoticeSwitch", null, new JsonCallback<ResponseBean<ActivityNoticeSwitchBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActivityNoticeSwitchBean> bean) {
                ActivityNoticeSwitchBean data = bean.getData();
                // Missing data or status leaves toggle and cache untouched.
                if (data != null && data.getSwitchStatus() != null) {
                    // A post started by a tap meanwhile wins, so this older server value must not
                    // overwrite it.
                    if (switchRequesting) {
                        return;
                    }
                    saveActivityNoticeSwitch(data.getSwitchStatus());
                }
            }
        });
    }

    private void updateActivityNoticeSwitch(boolean value) {
        switchRequesting = true;
        Map<String, Object> param = new HashMap<>();
        // Example: a checked toggle sends switchStatus 1, an unchecked one sends 0.
        param.put("switchStatus", value ? 1 : 0);
        OkUtil.post("/api/message/updateActivityNoticeSwitch", param, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                switchRequesting = false;
                // Anything but exactly true, including a null data, counts as refused.
                if (!Boolean.TRUE.equals(bean.getData())) {
                    switchActivityNotice.setChecked(lastSwitchChecked);
                    return;
                }
                // The tapped value is captured, so success stores 1 or 0 matching the user's
                // choice.
                saveActivityNoticeSwitch(value ? 1 : 0);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                switchRequesting = false;
                switchActivityNotice.setChecked(lastSwitchChecked);
            }
        });
    }

    private void loadActivityNoticeSwitch() {
        // Without a cached key the toggle keeps its layout state until the fetch returns.
        if (SpUtil.getInstance().getSharedPreferences().contains(KEY_ACTIVITY_NOTICE_SWITCH_STATUS)) {
            int status = SpUtil.getInstance().getIntValue(KEY_ACTIVITY_NOTICE_SWITCH_STATUS);
            lastSwitchChecked = status == 1;
            switchActivityNotice.setChecked(lastSwitchChecked);
        }
    }

    private void saveActivityNoticeSwitch(int status) {
        // Any status other than 1, such as 0 or 2, leaves the toggle unchecked.
        lastSwitchChecked = status == 1;
        switchActivityNotice.setChecked(lastSwitchChecked);
        SpUtil.getInstance().setIntValue(KEY_ACTIVITY_NOTICE_SWITCH_STATUS, status);
    }
}
