/*
 * Plain holder of one chart's data: two x-axis label lists, a y-axis list, named series with their
 * own label settings, and tooltip text, each reached through a getter and setter pair with no
 * checks or logic. Unset fields stay null, and the boolean flags stay false.
 */
package com.galronex.moduleecharts;

import java.util.List;

/**
 * Chart data handed as JSON to the ECharts pages in assets (loadBean).
 */
public class EChartsDataBean {

    /**
     * Object elements let one list carry numbers, text or nulls side by side; no element type is
     * enforced here.
     */
    private List<Object> xAxisList;
    private List<Object> xAxisSecondList;
    private List<Object> yAxisList;
    private List<SeriesClass> series;
    private TooltipClass tooltip;

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this bean
     * too.
     */
    public List<Object> getXAxisList() {
        return xAxisList;
    }

    public void setXAxisList(List<Object> xAxisList) {
        this.xAxisList = xAxisList;
    }

    public List<Object> getXAxisSecondList() {
        return xAxisSecondList;
    }

    public void setXAxisSecondList(List<Object> xAxisSecondList) {
        this.xAxisSecondList = xAxisSecondList;
    }

    public List<Object> getYAxisList() {
        return yAxisList;
    }

    public void setYAxisList(List<Object> yAxisList) {
        this.yAxisList = yAxisList;
    }

    public List<SeriesClass> getSeries() {
        return series;
    }

    public void setSeries(List<SeriesClass> series) {
        this.series = series;
    }

    public TooltipClass getTooltip() {
        return tooltip;
    }

    public void setTooltip(TooltipClass tooltip) {
        this.tooltip = tooltip;
    }

    public static class SeriesClass {

        private String name;
        private List<Object> data;
        /**
         * Same name as the ECharts series option that decides whether a line is drawn across null
         * data points; false unless set.
         */
        private boolean connectNulls;
        private LabelClass label;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Object> getData() {
            return data;
        }

        public void setData(List<Object> data) {
            this.data = data;
        }

        public boolean isConnectNulls() {
            return connectNulls;
        }

        public void setConnectNulls(boolean connectNulls) {
            this.connectNulls = connectNulls;
        }

        public LabelClass getLabel() {
            return label;
        }

        public void setLabel(LabelClass label) {
            this.label = label;
        }

        public static class LabelClass {

            private boolean show;
            /**
             * Text such as an ECharts label position; any string is accepted and nothing checks it
             * here.
             */
            private String position;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }

    public static class TooltipClass {

        /**
         * Null until set; the bean only stores it.
         */
        private String secondLabel;

        public String getSecondLabel() {
            return secondLabel;
        }

        public void setSecondLabel(String secondLabel) {
            this.secondLabel = secondLabel;
        }
    }
}
