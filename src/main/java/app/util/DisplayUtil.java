/*
 * Screen helpers built on the application context from AppContextHolder. They convert dp to
 * pixels, report the screen width in pixels and test strings for emptiness.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.security.AppContextHolder;

public class DisplayUtil {
    public static int dp2px(float f) {
        // Adds 0.5 before truncating in order to round: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px. While no context is available, the result is 0.
        if ( AppContextHolder.getContext() !=null )
            return (int) ((f * AppContextHolder.getContext().getResources().getDisplayMetrics().density) + 0.5f);
        else return 0;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static boolean isEmpty(String str) {
        // Besides null and the empty string, the literal text "null" also counts as empty.
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

}
