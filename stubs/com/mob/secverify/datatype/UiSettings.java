// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob.secverify.datatype;

import android.graphics.drawable.Drawable;

/**
 * Look of the authorization page. This stand-in shows no page, so the values are only kept.
 */
public class UiSettings {
    private final int agreementUncheckHintType;
    private final int backgroundImgId;
    private final boolean navCloseImgHidden;
    private final boolean logoHidden;
    private final int numberColorId;
    private final int numberSizeId;
    private final boolean switchAccHidden;
    private final boolean loginBtnHidden;
    private final String loginBtnText;
    private final boolean loginBtnTextBold;
    private final Drawable loginBtnImg;
    private final int loginBtnHeight;
    private final int loginBtnTextSize;
    private final boolean checkboxHidden;
    private final boolean agreementHidden;
    private final boolean sloganHidden;
    private final boolean bottomTranslateAnim;

    private UiSettings(Builder b) {
        agreementUncheckHintType = b.agreementUncheckHintType;
        backgroundImgId = b.backgroundImgId;
        navCloseImgHidden = b.navCloseImgHidden;
        logoHidden = b.logoHidden;
        numberColorId = b.numberColorId;
        numberSizeId = b.numberSizeId;
        switchAccHidden = b.switchAccHidden;
        loginBtnHidden = b.loginBtnHidden;
        loginBtnText = b.loginBtnText;
        loginBtnTextBold = b.loginBtnTextBold;
        loginBtnImg = b.loginBtnImg;
        loginBtnHeight = b.loginBtnHeight;
        loginBtnTextSize = b.loginBtnTextSize;
        checkboxHidden = b.checkboxHidden;
        agreementHidden = b.agreementHidden;
        sloganHidden = b.sloganHidden;
        bottomTranslateAnim = b.bottomTranslateAnim;
    }

    public static class Builder {
        private int agreementUncheckHintType;
        private int backgroundImgId;
        private boolean navCloseImgHidden;
        private boolean logoHidden;
        private int numberColorId;
        private int numberSizeId;
        private boolean switchAccHidden;
        private boolean loginBtnHidden;
        private String loginBtnText;
        private boolean loginBtnTextBold;
        private Drawable loginBtnImg;
        private int loginBtnHeight;
        private int loginBtnTextSize;
        private boolean checkboxHidden;
        private boolean agreementHidden;
        private boolean sloganHidden;
        private boolean bottomTranslateAnim;

        public Builder setAgreementUncheckHintType(int type) {
            agreementUncheckHintType = type;
            return this;
        }

        public Builder setBackgroundImgId(int resId) {
            backgroundImgId = resId;
            return this;
        }

        public Builder setNavCloseImgHidden(boolean hidden) {
            navCloseImgHidden = hidden;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            logoHidden = hidden;
            return this;
        }

        public Builder setNumberColorId(int resId) {
            numberColorId = resId;
            return this;
        }

        public Builder setNumberSizeId(int resId) {
            numberSizeId = resId;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            switchAccHidden = hidden;
            return this;
        }

        public Builder setLoginBtnHidden(boolean hidden) {
            loginBtnHidden = hidden;
            return this;
        }

        public Builder setLoginBtnTextId(String text) {
            loginBtnText = text;
            return this;
        }

        public Builder setLoginBtnTextBold(boolean bold) {
            loginBtnTextBold = bold;
            return this;
        }

        public Builder setLoginBtnImgId(Drawable drawable) {
            loginBtnImg = drawable;
            return this;
        }

        public Builder setLoginBtnHeight(int resId) {
            loginBtnHeight = resId;
            return this;
        }

        public Builder setLoginBtnTextSize(int resId) {
            loginBtnTextSize = resId;
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            checkboxHidden = hidden;
            return this;
        }

        public Builder setAgreementHidden(boolean hidden) {
            agreementHidden = hidden;
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            sloganHidden = hidden;
            return this;
        }

        public Builder setBottomTranslateAnim(boolean anim) {
            bottomTranslateAnim = anim;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
