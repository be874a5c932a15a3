/*
 * Runnable whose type picks the work. Type 0 hands an app list to SoftManageActivity. Any other
 * type attaches an ad from an AdSession to a home item holder, fades it in, and schedules a
 * follow-up task six seconds later.
 */
package app.dallalio;

import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.weather.ui.holder.HomeItemHolderV2;

import java.util.List;

import admodel.AdSession;

import app.task.DelayedTask;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object info;
    public final int type;

    public DispatchRunnable(Object target, Object info, int type) {
        this.type = type;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                SoftManageActivity.showApps((SoftManageActivity) target, (List) this.info);
                break;
            default:
                final HomeItemHolderV2 holder = (HomeItemHolderV2) target;
                AdSession info = (AdSession) this.info;
                // Null holder or info throws here before any view changes.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(info, "$info");
                // Starts the container fully transparent before attaching, so the ad fades in from
                // alpha 0 to 1 instead of appearing at once.
                holder.binding.adBottom.setAlpha(0.0F);
                FrameLayout frameLayout = holder.binding.adBottom;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adBottom");
                info.attachTo(frameLayout);
                ViewCompat.animate(holder.binding.adBottom).alpha(1.0F).start();
                // Runs DelayedTask on the container's handler 6000 ms after the fade starts.
                holder.binding.adBottom.postDelayed(new DelayedTask(holder, 5), 6000L);
        }
    }
}
