package app.task;

import com.dang.land.R;
import com.solroto.weather.ui.holder.HomeItemHolderV2;

/**
 * A task run after a delay; mode 5 asks the home card for its bottom ad again (the ad shown
 * is refreshed).
 */
public final class DelayedTask implements Runnable {

    private final HomeItemHolderV2 holder;
    private final int mode;

    public DelayedTask(HomeItemHolderV2 holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any other mode does nothing. The ad slot name is read from the holder's own context.
        if (mode == 5) {
            holder.loadAdBottom(holder.itemView.getContext().getString(R.string.ad_home_card_up));
        }
    }
}
