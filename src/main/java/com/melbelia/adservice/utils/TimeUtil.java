/*
 * Time-formatting helpers. One measures the gap between two "yyyy-MM-dd HH:mm" strings as hours
 * and minutes. One formats a millisecond duration as zero-padded HH:mm:ss. One formats epoch
 * milliseconds as a date-time string. One reads a media file's length in seconds. addZero supplies
 * the two-digit padding for the duration format.
 */
package com.melbelia.adservice.utils;

import android.media.MediaPlayer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * 计算时间差
     *
     * @param strB
     * @param strE
     * @return
     */
    public static String getTimeDifference(String strB, String strE) {
        String dayDifference = "";
        String hourDifference = "";
        String minuteDifference = "";
        String secondDifference = "";
        String result="";
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dBegin = sd.parse(strB);
            Date dEnd = sd.parse(strE);
            // Only result is returned; the day, hour, minute and second strings are computed and
            // left unused.
            long differTimeCore = dEnd.getTime() - dBegin.getTime();
            // 计算差多少天
            long day = differTimeCore / (1000 * 60 * 60 * 24);
            dayDifference = day + "";
            // 计算差多少小时
            long hour = differTimeCore / (1000 * 60 * 60);
            hourDifference = hour + "";
            // 计算差多少分钟
            long minute = differTimeCore / (1000 * 60);
            minuteDifference = minute + "";
            // 计算差多少秒
            long second = differTimeCore / 1000;
            secondDifference = second + "";
            long hour2 = differTimeCore / (1000 * 60 * 60);
            long minute2 = differTimeCore / (1000 * 60) - hour2 * 60;
            // Hours are not capped at 24. A 90-minute gap gives "1小时30分" and a 26-hour gap gives
            // "26小时0分". A reversed pair gives negative parts, such as "-1小时-30分", and a parse
            // failure returns "".
            result=hour2 + "小时" + minute2 + "分";
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return result;
    }

    /**
     * 时间长度格式化 HH:mm:ss
     * @param duration
     * @return
     */
    public static String formatDuring(long duration){
        // The cast to int applies before the division, so h is correct only for durations that fit
        // in an int, about 24.8 days.
        int h=(int)duration / (1000 * 60 * 60);
        int m = (int)(duration %(1000 * 60 * 60)/ (1000*60));
        int s =(int) (duration %(1000 * 60)/1000);
        // For 3,725,000 ms this gives h=1, m=2 and s=5, so "01:02:05". Hours of three digits or
        // more are kept whole.
        return new StringBuffer().append(addZero(String.valueOf(h))).append(":").append(addZero(String.valueOf(m))).append(":").append(addZero(String.valueOf(s))).toString();
    }

    public static String timeToStr(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // SimpleDateFormat.format takes the boxed long as epoch milliseconds and uses the default
        // time zone.
        return sdf.format(time);
    }

    public static String addZero(String str){
        if(str.length()>=2){
            return str;
        }else{
            // "" becomes "00", "5" becomes "05", and strings of two or more characters are
            // returned unchanged.
            if(str.length()==0){
                return "00";
            }
            return "0"+str;
        }
    }

    public static long getPlayTime(String path){
        MediaPlayer mp = new MediaPlayer();
        long time=0;
        try {
            mp.setDataSource(path);
            mp.prepare();
            // The value is in whole seconds, truncated, and is 0 when the source cannot be read or
            // prepared.
            time=mp.getDuration()/1000;
            mp.stop();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The player is released in finally, so it is freed even when setDataSource or prepare
            // throws.
            mp.release();
        }
        return time;
    }

}
