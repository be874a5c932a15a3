/*
 * Layout listener that keeps the share card's icons and text in proportion to the card's actual
 * width. On each layout change it takes the ratio of the view's width to 246 dp, in pixels. It
 * then multiplies the dp-based sizes of two icons and six text views by that ratio.
 */
package app.share;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.solroto.weather.databinding.DialogShareBinding;

import app.util.DisplayUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleLayoutListener implements View.OnLayoutChangeListener {

   public final DialogShareBinding binding;


   // Scales icons and text of the share card relative to its 246-unit design width
   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      Intrinsics.checkNotNullParameter(binding, "$binding");
      // For example, a view exactly dp2px(246) wide gives 1.0, and one twice that wide gives 2.0,
      // so the 15 dp unit icon grows to 30 dp worth of pixels. A zero width gives 0, which shrinks
      // everything to nothing.
      float scalePercent = (float)v.getWidth() / (float)DisplayUtil.dp2px(246);
      ViewGroup.LayoutParams unitWidthParams = binding.ivUnit.getLayoutParams();
      // The casts to int truncate. At a 2.5 px/dp density and a ratio of 0.9, 15 dp is 37.5 px,
      // rounded down to 37 by dp2px or kept as is depending on that helper, then multiplied and
      // cut to a whole pixel.
      unitWidthParams.width = (int)((float)DisplayUtil.dp2px(15) * scalePercent);
      ViewGroup.LayoutParams unitHeightParams = binding.ivUnit.getLayoutParams();
      unitHeightParams.height = (int)((float)DisplayUtil.dp2px(15) * scalePercent);
      ViewGroup.LayoutParams qualityWidthParams = binding.ivQuality.getLayoutParams();
      qualityWidthParams.width = (int)((float)DisplayUtil.dp2px(20) * scalePercent);
      ViewGroup.LayoutParams qualityHeightParams = binding.ivQuality.getLayoutParams();
      qualityHeightParams.height = (int)((float)DisplayUtil.dp2px(20) * scalePercent);
      // The value is already in pixels, so passing sp or dp instead would scale it twice.
      binding.tvTemperature.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)DisplayUtil.dp2px(60) * scalePercent);
      binding.tvWeather.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)DisplayUtil.dp2px(15) * scalePercent);
      binding.tvQuality.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)DisplayUtil.dp2px(12) * scalePercent);
      binding.tvWeatherDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)DisplayUtil.dp2px(12) * scalePercent);
      binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)DisplayUtil.dp2px(12) * scalePercent);
      binding.tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)DisplayUtil.dp2px(12) * scalePercent);
   }


   public ScaleLayoutListener(DialogShareBinding binding) {
      this.binding = binding;
   }

}
