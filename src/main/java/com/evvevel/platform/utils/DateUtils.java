/*
 * Static date helpers built on Calendar and SimpleDateFormat. They format the current day or a day
 * relative to it (month and week bounds, yesterday, tomorrow), parse y-m-d strings into a
 * Calendar, turn millisecond strings into text, and widen a Date to the first or last millisecond
 * of its day. Each call builds its own formatter. The relative-day helpers use the device's
 * default time zone and locale, while most millisecond converters use the server.timezone entry of
 * the application's public configuration, falling back to PRC. The converters and current-time
 * formatters return null instead of throwing when parsing or formatting fails.
 */
package com.evvevel.platform.utils;

import android.util.Log;

import com.evvevel.platform.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class DateUtils {
    private static String FORMAT_YMD = "yyyy-MM-dd";
    /**
     * Minute precision, used by currentDate.
     */
    private static String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    /**
     * Time-of-day pattern, used by toLongDate1.
     */
    private static String FORMAT_YMD1 = "HH:mm:ss";
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间
     **/
    public static String currentDate() {
        // The current moment to the minute, in the default time zone.
        String date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMDHM);
            Date now = new Date();
            date = sdf.format(now);
        } catch (Exception pe) {
        }
        return date;
    }

    //从字符串中获取Calendar
    public static Calendar getCalendarFromString(String date) {
        // Splits on "-" and needs at least three parts. The month part is reduced by one because
        // Calendar months start at 0, so a month of 3 becomes index 2. Hours, minutes and seconds
        // are set to zero, but milliseconds keep the current value. A null string, fewer than
        // three parts, or any non-numeric part (such as a day followed by a time) leaves the
        // calendar at the current moment, and the error is only logged.
        Calendar calendar = Calendar.getInstance();
        try {
            String[] dateStrs = date.split("-");
            if (dateStrs.length >= 3) {
                String y = dateStrs[0];
                String m = dateStrs[1];
                String d = dateStrs[2];
                int year = Integer.valueOf(y.trim());
                int month = Integer.valueOf(m.trim()) - 1;
                int day = Integer.valueOf(d.trim());
                calendar.set(year, month, day, 0, 0, 0);
            }
        } catch (Exception e) {
            Log.e("DateUtils", e.toString());
        }
        return calendar;
    }

    /** 当前日期 **/
    public static String formatDate() {
        String date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
            Date now = new Date();
            date = sdf.format(now);
        } catch (Exception pe) {
        }
        return date;
    }

    /** 当前日期加m天 **/
    public static String formatDate(int m) {
        // m may be negative: -1 gives yesterday and 1 gives tomorrow, with month and year carried
        // over by Calendar.add.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, m);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /** 当前具体时间 */
    public static String formatSpecificDate() {
        String date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
            Date now = new Date();
            date = sdf.format(now);
        } catch (Exception pe) {
        }
        return date;
    }

    /**
     * 上个月第一天
     **/
    public static String getLastMFDay() {
        // Moves back a month first and then sets day 1, so any day clamping done by add has no
        // effect on the result.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * 上个月最后一天
     **/
    public static String getLastMLDay() {
        // add(MONTH, -1) clamps the day when needed, so day 31 moving into a 30-day month becomes
        // 30. getActualMaximum then gives that month's length, from 28 to 31.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * 这个月第一天
     **/
    public static String getThisMFDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * 这个月最后一天
     **/
    public static String getThisMLDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天 
        calendar.roll(Calendar.DAY_OF_MONTH, -1);//在本月内回滚一天，即为本月最后一天 
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * 这周一开始日期
     **/
    public static String getThisMonDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so adding 2 minus it lands on a
        // Monday. Wednesday (4) moves back 2 days, but Sunday (1) moves forward 1, so a Sunday
        // belongs to the week before that Monday.
        cal.add(Calendar.DATE, 2 - cal.get(Calendar.DAY_OF_WEEK));
        return sdf.format(cal.getTime());
    }

    /**
     * 这周日开始日期
     **/
    public static String getThisSunDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cal = Calendar.getInstance();
        // Adding 8 minus the weekday reaches the Sunday after today; Wednesday (4) moves forward
        // 4, and a Sunday moves a full 7 days ahead.
        cal.add(Calendar.DATE, 8 - cal.get(Calendar.DAY_OF_WEEK));
        return sdf.format(cal.getTime());
    }

    /**
     * 上周日开始日期
     **/
    public static String getLastSunDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cal = Calendar.getInstance();
        // The net offset is 1 minus the weekday: Wednesday goes back 3 days to the Sunday before,
        // and on a Sunday the result is today.
        cal.add(Calendar.DATE, 8 - cal.get(Calendar.DAY_OF_WEEK) - 7);
        return sdf.format(cal.getTime());
    }

    /**
     * 上周一开始日期
     **/
    public static String lastMonDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cal = Calendar.getInstance();
        // The net offset is -5 minus the weekday, which is the Monday from getThisMonDay moved a
        // week earlier; Wednesday goes back 9 days.
        cal.add(Calendar.DATE, 2 - cal.get(Calendar.DAY_OF_WEEK) - 7);
        return sdf.format(cal.getTime());

    }

    /**
     * 取得上个月今天时间
     **/
    public String getLastMonth() {
        // This is an instance method, unlike the others, so it needs a DateUtils object. add
        // clamps the day when last month is shorter, and the result is also printed to standard
        // output.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cl = Calendar.getInstance();
        cl.add(Calendar.MONTH, -1);
        Date date = cl.getTime();
        String reg = sdf.format(date);
        System.out.println("上个月是：" + reg);
        return reg;
    }

    /**
     * 昨天
     **/
    public static String getYesterday() {
        // The result is also printed to standard output, as it is by the other day-offset helpers
        // below.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cl = Calendar.getInstance();
        cl.add(Calendar.DAY_OF_MONTH, -1);
        Date date = cl.getTime();
        String reg = sdf.format(date);
        System.out.println(reg);
        return reg;
    }

    /**
     * 前天
     **/
    public static String getBeforeYesterday() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cl = Calendar.getInstance();
        cl.add(Calendar.DAY_OF_MONTH, -2);
        Date date = cl.getTime();
        String reg = sdf.format(date);
        System.out.println(reg);
        return reg;
    }

    /**
     * 大前天
     **/
    public static String getBefore2Yesterday() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cl = Calendar.getInstance();
        cl.add(Calendar.DAY_OF_MONTH, -3);
        Date date = cl.getTime();
        String reg = sdf.format(date);
        System.out.println(reg);
        return reg;
    }

    /** 明天 **/
    public static String nextDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        Calendar cl = Calendar.getInstance();
        cl.add(Calendar.DAY_OF_MONTH, 1);
        Date date = cl.getTime();
        String reg = sdf.format(date);
        System.out.println("明天：" + reg);
        return reg;
    }

    /**
     * 毫秒转化为年月日
     **/
    public static String toLongDate(String time) {
        // time must be epoch milliseconds written as a decimal string; Long.valueOf rejects
        // anything else, and the method then returns null. A zone ID unknown to
        // TimeZone.getTimeZone falls back to GMT.
        String date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_YMD);
            formatter.setTimeZone(TimeZone.getTimeZone(MyApplication.genInstance().getPublicConfigsData().optString("server.timezone", "PRC")));
            date = formatter.format(new Date(Long.valueOf(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 毫秒转化为时分秒
     **/
    public static String toLongDate1(String time) {
        // Same conversion, keeping only the time of day.
        String date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_YMD1);
            formatter.setTimeZone(TimeZone.getTimeZone(MyApplication.genInstance().getPublicConfigsData().optString("server.timezone", "PRC")));
            date = formatter.format(new Date(Long.valueOf(time)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 毫秒转化为年月日时分秒
     **/
    public static String toLongDateStr(String time) {
        String date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone(MyApplication.genInstance().getPublicConfigsData().optString("server.timezone", "PRC")));
            date = formatter.format(new Date(Long.valueOf(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 毫秒按北京时间转化为年月日时分秒
     **/
    public static String toChinaLongDateStr(String time) {
        // Always uses Asia/Shanghai and ignores the configured server time zone.
        String date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            date = formatter.format(new Date(Long.valueOf(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据日期得到星期几
     **/
    public static String getWeek(String sdate) {
        // 再转换为时间  
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);

        Date date = null;
        // If sdate does not parse as yyyy-MM-dd, the calendar stays at the current moment, so
        // today's weekday name is returned.
        Calendar c = Calendar.getInstance();
        try {
            date = sdf.parse(sdate);
            c.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int hour = c.get(Calendar.DAY_OF_WEEK);
        // hour中存的就是星期几了，其范围 1~7  
        // 1=星期日 7=星期六，其他类推  
        return hour == 1 ? "星期天" : hour == 2 ? "星期一" : hour == 3 ? "星期二" : hour == 4 ? "星期三" :
                hour == 5 ? "星期四" : hour == 6 ? "星期五" : hour == 7 ? "星期六" : "";

    }

    /**
     * 根据传入日期是星期几，返回昨天、前天或大前天的日期
     **/
    public static String matchingDate(String sdate) {
        // 再转换为时间  
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);

        Date date = null;
        // Only the weekday of sdate is used; the returned date is counted back from today, not
        // from sdate. Sunday, Wednesday and Friday pick one day back; Monday, Thursday and
        // Saturday pick two; Tuesday picks three. An unparsable string leaves the calendar at now,
        // so today's weekday decides.
        Calendar c = Calendar.getInstance();
        try {
            date = sdf.parse(sdate);
            c.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int hour = c.get(Calendar.DAY_OF_WEEK);
        // hour中存的就是星期几了，其范围 1~7  
        // 1=星期日 7=星期六，其他类推  
        return hour == 1 || hour == 4 || hour == 6 ? getYesterday() : hour == 2 || hour == 5 || hour == 7 ? getBeforeYesterday() : hour == 3 ? getBefore2Yesterday() : "";

    }

    //指定传入日期的最小时间
      static public Date getMinDateTime(Date date) {

         // Sets hour, minute, second and millisecond to their Calendar minimums, all 0, giving the
         // first millisecond of the same day in the default zone; date must be non-null.
         // DateTimePickDialogUtil uses this so the minimum day itself stays selectable.
         Calendar instance = Calendar.getInstance();
         instance.setTime(date);

         instance.set(Calendar.HOUR_OF_DAY, instance.getMinimum(Calendar.HOUR_OF_DAY));
         instance.set(Calendar.MINUTE, instance.getMinimum(Calendar.MINUTE));
         instance.set(Calendar.SECOND, instance.getMinimum(Calendar.SECOND));
         instance.set(Calendar.MILLISECOND, instance.getMinimum(Calendar.MILLISECOND));

         return instance.getTime();

    }

    //指定传入日期的最大时间
     static public Date getMaxDateTime(Date date) {

         // Sets the same fields to their maximums, 23, 59, 59 and 999, so a moment in the
         // afternoon becomes the last millisecond of that day. The picker dialog uses this as its
         // upper bound.
         Calendar instance = Calendar.getInstance();
         instance.setTime(date);

         instance.set(Calendar.HOUR_OF_DAY, instance.getMaximum(Calendar.HOUR_OF_DAY));
         instance.set(Calendar.MINUTE, instance.getMaximum(Calendar.MINUTE));
         instance.set(Calendar.SECOND, instance.getMaximum(Calendar.SECOND));
         instance.set(Calendar.MILLISECOND, instance.getMaximum(Calendar.MILLISECOND));

         return instance.getTime();

    }

}
