/*
 * Date helpers. It holds two shared time formats and checks whether two epoch-millisecond times
 * fall on the same calendar day in the device's default time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    static {
        // 仅创建，不保留引用
        new SimpleDateFormat("HH", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日 HH", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    }

    /**
     * hourMinuteFormat gives 24-hour times such as 14:05. hour12MinuteFormat gives 12-hour times
     * with no AM/PM marker, so the same moment prints as 02:05.
     */
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat hour12MinuteFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());

    public static boolean isSameDay(long startTime,long endTime) {
        try {
            Date date1 = new Date();
            date1.setTime(startTime);
            //结束时间
            Date date2 = new Date();
            date2.setTime(endTime);
            Calendar calendarOne = Calendar.getInstance();
            calendarOne.setTime(date1);
            Calendar calendarTwo = Calendar.getInstance();
            calendarTwo.setTime(date2);
            // Year, month and day of month must all match. For example, 23:59 on one day and 00:01
            // on the next differ in DATE, so the result is false. Any exception is printed and
            // also yields false.
            if(calendarOne.get(Calendar.YEAR) == calendarTwo.get(Calendar.YEAR)
                    && calendarOne.get(Calendar.MONTH) == calendarTwo.get(Calendar.MONTH)
                    && calendarOne.get(Calendar.DATE) == calendarTwo.get(Calendar.DATE)){
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
