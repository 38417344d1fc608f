/*
 * Holds one smart scene's display data: its id, its name, counts and icon lists for its actions
 * and conditions, an execute flag, and three booleans for a list row's switch button, select
 * button and selection state. Each setter stores its argument as given, and each getter returns
 * the stored field, so nothing is computed or checked here. The outer class and both nested icon
 * classes implement Serializable, so a whole scene, icon lists included, can go through Java
 * serialization as long as the list objects themselves are serializable.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;
import java.util.List;

public class SmartScenesInfoBean implements Serializable {


    private List<ActionIconBean> actionIcons;
    /**
     * actionNum is kept apart from actionIcons, and nothing keeps the two in step, so it can
     * differ from actionIcons.size(); the same holds for conditionNum and conditionIcons.
     */
    private int actionNum;
    private List<ConditionIconBean> conditionIcons;
    private int conditionNum;
    /**
     * isExecute is an int, not a boolean, and any int value is accepted; it starts at 0.
     */
    private int isExecute;
    private String name;
    private long smartId;

    /**
     * By JavaBeans naming, isShowSwitchBtn() and setShowSwitchBtn give the property name
     * showSwitchBtn, while the field is named isShowSwitchBtn. Code that maps by field and code
     * that maps by accessor therefore see different names, and the same is true for
     * isShowSelectBtn and isSelected.
     */
    private boolean isShowSwitchBtn;

    private boolean isShowSelectBtn;
    private boolean isSelected;

    public int getActionNum() {
        return actionNum;
    }

    public void setActionNum(int actionNum) {
        this.actionNum = actionNum;
    }

    public int getConditionNum() {
        return conditionNum;
    }

    public void setConditionNum(int conditionNum) {
        this.conditionNum = conditionNum;
    }

    public int getIsExecute() {
        return isExecute;
    }

    public void setIsExecute(int isExecute) {
        this.isExecute = isExecute;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSmartId() {
        return smartId;
    }

    public void setSmartId(long smartId) {
        this.smartId = smartId;
    }

    public List<ActionIconBean> getActionIcons() {
        return actionIcons;
    }

    public void setActionIcons(List<ActionIconBean> actionIcons) {
        this.actionIcons = actionIcons;
    }

    public List<ConditionIconBean> getConditionIcons() {
        return conditionIcons;
    }

    public void setConditionIcons(List<ConditionIconBean> conditionIcons) {
        this.conditionIcons = conditionIcons;
    }

    public boolean isShowSwitchBtn() {
        return isShowSwitchBtn;
    }

    public void setShowSwitchBtn(boolean showSwitchBtn) {
        isShowSwitchBtn = showSwitchBtn;
    }

    public boolean isShowSelectBtn() {
        return isShowSelectBtn;
    }

    public void setShowSelectBtn(boolean showSelectBtn) {
        isShowSelectBtn = showSelectBtn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static class ActionIconBean implements Serializable{
        private int type;
        private String image;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class ConditionIconBean implements Serializable{
        private int type;
        private String image;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
