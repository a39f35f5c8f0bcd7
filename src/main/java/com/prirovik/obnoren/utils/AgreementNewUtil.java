/*
 * Decides before the app continues whether the user must accept the user-service agreement and the
 * privacy policy, and then calls AgreementListener.agree. While a stored first-run flag is not
 * set, a full-screen popup shows both agreements. After that, a logged-in user is checked against
 * the server, which may report that one or both agreements need showing again. Declining opens a
 * tip popup that either exits the app or shows the same agreement popup again. Accepting records
 * consent on the server when needed. Request failures and empty replies also call agree, so the
 * flow always continues unless the user exits. checkAgree must run first, because it stores the
 * context and listener that the other methods read.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;

import com.dalriza.common.bean.AgreementBean;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.newly.widget.AgreementFullScreenPopup;
import com.prirovik.obnoren.newly.widget.AgreementPopup;
import com.prirovik.obnoren.newly.widget.AgreementTipPopup;

import java.util.HashMap;
import java.util.List;

public class AgreementNewUtil {

    /**
     * Set by checkAgree and read by the popup and request callbacks in the other methods. They are
     * null before checkAgree runs.
     */
    Context mContext;
    AgreementListener mListener;

    /**
     * Returns a new object on every call, not a shared one, so each check keeps its own context,
     * listener and popups.
     */
    public static AgreementNewUtil getInstance() {
        return new AgreementNewUtil();
    }

    public void checkAgree(Context context, AgreementListener listener) {
        this.mContext = context;
        this.mListener = listener;
        // A true flag means this is not the first run and only changed agreements are checked.
        // Otherwise the first-run full-screen popup is shown. This class never writes the flag.
        if (SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")) {
            if (UserUtil.getInstance().isLogin()) {
                OkUtil.post("/api/agreement/agreementLatestJudgment", new HashMap<>(), new JsonCallback<ResponseBean<List<AgreementBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<AgreementBean>> responseBean) {
                        // A null response or null data is treated as "nothing changed", so the
                        // flow goes on.
                        if (responseBean == null || responseBean.getData() == null) {
                            listener.agree();
                            return;
                        }
                        String userAgreementTip = "";
                        String privacyAgreementTip = "";
                        boolean isShowUserAgreement = false;
                        boolean isShowPrivacyAgreement = false;
                        // Each item is matched by type ("1" user agreement, "2" privacy) with
                        // state "2". If several items match the same type, the last one's brief
                        // wins. Putting the constant first in equals keeps a null type or state
                        // from throwing.
                        for (int i = 0, size = responseBean.getData().size(); i < size; i++) {
                            if ("1".equals(responseBean.getData().get(i).getAgreementType()) && "2".equals(responseBean.getData().get(i).getState())) {
                                isShowUserAgreement = true;
                                userAgreementTip = responseBean.getData().get(i).getAgreementUpdateBrief();
                            } else if ("2".equals(responseBean.getData().get(i).getAgreementType()) && "2".equals(responseBean.getData().get(i).getState())) {
                                isShowPrivacyAgreement = true;
                                privacyAgreementTip = responseBean.getData().get(i).getAgreementUpdateBrief();
                            }
                        }
                        // Both changed: one combined popup with both briefs. Exactly one changed:
                        // its detail is fetched first, then a single-agreement popup is shown.
                        if (isShowUserAgreement && isShowPrivacyAgreement) {
                            agreementPopupShowAll("用户服务协议和隐私政策", userAgreementTip, privacyAgreementTip);
                        } else if (isShowUserAgreement) {
                            agreementDetail("1",userAgreementTip,privacyAgreementTip);
                        } else if (isShowPrivacyAgreement) {
                            agreementDetail("2",userAgreementTip,privacyAgreementTip);
                        } else {
                            listener.agree();
                        }
                    }

                    @Override
                    protected void onError(Exception ex) {
                        listener.agree();
                    }
                });
            } else {
                listener.agree();
            }
        } else {
            // The popup is kept in a field so that choosing 1 in the decline tip can show the same
            // instance again. The full-screen popup is created with empty briefs.
            agreementFullScreenPopup = (AgreementFullScreenPopup) new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasStatusBar(true)
                    .isLightStatusBar(true)
                    .hasStatusBarShadow(false)
                    .hasNavigationBar(true)
                    .enableDrag(false)
                    .asCustom(new AgreementFullScreenPopup(context, "用户服务协议和隐私政策", "", "", "《用户服务协议》", "《隐私政策》", new AgreementFullScreenPopup.SelectListener() {
                        @Override
                        public void selectOK(int status) {
                            // Status 0 means decline and opens the tip popup. Status 1 means
                            // accept. Other values do nothing.
                            switch (status) {
                                case 0:
                                    new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                            .asCustom(new AgreementTipPopup(context, "用户服务协议和隐私政策", new AgreementTipPopup.SelectListener() {
                                                @Override
                                                public void selectOK(int status) {
                                                    switch (status) {
                                                        case 0:
                                                            // Second decline in the tip popup: the app exits and
                                                            // agree is never called.
                                                            AppManager.getAppManager().AppExit();
                                                            break;
                                                        case 1:
                                                            agreementFullScreenPopup.show();
                                                            break;
                                                    }
                                                }
                                            })).show();

                                    break;
                                case 1:
                                    if (UserUtil.getInstance().isLogin()) {
                                        // Consent to both agreements is only posted for a
                                        // logged-in user. Success and error both call agree, so a
                                        // network failure does not block the user.
                                        OkUtil.post("/api/agreement/agreementAgreeAll", null, new JsonCallback<ResponseBean<String>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<String> responseBean) {
                                                listener.agree();
                                            }

                                            @Override
                                            protected void onError(Exception ex) {
                                                super.onError(ex);
                                                listener.agree();
                                            }
                                        });
                                    } else {
                                        listener.agree();
                                    }
                                    break;
                            }
                        }
                    }));
            agreementFullScreenPopup.show();
        }
    }

    /**
     * Shared by agreementPopupShowAll and agreementPopupShow. It holds whichever popup was built
     * last, and the tip popup re-shows that instance on status 1.
     */
    AgreementPopup agreementPopup;
    AgreementFullScreenPopup agreementFullScreenPopup;

    /**
     * Combined popup for when both agreements changed. It uses the same decline/accept scheme as
     * the first-run popup but reads mContext and mListener.
     */
    void agreementPopupShowAll(String tip, String userAgreementTip, String privacyAgreementTip) {
        agreementPopup = (AgreementPopup) new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new AgreementPopup(mContext, tip, userAgreementTip, privacyAgreementTip, "《用户服务协议》", "《隐私政策》", new AgreementPopup.SelectListener() {
                    @Override
                    public void selectOK(int status) {
                        switch (status) {
                            case 0:
                                new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                        .asCustom(new AgreementTipPopup(mContext, tip, new AgreementTipPopup.SelectListener() {
                                            @Override
                                            public void selectOK(int status) {
                                                switch (status) {
                                                    case 0:
                                                        AppManager.getAppManager().AppExit();
                                                        break;
                                                    case 1:
                                                        agreementPopup.show();
                                                        break;
                                                }
                                            }
                                        })).show();

                                break;
                            case 1:
                                // Login is checked again at the moment the user accepts. A user
                                // who is no longer logged in skips the post and goes straight to
                                // agree.
                                if (UserUtil.getInstance().isLogin()) {
                                    OkUtil.post("/api/agreement/agreementAgreeAll", null, new JsonCallback<ResponseBean<String>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<String> responseBean) {
                                            mListener.agree();
                                        }

                                        @Override
                                        protected void onError(Exception ex) {
                                            super.onError(ex);
                                            mListener.agree();
                                        }
                                    });
                                } else {
                                    mListener.agree();
                                }
                                break;
                        }
                    }
                })).show();
    }

    /**
     * Popup for one changed agreement. leftText and rightText carry the link label of only the
     * shown agreement, with the other one empty. Accepting posts consent for that type alone and
     * makes no login check.
     */
    void agreementPopupShow(String tip, String userAgreementTip, String privacyAgreementTip, String agreementType, String leftText, String rightText) {
        agreementPopup = (AgreementPopup) new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new AgreementPopup(mContext, tip, userAgreementTip, privacyAgreementTip, leftText, rightText, new AgreementPopup.SelectListener() {
                    @Override
                    public void selectOK(int status) {
                        switch (status) {
                            case 0:
                                new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                        .asCustom(new AgreementTipPopup(mContext, tip, new AgreementTipPopup.SelectListener() {
                                            @Override
                                            public void selectOK(int status) {
                                                switch (status) {
                                                    case 0:
                                                        AppManager.getAppManager().AppExit();
                                                        break;
                                                    case 1:
                                                        agreementPopup.show();
                                                        break;
                                                }
                                            }
                                        })).show();

                                break;
                            case 1:
                                // Type goes into the path, so type "1" posts to
                                // /api/agreement/agreementAgree/1. Both outcomes call agree.
                                OkUtil.post("/api/agreement/agreementAgree/" + agreementType, null, new JsonCallback<ResponseBean<String>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<String> responseBean) {
                                        mListener.agree();
                                    }

                                    @Override
                                    protected void onError(Exception ex) {
                                        super.onError(ex);
                                        mListener.agree();
                                    }
                                });
                                break;
                        }
                    }
                })).show();
    }

    /**
     * Fetches the detail of one agreement type, for example type "2" reads
     * /api/agreement/detail/1/2. The returned data is only checked for null and is not passed on.
     * A non-null reply opens the single-agreement popup for that type.
     */
    private void agreementDetail(String agreementType, String userAgreementTip, String privacyAgreementTip) {
        OkUtil.get("/api/agreement/detail/1/" + agreementType, null, new JsonCallback<ResponseBean<AgreementTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementTypeBean> responseBean) {
                // With null data no popup is shown and the flow continues, as on a request error.
                if (responseBean == null || responseBean.getData() == null) {
                    mListener.agree();
                    return;
                }

                // checkAgree only passes "1" or "2". Any other value would show no popup and never
                // call agree.
                switch (agreementType) {
                    case "1":
                        agreementPopupShow("用户服务协议", userAgreementTip, privacyAgreementTip, agreementType, "《用户服务协议》", "");
                        break;
                    case "2":
                        agreementPopupShow("隐私政策", userAgreementTip, privacyAgreementTip, agreementType, "", "《隐私政策》");
                        break;
                }

            }

            @Override
            protected void onError(Exception ex) {
                super.onError(ex);
                mListener.agree();
            }
        });

    }

    /**
     * Callback through which every completed path signals that the app may continue: after
     * acceptance, when nothing needs showing, or after a failed request. It is not called when the
     * user exits.
     */
    public interface AgreementListener {

        void agree();

    }

}
