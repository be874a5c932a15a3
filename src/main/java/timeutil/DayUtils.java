package timeutil;

import java.util.Calendar;
import java.util.Date;

/** Date helpers of the daily cards. */
public final class DayUtils {

    public static Date today() {
        return new Date();
    }

    /** True when both dates fall on the same calendar day; false when either is null. */
    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        // Uses the default time zone, so the same instant can be a different day elsewhere.
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        // Year must match too, since day-of-year alone repeats each year.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
