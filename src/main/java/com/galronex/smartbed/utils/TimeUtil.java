/*
 * Formats durations given as whole seconds into localized hour, minute and second text, and
 * decides whether an HH:mm range ends on the following day. The two-argument isTheNextDay splits
 * each time at its colon and passes the parts to the four-argument form, which compares hours and
 * then minutes; SettingUtils.getActiveTime relies on it to label ranges.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.util.Log;

import com.galronex.modulesrc.SrcStringManager;

public class TimeUtil {
    /**
     * 获取时长字符串
     */
    public static String getTimeString(Context context, String time_secondsStr){
        // Returned unchanged when the input is not an integer, because the parse fails before any
        // reassignment.
        String timeString = "--";

        Log.i("xxx", "getTimeString: ----->" + time_secondsStr);
        try {
            int time_seconds = Integer.parseInt(time_secondsStr);
            int time_hour = time_seconds/3600;

            timeString = time_hour + context.getResources().getString(SrcStringManager.SRC_hour);

            int time_minute = time_seconds%3600/60;

            // Minutes are appended only when nonzero, and seconds are dropped once any hour or
            // minute is present: 3725 gives 1h2min, 3600 gives 1h, and 125 gives 2min.
            if(time_hour != 0){
                if(time_minute != 0){
                    timeString = timeString + time_minute + context.getResources().getString(SrcStringManager.SRC_min);
                }
            }else{
                timeString = time_minute + context.getResources().getString(SrcStringManager.SRC_min);
            }

            // Seconds appear only for durations under a minute: 45 gives 45s, and 0 gives --.
            if(time_hour == 0 && time_minute == 0){
                int time_second = time_seconds%3600%60;
                if(time_second != 0){
                    timeString = time_second + context.getResources().getString(SrcStringManager.SRC_second);
                }else{
                    timeString = "--";
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return timeString;
    }

    /**
     * 获取时长字符串
     */
    public static String getTimeString2(Context context, String time_secondsStr){

        Log.i("xxx", "getTimeString: ------>" + time_secondsStr);
        // Unlike getTimeString, seconds are always shown, and minutes are kept when hours are
        // present even if zero: 3605 gives 1h0min5s, 65 gives 1min5s, 0 gives 0s, and a non-number
        // gives an empty string.
        String timeString = "";
        try {
            int time_seconds = Integer.parseInt(time_secondsStr);
            int time_hour = time_seconds/3600;

            if(time_hour != 0){
                timeString = time_hour + context.getResources().getString(SrcStringManager.SRC_hour);
            }

            int time_minute = time_seconds%3600/60;

            if(time_hour != 0){
                timeString = timeString + time_minute + context.getResources().getString(SrcStringManager.SRC_min);
            }else{
                if(time_minute != 0){
                    timeString = time_minute + context.getResources().getString(SrcStringManager.SRC_min);
                }
            }


            int time_second = time_seconds%3600%60;
            timeString = timeString + time_second + context.getResources().getString(SrcStringManager.SRC_second);
        }catch (Exception e){
            e.printStackTrace();
        }

        return timeString;
    }

    /**
     * 获取当前时间是不是第二天
     */
    public static boolean isTheNextDay(String startTime, String endTime){
        //判断是否是合格的时间
        if(startTime.contains(":")){
            // Splits at the first colon, so 22:30 becomes 22 and 30; if either time lacks a colon,
            // the result is false.
            String startHour = startTime.substring(0, startTime.indexOf(":"));
            String startMin = startTime.substring(startTime.indexOf(":") + 1);

            if(endTime.contains(":")){
                String endHour = endTime.substring(0, endTime.indexOf(":"));
                String endMin = endTime.substring(endTime.indexOf(":") + 1);
                return isTheNextDay(startHour, startMin, endHour, endMin);
            }
        }

        return false;
    }

    /**
     * 获取当前时间是不是第二天
     */
    public static boolean isTheNextDay(String startHourTime, String startMinTime, String endHourTime,
                                       String endMinTime){
        int startHour;
        int endHour;

        int startMinute;
        int endMinute;

        // A leading zero is stripped by checking the first digit; an empty part throws
        // StringIndexOutOfBoundsException and a non-digit throws NumberFormatException, neither
        // caught here.
        int firstBitStartHour = Integer.parseInt(startHourTime.substring(0, 1));
        int firstBitEndHour = Integer.parseInt(endHourTime.substring(0, 1));

        if(firstBitStartHour == 0){
            startHour = Integer.parseInt(startHourTime.substring(1));
        }else{
            startHour = Integer.parseInt(startHourTime);
        }

        if(firstBitEndHour == 0){
            endHour = Integer.parseInt(endHourTime.substring(1));
        }else{
            endHour = Integer.parseInt(endHourTime);
        }

        //首先判断开始和结束的小时
        if(startHour < endHour){
            // An earlier end hour means the range wraps past midnight: 22:00 to 07:00 is the next
            // day, while 09:00 to 17:00 is not.
            return false;
        }else if(startHour > endHour){
            return true;
        }else{
            //如果开始和结束的小时相同，再判断开始和结束的分钟

            int firstBitStartMinute = Integer.parseInt(startMinTime.substring(0, 1));
            int firstBitEndMinute = Integer.parseInt(endMinTime.substring(0, 1));

            if(firstBitStartMinute == 0){
                startMinute = Integer.parseInt(startMinTime.substring(1));
            }else{
                startMinute = Integer.parseInt(startMinTime);
            }

            if(firstBitEndMinute == 0){
                endMinute = Integer.parseInt(endMinTime.substring(1));
            }else{
                endMinute = Integer.parseInt(endMinTime);
            }

            // With equal hours the minutes decide: 08:30 to 08:15 is the next day, and identical
            // times count as the same day.
            if(startMinute < endMinute){
                return false;
            }else if(startMinute > endMinute){
                return true;
            }
        }

        return false;
    }
}
