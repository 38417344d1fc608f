/*
 * Turns raw codes and values for the bed and its related features into display text, colors and
 * icon resource IDs. Each method is static and keeps no state, and most read localized strings
 * through the passed Context. Codes outside the handled cases fall back to an empty string, a
 * default value or 0. The active-period methods work together: getActiveTime asks
 * TimeUtil.isTheNextDay whether an end time wraps past midnight. The string form of
 * getLoopsDayString builds a list of day beans and hands it to the list form, which collapses
 * known day patterns into a single label.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartActiveTimeItemRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingUtils {

    /**
     * 获取睡管家状态
     */
    public static String getSleepButlerSleepStatus(Context context, int sleepStatus){
        // Codes 1 to 6 follow the sleep cycle from preparing for sleep to getting out of bed; any
        // other code, such as 0 or 7, returns this empty string.
        String statusStr = "";

        switch (sleepStatus){
            //预备睡眠
            case 1:
                statusStr = context.getResources().getString(SrcStringManager.SRC_prepare_for_sleep);
                break;
            //上床
            case 2:
                statusStr = context.getResources().getString(SrcStringManager.SRC_go_to_bed);
                break;
            //入睡
            case 3:
                statusStr = context.getResources().getString(SrcStringManager.SRC_fall_asleep);
                break;
            //浅睡
            case 4:
                statusStr = context.getResources().getString(SrcStringManager.SRC_light_sleep);
                break;
            //深睡
            case 5:
                statusStr = context.getResources().getString(SrcStringManager.SRC_deep_sleep);
                break;
            //起床
            case 6:
                statusStr = context.getResources().getString(SrcStringManager.SRC_get_out_of_bed);
                break;
        }

        return statusStr;
    }


    /**
     * 获取起床后活动
     */
    public static String getAfterSleepOverActive(Context context, int afterSleepActive){
        // Only 0 and 1 are mapped; any other value returns an empty string.
        String activeStr = "";

        switch (afterSleepActive){
            case 0:
                activeStr = context.getResources().getString(SrcStringManager.SRC_close);
                break;
            case 1:
                activeStr = context.getResources().getString(SrcStringManager.SRC_the_status_quo);
                break;
        }

        return activeStr;
    }

    /**
     * 获取设备状态颜色
     */
    public static int getDeviceStatusColor(Context context, int deviceStatus){
        // Starts from the theme color, so every status except 3 and 2, for example 1, keeps it;
        // this matches getDeviceStatusString, which reads those same statuses as online.
        int color = context.getResources().getColor(R.color.theme_color_01);

        switch (deviceStatus){
            //异常
            case 3:
                color = context.getResources().getColor(R.color.text_color_01);
                break;
            //离线
            case 2:
                color = context.getResources().getColor(R.color.text_color_03);
                break;
        }

        return color;
    }

    /**
     * 获取设备状态
     */
    public static String getDeviceStatusString(Context context, int deviceStatus){
        // Uses the same codes as getDeviceStatusColor: only 2 and 3 override the default, and
        // anything else reads as online.
        String string = context.getResources().getString(SrcStringManager.SRC_online);

        switch (deviceStatus){
            //异常
            case 3:
                string = context.getResources().getString(SrcStringManager.SRC_abnormal);
                break;
            //离线
            case 2:
                string = context.getResources().getString(SrcStringManager.SRC_off_line);
                break;
        }

        return string;
    }

    /**
     * 获取第三方账号类型
     */
    public static String getThirdAccountTypeString(Context context, int type){
        // Type 1 is the only mapped account type; others yield an empty string.
        String string = "";

        switch (type){
            case 1:
                string = context.getResources().getString(SrcStringManager.SRC_tuya_smart);
                break;
        }

        return string;
    }


    /**
     * 获取时间段
     */
    public static String getActiveTime(Context context, String startHourTime,
                                       String endHourTime){
        // The default result is the raw range, e.g. 22:00-07:00, used unless one of the three
        // preset ranges below matches.
        String timeStr = startHourTime + "-" + endHourTime;

        // Presets are matched by exact string, so times must be zero-padded HH:mm; 6:00 with 18:00
        // would not get the daytime label and falls through to the generic branch.
        if("00:00".equals(startHourTime) && "23:59".equals(endHourTime)){
            timeStr = context.getResources().getString(SrcStringManager.SRC_all_day);
        }else if("06:00".equals(startHourTime) && "18:00".equals(endHourTime)){
            timeStr = context.getResources().getString(SrcStringManager.SRC_day);
        }else if("18:00".equals(startHourTime) && "06:00".equals(endHourTime)){
            timeStr = context.getResources().getString(SrcStringManager.SRC_night);
        }else{
            // Example: for 22:00 to 07:00 the end hour is earlier, so isTheNextDay returns true
            // and the result is 22:00-07:00, a space and the next-day label; 09:00 to 17:00 gets
            // the same-day label instead.
            boolean isTheNextDay = TimeUtil.isTheNextDay(startHourTime, endHourTime);
            timeStr = timeStr + " " + getIsTheNextDayString(context, isTheNextDay);
        }

        return timeStr;
    }

    /**
     * 获取是否第二天
     */
    public static String getIsTheNextDayString(Context context, boolean isTheNextDay){
        // Defaults to the next-day label and switches to the same-day label only when the flag is
        // false.
        String nextDayStr = context.getResources().getString(SrcStringManager.SRC_the_next_day);
        if(!isTheNextDay){
            nextDayStr = context.getResources().getString(SrcStringManager.SRC_the_day);
        }

        return nextDayStr;
    }

    /**
     * 手机号屏蔽
     */
    public static String handleIgnorePhoneNumber(String ignorePhoneNumber){
        // Stays empty for null, empty or short input of six characters or fewer, so such input
        // returns an empty string rather than the number itself.
        StringBuilder phoneStringBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(ignorePhoneNumber) && ignorePhoneNumber.length() > 6){
            for(int i = 0; i < ignorePhoneNumber.length(); i++){
                char c = ignorePhoneNumber.charAt(i);

                // Characters at indices 3 through 6 become asterisks and all others are kept:
                // 13812345678 becomes 138****5678, and a seven-character input keeps only its
                // first three characters followed by four asterisks.
                if(i < 3 || i > 6){
                    phoneStringBuilder.append(c);
                }else{
                    phoneStringBuilder.append("*");
                }
            }
        }

        return phoneStringBuilder.toString();
    }

    /**
     * 将循环数字变成日期字符串
     */
    public static String getLoopsDayString(Context context, String loops){
        // Parses a 0/1 day mask into beans and lets the list overload produce the label, so both
        // overloads share the same preset and joining rules.
        List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> weekList = new ArrayList<>();
        // Array order fixes the mask layout: index 0 is Sunday through index 6 Saturday, so the
        // mask is read Sunday first.
        String[] weeks = {context.getResources().getString(SrcStringManager.SRC_sun_for_short_Sunday),
                context.getResources().getString(SrcStringManager.SRC_mon_for_short_Monday),
                context.getResources().getString(SrcStringManager.SRC_tue_for_short_Tuesday),
                context.getResources().getString(SrcStringManager.SRC_wed_for_short_Wednesday),
                context.getResources().getString(SrcStringManager.SRC_thu_for_short_Thursday),
                context.getResources().getString(SrcStringManager.SRC_fri_for_short_Friday),
                context.getResources().getString(SrcStringManager.SRC_sat_for_short_Saturday)
        };

        for(int i = 0; i < 7; i++){
            SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean activeTimeBean = new SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean();
            activeTimeBean.setTitle(weeks[i]);
            activeTimeBean.setType(3);
            // Each character is parsed on its own and only 1 marks a day selected, e.g. 0111110
            // selects Monday to Friday; a mask shorter than seven characters throws
            // StringIndexOutOfBoundsException and a non-digit throws NumberFormatException,
            // neither caught here.
            activeTimeBean.setSelected(Integer.parseInt(loops.substring(i, i+1)) == 1);
            weekList.add(activeTimeBean);
        }

        return getLoopsDayString(context, weekList);
    }


    /**
     * 获取循环字符串
     */
    public static String getLoopsDayString(Context context, List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> dataList){
        // The catch also covers the case where no day is selected: the joined text is then empty,
        // lastIndexOf returns -1, substring throws, and the method returns an empty string.
        try {
            StringBuilder selectedStringBuilder = new StringBuilder();
            StringBuilder loopsStringBuilder = new StringBuilder();
            // Builds a 0/1 mask in list order alongside the comma-joined titles of the selected
            // days; the presets assume seven Sunday-first entries, so a list of any other length
            // never matches a preset.
            for(int i = 0; i< dataList.size(); i++){
                if(dataList.get(i).isSelected()){
                    selectedStringBuilder.append(1);
                    loopsStringBuilder.append(dataList.get(i).getTitle() + ",");
                }else{
                    selectedStringBuilder.append(0);
                }
            }

            // With Sunday first, 0111110 is Monday to Friday and 1000001 is Saturday plus Sunday.
            if("1111111".equals(selectedStringBuilder.toString())){
                return context.getResources().getString(SrcStringManager.SRC_every_day);
            }else if("0111110".equals(selectedStringBuilder.toString())){
                return context.getResources().getString(SrcStringManager.SRC_weekdays);
            }else if("1000001".equals(selectedStringBuilder.toString())){
                return context.getResources().getString(SrcStringManager.SRC_weekend);
            }else{
                // The joined titles always end with a comma, so cutting at the last comma keeps
                // only the separators between days, e.g. two selected days give their two titles
                // joined by one comma.
                return loopsStringBuilder.toString().substring(0, loopsStringBuilder.lastIndexOf(","));
            }
        }catch (Exception e){
            // Any failure is printed and returned to the caller as an empty label.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取光照量
     */
    public static String getLightLuxToString(Context context, double lux){
        // Bands include their lower bound: 39.9 is gloomy, 40 faint, 200 bright and 1000 dazzling.
        if(lux < 40){
            return context.getResources().getString(SrcStringManager.SRC_gloomy);
        }else if(lux >= 40 && lux < 200){
            return context.getResources().getString(SrcStringManager.SRC_faint);
        }else if(lux >= 200 && lux < 1000){
            return context.getResources().getString(SrcStringManager.SRC_bright);
        }else if(lux >= 1000){
            return context.getResources().getString(SrcStringManager.SRC_dazzling);
        }

        // Reached only when lux is NaN, since every comparison with NaN is false.
        return "";
    }

    /**
     * 获取bmi结果
     */
    public static String getBMIMarkToString(Context context, String bmiMark){
        // Returned when bmiMark is not one of the strings 0 to 7; a null bmiMark throws
        // NullPointerException because a String switch calls hashCode.
        String string = "--";

        // Marks are compared as exact strings, so 03 or 3.0 are not recognised and give the
        // default.
        switch (bmiMark){
            case "0":
                string = context.getString(SrcStringManager.SRC_serious_lean);
                break;
            case "1":
                string = context.getString(SrcStringManager.SRC_excessive_lean);
                break;
            case "2":
                string = context.getString(SrcStringManager.SRC_thin);
                break;
            case "3":
                string = context.getString(SrcStringManager.SRC_normal);
                break;
            case "4":
                string = context.getString(SrcStringManager.SRC_fatter);
                break;
            case "5":
                string = context.getString(SrcStringManager.SRC_fat);
                break;
            case "6":
                string = context.getString(SrcStringManager.SRC_obesity);
                break;
            case "7":
                string = context.getString(SrcStringManager.SRC_severe_obesity);
                break;
        }

        return string;
    }

    /**
     * 获取天气图标
     */
    public static int getConditionIconResources(int conditionId){
        // Stays 0 for condition IDs without an icon, such as 11, 12 or 21 to 28; 0 is not a valid
        // resource ID, so callers need to check it before setting an image.
        int iconResources = 0;
        switch (conditionId){
            case 0:
                iconResources = R.mipmap.icon_weather_0;
                break;
            case 1:
                iconResources = R.mipmap.icon_weather_1;
                break;
            case 2:
                iconResources = R.mipmap.icon_weather_2;
                break;
            case 3:
                iconResources = R.mipmap.icon_weather_3;
                break;
            case 4:
                iconResources = R.mipmap.icon_weather_4;
                break;
            case 5:
                iconResources = R.mipmap.icon_weather_5;
                break;
            case 6:
                iconResources = R.mipmap.icon_weather_6;
                break;
            case 7:
                iconResources = R.mipmap.icon_weather_7;
                break;
            case 8:
                iconResources = R.mipmap.icon_weather_8;
                break;
            case 9:
                iconResources = R.mipmap.icon_weather_9;
                break;
            case 10:
                iconResources = R.mipmap.icon_weather_10;
                break;
            case 13:
                iconResources = R.mipmap.icon_weather_13;
                break;
            case 14:
                iconResources = R.mipmap.icon_weather_14;
                break;
            case 15:
                iconResources = R.mipmap.icon_weather_15;
                break;
            case 16:
                iconResources = R.mipmap.icon_weather_16;
                break;
            case 17:
                iconResources = R.mipmap.icon_weather_17;
                break;
            case 18:
                iconResources = R.mipmap.icon_weather_18;
                break;
            case 19:
                iconResources = R.mipmap.icon_weather_19;
                break;
            case 20:
                iconResources = R.mipmap.icon_weather_20;
                break;
            case 29:
                iconResources = R.mipmap.icon_weather_29;
                break;
            case 30:
                iconResources = R.mipmap.icon_weather_30;
                break;
            case 31:
                iconResources = R.mipmap.icon_weather_31;
                break;
            case 32:
                iconResources = R.mipmap.icon_weather_32;
                break;
            case 33:
                iconResources = R.mipmap.icon_weather_33;
                break;
            case 34:
                iconResources = R.mipmap.icon_weather_34;
                break;
            case 35:
                iconResources = R.mipmap.icon_weather_35;
                break;
            case 36:
                iconResources = R.mipmap.icon_weather_36;
                break;
            case 44:
                iconResources = R.mipmap.icon_weather_44;
                break;
            case 45:
                iconResources = R.mipmap.icon_weather_45;
                break;
            case 46:
                iconResources = R.mipmap.icon_weather_46;
                break;
        }

        return iconResources;
    }


    /**
     * 通过信号等级获取wifi图标
     */
    public static int getWifiLevelIcon(int level){
        // Level n maps to icon n + 1, so level 0 shows the first icon; levels outside 0 to 3
        // return 0, which names no resource.
        int iconResources = 0;

        switch (level){
            case 0:
                iconResources = R.mipmap.icon_wifi_level_1;
                break;
            case 1:
                iconResources = R.mipmap.icon_wifi_level_2;
                break;
            case 2:
                iconResources = R.mipmap.icon_wifi_level_3;
                break;
            case 3:
                iconResources = R.mipmap.icon_wifi_level_4;
                break;
        }

        return iconResources;
    }
}
