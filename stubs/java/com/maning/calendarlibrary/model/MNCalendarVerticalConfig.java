// Stand-in for MNCalendar's MNCalendarVerticalConfig (com.maning.calendarlibrary.model): the
// vertical calendar's colours, title format and number of months. The lunar switch and colour
// are kept only (the stand-in shows no lunar dates).
package com.maning.calendarlibrary.model;

public class MNCalendarVerticalConfig {

    public boolean showWeek = true;
    public boolean showLunar;
    public String colorWeek = "#5E5E5E";
    public String titleFormat = "yyyy-MM";
    public String colorTitle = "#282828";
    public String colorSolar = "#282828";
    public String colorLunar = "#979797";
    public String colorBeforeToday = "#979797";
    public String colorRangeBg = "#A0E0BE";
    public String colorRangeText = "#FFFFFF";
    public String colorStartAndEndBg = "#5DC381";
    public int countMonth = 6;

    public static class Builder {

        private final MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();

        public Builder setMnCalendar_showWeek(boolean show) {
            config.showWeek = show;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean show) {
            config.showLunar = show;
            return this;
        }

        public Builder setMnCalendar_colorWeek(String color) {
            config.colorWeek = color;
            return this;
        }

        public Builder setMnCalendar_titleFormat(String format) {
            config.titleFormat = format;
            return this;
        }

        public Builder setMnCalendar_colorTitle(String color) {
            config.colorTitle = color;
            return this;
        }

        public Builder setMnCalendar_colorSolar(String color) {
            config.colorSolar = color;
            return this;
        }

        public Builder setMnCalendar_colorLunar(String color) {
            config.colorLunar = color;
            return this;
        }

        public Builder setMnCalendar_colorBeforeToday(String color) {
            config.colorBeforeToday = color;
            return this;
        }

        public Builder setMnCalendar_colorRangeBg(String color) {
            config.colorRangeBg = color;
            return this;
        }

        public Builder setMnCalendar_colorRangeText(String color) {
            config.colorRangeText = color;
            return this;
        }

        public Builder setMnCalendar_colorStartAndEndBg(String color) {
            config.colorStartAndEndBg = color;
            return this;
        }

        public Builder setMnCalendar_countMonth(int count) {
            config.countMonth = count;
            return this;
        }

        public MNCalendarVerticalConfig build() {
            return config;
        }
    }
}
