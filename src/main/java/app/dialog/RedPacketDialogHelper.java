/*
 * Builds and shows a centred custom dialog that cannot be cancelled. It has a title, a message and
 * two buttons, and the caller supplies the buttons' text and colours. Clicks go to
 * DialogOkClickListener and DialogCancelClickListener, and each of them receives the dialog and
 * the caller's DialogCallback. Back and outside touches do not dismiss it, so the buttons are the
 * only exit offered here.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dang.land.R;

import app.callback.DialogCallback;
import app.widget.DialogCancelClickListener;
import app.widget.DialogOkClickListener;

public class RedPacketDialogHelper {


    public static AlertDialog showRedPacketDialog(Context ctx,
                                                  String title,
                                                  String msg,
                                                  String okStr,
                                                  String cancelStr,
                                                  DialogCallback callback,
                                                  int okTextColor,
                                                  int cancelTextColor){
        AlertDialog alert = new AlertDialog.Builder(ctx).create();
        // The context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException. When the activity is finishing, the dialog is returned without being
        // shown or filled in.
        if (((Activity)ctx).isFinishing()) {
            return alert;
        }
        // show() comes before the window setup below. The custom layout is put on the window
        // afterwards, and the button and text views looked up later exist only once that layout is
        // set.
        alert.show();
        //对话框以外的区域不可取消
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        Window window = alert.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        //对话框默认居中显示，在此处指定显示位置
        WindowManager.LayoutParams lp = alert.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //设置背景为透明色，使自定义对话框的圆角背景显示出来
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView btnOk = (TextView) window.findViewById(R.id.btnOk);

        btnOk.setTextColor(okTextColor);

        TextView btnCancle = (TextView) window.findViewById(R.id.btnCancle);
        btnCancle.setTextColor(cancelTextColor);

        TextView tipTxt = (TextView) window.findViewById(R.id.tipTxt);
        TextView msgTxt = (TextView) window.findViewById(com.kwad.sdk.R.id.content);

        tipTxt.setText(title);
        msgTxt.setText(msg);
        btnOk.setText(okStr);
        btnCancle.setText(cancelStr);
        // Along with the dialog and the callback, the listeners get 1 for the confirm button and 2
        // for the cancel button, and these codes tell the two buttons apart.
        btnOk.setOnClickListener(new DialogOkClickListener(alert, callback, 1));
        btnCancle.setOnClickListener(new DialogCancelClickListener(alert,callback,2));
        return alert;
    }
}
