// Stand-in for Aliyun's phone-number one-click login SDK (AuthUIConfig: the look of a login page that never shows here).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    private AuthUIConfig() {
    }

    /**
     * Every setter in this stub ignores its argument and returns the builder unchanged, while the
     * Aliyun SDK's builder keeps each value for the login page.
     */
    public static class Builder {
        public Builder setStatusBarColor(int p0) {
            return this;
        }

        public Builder setLightColor(boolean p0) {
            return this;
        }

        public Builder setStatusBarUIFlag(int p0) {
            return this;
        }

        public Builder setStatusBarHidden(boolean p0) {
            return this;
        }

        public Builder setNavHidden(boolean p0) {
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable p0) {
            return this;
        }

        public Builder setProtocolAction(String p0) {
            return this;
        }

        public Builder setPackageName(String p0) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int p0) {
            return this;
        }

        public Builder setWebNavColor(int p0) {
            return this;
        }

        public Builder setWebNavTextColor(int p0) {
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable p0) {
            return this;
        }

        public Builder setLogoImgDrawable(Drawable p0) {
            return this;
        }

        public Builder setLogoWidth(int p0) {
            return this;
        }

        public Builder setLogoHeight(int p0) {
            return this;
        }

        public Builder setNumberColor(int p0) {
            return this;
        }

        public Builder setNumberSize(int p0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int p0) {
            return this;
        }

        public Builder setSloganTextColor(int p0) {
            return this;
        }

        public Builder setSloganTextSize(int p0) {
            return this;
        }

        public Builder setSloganOffsetY(int p0) {
            return this;
        }

        public Builder setLogBtnText(String p0) {
            return this;
        }

        public Builder setLogBtnTextColor(int p0) {
            return this;
        }

        public Builder setLogBtnTextSize(int p0) {
            return this;
        }

        public Builder setLogBtnWidth(int p0) {
            return this;
        }

        public Builder setLogBtnHeight(int p0) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable p0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int p0) {
            return this;
        }

        public Builder setSwitchAccText(String p0) {
            return this;
        }

        public Builder setSwitchAccTextColor(int p0) {
            return this;
        }

        public Builder setSwitchAccTextSize(int p0) {
            return this;
        }

        public Builder setSwitchOffsetY(int p0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean p0) {
            return this;
        }

        public Builder setPrivacyOffsetY(int p0) {
            return this;
        }

        public Builder setPrivacyBefore(String p0) {
            return this;
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String p0, String p1) {
            return this;
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String p0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String p0) {
            return this;
        }

        public Builder setPrivacyEnd(String p0) {
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable p0) {
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable p0) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertAlignment(int p0) {
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean p0) {
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float p0) {
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] p0) {
            return this;
        }

        public Builder setPrivacyAlertWidth(int p0) {
            return this;
        }

        public Builder setPrivacyAlertHeight(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentAlignment(int p0) {
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int p0) {
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable p0) {
            return this;
        }

        public Builder setScreenOrientation(int p0) {
            return this;
        }

        /**
         * The config made here holds none of the settings passed to the builder, unlike the SDK,
         * whose created config carries them.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
