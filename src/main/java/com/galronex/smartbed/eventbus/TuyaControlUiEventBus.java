/*
 * Groups three UI update event types, each a mutable value object made through a static factory.
 * ShadeViewEvent carries one flag, TitleUIEvent carries title bar resources and colours, and
 * BackgroundEvent carries a background colour or resource. Each getInstance here returns a new
 * object on every call, so nothing is shared between posts.
 */
package com.galronex.smartbed.eventbus;

/**
 * 相关界面的跟新
 */

public class TuyaControlUiEventBus {

    /**
     * 是否显示灰色背景图片
     */
    public static class ShadeViewEvent {

        /**
         * Sets the flag at creation; the private constructor leaves this factory as the only way
         * to build one from outside.
         */
        public static ShadeViewEvent getInstance(boolean isShowShadeView) {
            return new ShadeViewEvent(isShowShadeView);
        }

        private ShadeViewEvent(boolean isShowShadeView) {
            this.isShowShadeView = isShowShadeView;
        }

        /**
         * Public as well as wrapped by accessors, so it can be read or written directly, bypassing
         * the setter.
         */
        public boolean isShowShadeView;

        public boolean isShowShadeView() {
            return isShowShadeView;
        }

        public void setShowShadeView(boolean showShadeView) {
            isShowShadeView = showShadeView;
        }
    }


    /**
     * 代表更新界面的图标和字体
     */
    public static class TitleUIEvent {

        /**
         * All five title fields are boxed Integer, so each starts as null until a setter or direct
         * write fills it.
         */
        public Integer titleLeftIv;

        public Integer titleRightTvColor;

        public Integer titleBackgroundColor;

        public Integer titleContentTextColor;

        public Integer titleContent;


        /**
         * Private with an empty body, so a fresh event has every field null.
         */
        private TitleUIEvent() {

        }

        public static TitleUIEvent getInstance() {
            return new TitleUIEvent();
        }

        public Integer getTitleContent() {
            return titleContent;
        }

        public void setTitleContent(Integer titleContent) {
            this.titleContent = titleContent;
        }

        public Integer getTitleContentTextColor() {
            return titleContentTextColor;
        }

        public void setTitleContentTextColor(Integer titleContentTextColor) {
            this.titleContentTextColor = titleContentTextColor;
        }

        public Integer getTitleBackgroundColor() {
            return titleBackgroundColor;
        }

        public void setTitleBackgroundColor(Integer titleBackgroundColor) {
            this.titleBackgroundColor = titleBackgroundColor;
        }

        public Integer getTitleLeftIv() {
            return titleLeftIv;
        }

        public void setTitleLeftIv(Integer titleLeftIv) {
            this.titleLeftIv = titleLeftIv;
        }

        public Integer getTitleRightTvColor() {
            return titleRightTvColor;
        }

        public void setTitleRightTvColor(Integer titleRightTvColor) {
            this.titleRightTvColor = titleRightTvColor;
        }
    }

    /**
     * 修改自定义界面背景颜色或者图片
     */
    public static class BackgroundEvent {

        /**
         * Colour and resource are separate nullable fields; both, one or neither may be set on the
         * same event.
         */
        public Integer backgroundColor;

        public Integer backgroundRes;

        private BackgroundEvent() {

        }

        public static BackgroundEvent getInstance() {
            return new BackgroundEvent();
        }

        public Integer getBackgroundRes() {
            return backgroundRes;
        }

        public void setBackgroundRes(Integer backgroundRes) {
            this.backgroundRes = backgroundRes;
        }

        public Integer getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(Integer backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }

    /**
     * Private, so getInstance is the only way to create the outer class; it holds no state of its
     * own.
     */
    private TuyaControlUiEventBus() {

    }

    public static TuyaControlUiEventBus getInstance() {
        return new TuyaControlUiEventBus();
    }


}
