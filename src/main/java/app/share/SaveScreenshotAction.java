/*
 * Save action for the share dialog, run when a TextView is clicked. It closes the dialog, draws
 * the bound share card into a bitmap, and writes that bitmap as a PNG under the public DCIM
 * folder. It then asks the media scanner to index the file and shows a toast for success or
 * failure. Only the binding's share content and the dialog passed in are used.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.solroto.weather.databinding.DialogShareBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveScreenshotAction extends Lambda implements Function1 {

   public final ConfirmDialog dialog;
   public final DialogShareBinding binding;


   @Override
   public Object invoke(Object v) {
      Intrinsics.checkNotNullParameter((TextView)v, "it");
      // The dialog closes first, so even a failed capture or save leaves it dismissed.
      this.dialog.dismiss();
      Bitmap shareScreenshot = null;
      View shareContent = binding.shareContent;
      Intrinsics.checkNotNullExpressionValue(shareContent, "binding.shareContent");

      try {
         int width = shareContent.getWidth();
         int height = shareContent.getHeight();
         // If the card has not been laid out yet, its width or height is 0 and createBitmap
         // throws. The catch leaves shareScreenshot null, so nothing is saved and no toast
         // appears.
         Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(created);
         shareContent.draw(canvas);
         shareScreenshot = created;
      } catch (Throwable e) {
         e.printStackTrace();
      }

      if (shareScreenshot != null) {
         Context context = binding.shareContent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "binding.shareContent.context");
         int flag = 0;

         try {
            // Saves go to the "img_cl" subfolder of the public DCIM directory, which is created on
            // first use.
            String rootDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/img_cl";
            File rootDir = new File(rootDirPath);
            if (!rootDir.exists()) {
               rootDir.mkdirs();
            }

            // The name is the current epoch millis plus ".png", for example 1700000000000.png. Two
            // saves in the same millisecond share a file, and the later write replaces the earlier
            // one.
            String imageName = System.currentTimeMillis() + ".png";
            File imageFile = new File(rootDirPath, imageName);
            if (!imageFile.exists()) {
               imageFile.createNewFile();
            }

            // The stream is closed whether or not the compression and flush succeed. A failed
            // write (e.g. full storage) makes compress return false rather than throw.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
               if (!shareScreenshot.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                  throw new IOException("PNG not written");
               }
               fos.flush();
            }
            // Let the media scanner pick up the saved image
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + imageFile.getAbsolutePath())));
            // The flag is set only once the write and the broadcast have both completed without
            // throwing.
            flag = 1;
         } catch (Throwable e) {
            e.printStackTrace();
            flag = 0;
         }

         // The Chinese toast text reads download succeeded or download failed, depending on the
         // flag.
         String message = flag != 0 ? "下载成功" : "下载失败";
         ToastUtils.showShort(message);
      }

      return kotlin.Unit.INSTANCE;
   }


   public SaveScreenshotAction(ConfirmDialog dialog, DialogShareBinding binding) {
      super(1);
      this.dialog = dialog;
      this.binding = binding;
   }

}
