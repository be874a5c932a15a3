/*
 * Opens a mail composer whose subject is the app name plus a feedback suffix. If no app can take
 * it, it shows a short toast instead.
 */
package feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dang.land.R;

/** Feedback: opens the user's mail app with a feedback subject. */
public final class FeedbackHelper {

    public static void openFeedback(Activity activity) {
        // ACTION_SENDTO with a bare mailto: URI leaves the recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " 意见反馈");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到邮件应用", Toast.LENGTH_SHORT).show();
        }
    }
}
