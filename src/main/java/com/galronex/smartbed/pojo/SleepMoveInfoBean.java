/*
 * Describes movement over one sleep span: a start and end time, a total move figure, and a list of
 * move segments held in the nested MoveCountsVosBean, each with its own count and times.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepMoveInfoBean {

    private String startTime;
    private String endTime;
    /**
     * A primitive int, so a total that was never set reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int totalMoveTime;
    /**
     * The getter returns the same list object the setter stored, so changes made through one
     * reference show in every holder of this bean; it stays null until set.
     */
    private List<MoveCountsVosBean> moveCountsVos;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotalMoveTime() {
        return totalMoveTime;
    }

    public void setTotalMoveTime(int totalMoveTime) {
        this.totalMoveTime = totalMoveTime;
    }

    public List<MoveCountsVosBean> getMoveCountsVos() {
        return moveCountsVos;
    }

    public void setMoveCountsVos(List<MoveCountsVosBean> moveCountsVos) {
        this.moveCountsVos = moveCountsVos;
    }

    public static class MoveCountsVosBean {

        /**
         * Integer rather than int, so unlike totalMoveTime this count can be null and must be
         * checked before it is unboxed.
         */
        private Integer moveCount;
        private String endMoveTime;
        private String lastTime;
        private String startMoveTime;

        public String getStartMoveTime() {
            return startMoveTime;
        }

        public void setStartMoveTime(String startMoveTime) {
            this.startMoveTime = startMoveTime;
        }

        public String getEndMoveTime() {
            return endMoveTime;
        }

        public void setEndMoveTime(String endMoveTime) {
            this.endMoveTime = endMoveTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public Integer getMoveCount() {
            return moveCount;
        }

        public void setMoveCount(Integer moveCount) {
            this.moveCount = moveCount;
        }
    }
}
