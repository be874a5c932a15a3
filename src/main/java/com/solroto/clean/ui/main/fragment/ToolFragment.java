/*
 * Shows the cleaner's tools as a vertical column of text rows and opens a tool's activity when its
 * row is tapped. The static subscribeTools builds the fixed tool list and emits it once on an
 * RxJava emitter. showTools copies such a list into the tools field and rebuilds one row per
 * entry. onItemSelected maps a row position back to that field. onViewCreated subscribes an
 * Observable whose source and consumer are built with this fragment, and onDestroyView disposes
 * that subscription.
 */
package com.solroto.clean.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import callbacks.AppCallbacks;

import app.clean.ads.CallbackDispatcher;
import app.clean.handler.WeatherCityHandler;

import com.dang.land.R;
import com.solroto.clean.tool.qq.activity.BeltaFenHomeActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenAudAdapter;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * The cleaner's tools: one row each; choosing a row opens its screen.
 */
public class ToolFragment extends Fragment {

    /** A tool: its title and the screen it opens. */
    public static final class Tool {
        /**
         * String resource id of the row text, handed to TextView.setText as a resource.
         */
        public final int title;
        /**
         * Activity class started through an explicit Intent when the row is chosen.
         */
        public final Class<?> screen;

        public Tool(int title, Class<?> screen) {
            this.title = title;
            this.screen = screen;
        }
    }

    /**
     * Index i here is row i in the column, and onItemSelected relies on that match.
     */
    private final ArrayList<Tool> tools = new ArrayList<>();
    /**
     * Created in onCreateView; showTools needs it non-null, so rows can only be built once the
     * view exists.
     */
    private LinearLayout list;
    private Disposable disposable;

    /**
     * Emits exactly one list of eleven tools and then completes, so a subscriber sees a single
     * onNext before onComplete. The order of the add calls is the order of the rows on screen.
     */
    public static void subscribeTools(ToolFragment fragment, ObservableEmitter emitter) {
        ArrayList<Tool> list = new ArrayList<>();
        list.add(new Tool(R.string.clean_tool_qq, BeltaFenHomeActivity.class));
        list.add(new Tool(R.string.wx_clean_title, WechatCleanAudActivity.class));
        list.add(new Tool(R.string.clean_tool_big_file, CleanBigFileActivity.class));
        list.add(new Tool(R.string.clean_tool_files, FileHomeActivity.class));
        list.add(new Tool(R.string.clean_tool_images, ImageActivity.class));
        list.add(new Tool(R.string.clean_tool_speed_up, DallaLioActivity.class));
        list.add(new Tool(R.string.clean_tool_cooling, PhoneCoolingActivity.class));
        list.add(new Tool(R.string.clean_tool_power, PhoneSuperPowerActivity.class));
        list.add(new Tool(R.string.clean_tool_soft, SoftManageActivity.class));
        list.add(new Tool(R.string.clean_tool_virus, VirusKillOverallActivity.class));
        list.add(new Tool(R.string.clean_tool_white_list, WhiteListSettingActivity.class));
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * Replaces both the tools contents and the rows, so a second call does not duplicate rows. Its
     * elements must be Tool instances, as the title read in the loop assumes.
     */
    public static void showTools(ToolFragment fragment, ArrayList list) {
        fragment.tools.clear();
        fragment.tools.addAll(list);
        fragment.list.removeAllViews();
        // One listener serves every row; each row passes it only its own index.
        BeltaFenAudAdapter.SelectListener listener = new AppCallbacks(fragment, 0);
        for (int i = 0; i < fragment.tools.size(); i++) {
            TextView row = new TextView(fragment.getContext());
            row.setText(fragment.tools.get(i).title);
            row.setTextSize(18);
            // Padding is in pixels: 16 above and below, none at the sides.
            row.setPadding(0, 16, 0, 16);
            // Copied on each iteration so each click lambda keeps its own index; for example, the
            // third row passes 2.
            final int position = i;
            row.setOnClickListener(v -> listener.onSelected(position));
            fragment.list.addView(row);
        }
    }

    /**
     * Position must be a valid index into tools as last filled by showTools; position 2 opens the
     * big-file screen, the third entry added in subscribeTools.
     */
    public static void onItemSelected(ToolFragment fragment, int position) {
        fragment.startActivity(new Intent(fragment.getContext(), fragment.tools.get(position).screen));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code rather than inflated; this column is the fragment's whole view.
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Source and consumer are built with this fragment and an index; errors are only printed.
        // The Disposable is kept so onDestroyView can end the subscription.
        disposable = Observable.create((ObservableOnSubscribe<Object>) new CallbackDispatcher(this, 6))
                .subscribe((Consumer<Object>) new WeatherCityHandler(this, 4), Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription along with the view, so no late emission touches the removed
        // column.
        disposable.dispose();
        super.onDestroyView();
    }
}
