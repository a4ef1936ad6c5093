/*
 * Provides calendar helpers: the current quarter and its start, and conversion of dates to and
 * from strings with SimpleDateFormat in the default locale and time zone. getQuarterStart builds
 * on getQuarter. The formatting helpers return an empty string instead of throwing on the failures
 * they handle.
 */
package com.common.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    
    public static int getQuarter() {
        // Calendar.MONTH is zero-based and its constants match, so October through December fall
        // to the default case as quarter 4.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.FEBRUARY:
            case Calendar.MARCH:
                return 1;
            case Calendar.APRIL:
            case Calendar.MAY:
            case Calendar.JUNE:
                return 2;
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.SEPTEMBER:
                return 3;
            default:
                return 4;
        }
    }
    
    public static Date getQuarterStart() {
        int quarter = getQuarter();
        Calendar calendar = Calendar.getInstance();
        switch (quarter) {
            case 1:
                // Only day and month change; the current year and time of day are kept. For
                // example, a mid-May afternoon yields April 1 at that same time of day.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, 0);
                break;
            case 2:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, 3);
                break;
            case 3:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, 6);
                break;
            case 4:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, 9);
                break;
            default:
                break;
        }
        return calendar.getTime();
    }
    
    // 指定格式化后的 数据日期
    // dayBefore: 相比当前时间之前dayBefore天
    public static String getDateBefore(int dayBefore, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // A negative dayBefore moves the date forward.
        calendar.add(Calendar.DATE, -dayBefore);
        Date date = calendar.getTime();
        return new SimpleDateFormat(pattern).format(date);
    }
    
    public static String now(String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date());
    }
    
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // An invalid pattern throws from the SimpleDateFormat constructor and is reported as an
        // empty string.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    // 返回秒级时间戳
    public static String parseToTimestamp(String date, String pattern) {
        // "0" is treated like a missing value.
        if (date == null
            || date.equals("0")
            || date.equals("")) {
            return "";
        }
        try {
            // Milliseconds are divided by 1000 with truncation, so 1500 ms gives "1".
            return String.valueOf(new SimpleDateFormat(pattern)
                .parse(date)
                .getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public interface TimeCallBack {
    }
}
