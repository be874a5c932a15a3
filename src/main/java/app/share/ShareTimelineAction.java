/*
 * Share-to-timeline action for the share dialog, run when a TextView is clicked. It follows the
 * same path as ShareSessionAction: dismiss the dialog, confirm WeChat is installed, render the
 * share card to a bitmap, attach a 150 by 150 PNG thumbnail and send the request. The only
 * difference is that it targets the timeline scene instead of a chat.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.solroto.weather.databinding.DialogShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareTimelineAction extends Lambda implements Function1 {

   public final ConfirmDialog dialog;
   public final DialogShareBinding binding;


   @Override
   public Object invoke(Object v) {
      Intrinsics.checkNotNullParameter((TextView)v, "it");
      // Dismissal comes before any check, so the dialog is closed even when nothing can be shared.
      this.dialog.dismiss();
      Bitmap shareScreenshot = null;
      Context context = binding.shareContent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "binding.shareContent.context");
      IWXAPI api = WXAPIFactory.createWXAPI(context, (String)null);
      api.registerApp("YOUR_WECHAT_APP_ID");
      // The installed check guards the rest of the work. When WeChat is absent, only the toast
      // runs.
      if (!api.isWXAppInstalled()) {
         ToastUtils.showShort("您还未安装微信");
      } else {
         View shareContent = binding.shareContent;
         Intrinsics.checkNotNullExpressionValue(shareContent, "binding.shareContent");

         try {
            int width = shareContent.getWidth();
            int height = shareContent.getHeight();
            // This throws for a card that is not yet laid out, with zero width or height. The
            // catch then skips sending without telling the user.
            Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(created);
            shareContent.draw(canvas);
            shareScreenshot = created;
         } catch (Throwable e) {
            e.printStackTrace();
         }

         if (shareScreenshot != null) {
            WXImageObject wxImageObject = new WXImageObject(shareScreenshot);
            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxImageObject;
            // Scaling to a fixed 150×150 ignores the aspect ratio, so a 400×800 card has its width
            // stretched to match its squeezed height.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(shareScreenshot, 150, 150, true);
            Intrinsics.checkNotNullExpressionValue(thumbBmp, "createScaledBitmap(bitma…umbSize, thumbSize, true)");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            thumbBmp.recycle();
            // The bytes are copied out before close. Closing a ByteArrayOutputStream has no effect
            // on data already read.
            byte[] thumbData = baos.toByteArray();

            try {
               baos.close();
            } catch (Exception e) {
               e.printStackTrace();
            }

            wxMediaMessage.thumbData = thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // "img" plus the epoch millis, for example "img1700000000000", tags this request so a
            // later response can be matched to it.
            req.transaction = Intrinsics.stringPlus("img", System.currentTimeMillis());
            req.message = wxMediaMessage;
            // The timeline scene posts to the user's moments feed rather than a single chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
         }
      }

      return kotlin.Unit.INSTANCE;
   }


   public ShareTimelineAction(ConfirmDialog dialog, DialogShareBinding binding) {
      super(1);
      this.dialog = dialog;
      this.binding = binding;
   }

}
