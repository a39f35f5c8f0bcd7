/*
 * Fetches the ad popups for one ad type and shows them one after another in non-dismissable
 * dialogs. showAdPopup sends the ad type, the current city code and a device id to the popup-list
 * endpoint. A non-empty reply fills a shared queue, and showAdPopupDo then shows the head of that
 * queue. Showing a popup removes it from the queue, and dismissing it shows the next one. When the
 * queue is empty, or the request fails or returns nothing, iEmptyCallBack.callBack signals that
 * the sequence is over.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.IEmptyCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.newly.bean.AdPopupListBean;
import com.prirovik.obnoren.widget.NoticeAdPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPopupUtil {

    /**
     * Queue shared by the request callback and the popup callbacks. Its head is the ad that is
     * about to be shown or is on screen.
     */
    List<AdPopupListBean> adPopupList = new ArrayList<>();

    /**
     * Optional listener for "sequence finished or nothing to show" and for "a popup appeared". It
     * is null-checked before each use.
     */
    IEmptyCallBack iEmptyCallBack;

    public IEmptyCallBack getiEmptyCallBack() {
        return iEmptyCallBack;
    }

    public void setiEmptyCallBack(IEmptyCallBack iEmptyCallBack) {
        this.iEmptyCallBack = iEmptyCallBack;
    }

    public void showAdPopup(Context context, String adType, boolean isNeedCheckWarn) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("adType", adType);
        String areaCode = LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode();
        parameter.put("areaCode", areaCode);
        parameter.put("deviceCode", PushEvenUtil.getDistinctId(context));


        OkUtil.get("/biz/popup/list", parameter, new JsonCallback<ResponseBean<List<AdPopupListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdPopupListBean>> responseBean) {
                // A null list and an empty list are handled the same as a request error: no popup,
                // just callBack.
                if (responseBean.getData() != null && responseBean.getData().size() > 0) {

                    // Cleared before adding, so calling showAdPopup again replaces the queue
                    // instead of appending to it.
                    adPopupList.clear();
                    adPopupList.addAll(responseBean.getData());
                    showAdPopupDo(context, adType, isNeedCheckWarn);
                } else {
                    if (iEmptyCallBack != null) {
                        iEmptyCallBack.callBack();
                    }
                }
            }

            @Override
            protected void onError(Exception ex) {
                if (iEmptyCallBack != null) {
                    iEmptyCallBack.callBack();
                }
            }
        });

    }

    private void showAdPopupDo(Context context, String adType, boolean isNeedCheckWarn) {
        if (!adPopupList.isEmpty()) {
            // Reads the head without removing it. Removal waits for onShow, so an ad that is never
            // shown stays queued.
            AdPopupListBean adPopupListBean = adPopupList.get(0);
            if (isNeedCheckWarn) {
                // In warn-check mode, a head whose warn is not "1" stops the whole sequence, and
                // callBack is not called. For example, with warns "1","0","1" only the first ad
                // appears. The third is never reached.
                if (!adPopupListBean.getWarn().equals("1")) {
                    return;
                }
            }

            // Back press and outside touches cannot close the popup, so only the popup's own
            // controls end it and drive the next step.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isClickThrough(false)
                    .isTouchThrough(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            if (iEmptyCallBack != null) {
                                iEmptyCallBack.onShow();
                            }
                            // Dropping the head here means the showAdPopupDo call made from
                            // onDismiss sees the next ad.
                            adPopupList.remove(0);
                        }
                    })
                    .asCustom(new NoticeAdPopup(context, adPopupListBean, new NoticeAdPopup.SelectListener() {
                        @Override
                        public void selectOK(AdPopupListBean adPopupListBean) {
                            PushEvenUtil.adUserBehaviorDataCollection(context, "popup", String.valueOf(adPopupListBean.getId()), adType, adPopupListBean.getMark()
                            );
                            // Casts the context to Activity, so callers must pass an Activity
                            // context for the click jump to work.
                            AdUtils.popupJumpPage((Activity) context, adPopupListBean, adType);
                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void onDismiss() {
                            PushEvenUtil.adUserBehaviorDataCollectionClose(context, "popup", String.valueOf(adPopupListBean.getId()), adType, adPopupListBean.getMark());
                            // Recursing on each dismiss walks the queue one popup at a time. After
                            // the last ad is dismissed, the empty branch fires callBack.
                            showAdPopupDo(context, adType,isNeedCheckWarn);
                        }
                    }))
                    .show();
        } else {
            // Reached after the last popup is dismissed, or when called with an empty queue.
            if (iEmptyCallBack != null) {
                iEmptyCallBack.callBack();
            }
        }
    }


}
