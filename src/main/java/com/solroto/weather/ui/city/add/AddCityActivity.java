/*
 * The activity keeps a stack of opened areas (parents) as the browsing position. load asks for
 * either the children of the top area or a name search, zips the answer with the saved cities
 * through WeatherCityHandler, and showAreas puts in one of two list layouts. Clicking an area
 * either reports it as already added, saves it, or pushes it as a new level and reloads. Back pops
 * the stack before leaving the screen. Saving chains followCity, the current weather and the
 * stored cities, and success closes the screen with RESULT_OK.
 */
package com.solroto.weather.ui.city.add;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.AppCallbacks;

import app.beltafen.CompositeCallback;
import app.city.AddCityCallback;
import app.clean.handler.EventDispatcher;
import app.clean.handler.WeatherCityHandler;
import app.weather.CityRequestMapper;
import app.weather.WeatherNowMapper;

import area.AreaInfoEntity;

import city.WeatherCity;

import citydb.CityRepository;

import citylocation.LocationPresenter;
import citylocation.LocationView;

import com.dang.land.R;
import com.solroto.weather.databinding.ZxFragmentQuickAddBinding;
import com.solroto.weather.databinding.ZxFragmentStepFindBinding;
import com.solroto.weather.net.WeatherApi;
import com.solroto.weather.net.bean.SpringCityBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import debug.DebugLog;

import dialog.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import location.CityLocationPresenter;
import location.CityLocationView;

import provider.RxSchedulers;

import weathercache.WeatherFetcher;

/**
 * Adds a city: walks the server's areas level by level (provinces, cities, districts) or searches
 * them by name; choosing one follows it on the server, fetches its weather and saves it. The
 * first page (quick add) also locates the device and shows the stored located city.
 */
public class AddCityActivity extends AppCompatActivity implements LocationView, CityLocationView {

    /**
     * The top of the stack is the parent whose children load lists. Its size decides whether back
     * climbs a level or leaves the screen.
     */
    private final ArrayList<AreaInfoEntity> parents = new ArrayList<>();
    private final LocationPresenter locationPresenter = new LocationPresenter(this);
    private final CityLocationPresenter cityPresenter = new CityLocationPresenter(this);
    /**
     * The container whose single child is swapped on each load.
     */
    private FrameLayout content;
    private EditText search;
    /**
     * Set only when the quick-add layout is inflated, and looked up again each time, because every
     * load replaces that layout.
     */
    private TextView location;
    /** The newest area request; an older one is disposed so that its answer is not shown. */
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_city);
        content = findViewById(R.id.add_city_content);
        search = findViewById(R.id.add_city_search);
        findViewById(R.id.add_city_back).setOnClickListener(v -> onBackPressed());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads, including the clearing done by onAreaClick; that clearing is
                // how a new level gets loaded.
                load();
            }
        });
        // The first load has an empty stack and empty search text, so it calls cityList with a
        // null parent, which returns the provinces.
        load();
    }

    /** The areas under the current level, or the areas found by the search text. */
    private void load() {
        // Nothing is requested offline. The dialog leads to the airplane-mode settings, and
        // onActivityResult retries on the way back.
        if (!isNetworkConnected()) {
            AirplaneModeHandler.showDialog(this);
            return;
        }
        WeatherApi api = WeatherFetcher.getApi();
        String keyword = search.getText().toString().trim();
        AreaInfoEntity parent = parents.isEmpty() ? null : parents.get(parents.size() - 1);
        // Any search text switches to searchCity, whatever the current level, and the handler is
        // then given no parent.
        Observable remote = keyword.isEmpty() ? api.cityList(parent == null ? null : parent.areaCode) : api.searchCity(keyword);
        Observable<List<AreaInfoEntity>> areas = Observable.zip(CityRepository.INSTANCE.queryAll(), remote,
                new WeatherCityHandler(keyword.isEmpty() ? parent : null, 0));
        // Disposing the previous request means that, after quick typing, only the answer to the
        // last text is shown.
        if (request != null) {
            request.dispose();
        }
        // belowFirst is true whenever a parent exists, even during a search, so a search typed
        // inside a level still shows the step layout. On error the stack trace is printed and the
        // old list stays.
        request = RxSchedulers.applySchedulers(areas).subscribe(list -> showAreas(list, parent != null),
                error -> ((Throwable) error).printStackTrace());
    }

    private void showAreas(List<AreaInfoEntity> list, boolean belowFirst) {
        RecyclerView recyclerView;
        // The old page is removed first, so each load shows exactly one layout.
        content.removeAllViews();
        // The levels below the first show the step list; the first page (provinces or the search) its
        // quick-add list under the location entry.
        if (belowFirst) {
            recyclerView = ZxFragmentStepFindBinding.inflate(getLayoutInflater(), content, true).cityRecycleView;
        } else {
            recyclerView = ZxFragmentQuickAddBinding.inflate(getLayoutInflater(), content, true).cityRecycleView;
            // The location entry exists only in the quick-add layout; the location callbacks below
            // write to whichever one was found last.
            location = content.findViewById(R.id.add_city_location);
            location.setOnClickListener(v -> locationPresenter.requestLocation());
            // Asks for the stored located city each time the first page is shown; the answer comes
            // back through this activity's view callbacks.
            cityPresenter.getLocationCity();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AreaAdapter(list));
    }

    private void onAreaClick(AreaInfoEntity area) {
        // Cases, using the levels 2 province, 3 city and 4 district: an added area only shows a
        // toast; a district, or the area marked current, is saved; a province or city is pushed as
        // a new level.
        if (area.added) {
            Toast.makeText(this, R.string.cities_added, Toast.LENGTH_SHORT).show();
        } else if (area.level >= 4 || area.current) {
            requestSaveCity(area.source);
        } else {
            parents.add(area);
            // The search watcher loads the new level.
            search.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs one level and reloads; only on the first page does it close the screen.
        if (!parents.isEmpty()) {
            parents.remove(parents.size() - 1);
            load();
        } else {
            super.onBackPressed();
        }
    }

    /** Follows the city on the server, then saves it with its weather; the result goes to onResult. */
    private void requestSaveCity(SpringCityBean city) {
        DebugLog.log("__debug_city_repo", "requestSaveCity, 请求插入一个关注城市, city = " + city.name);
        WeatherApi api = WeatherFetcher.getApi();
        // OK_RESULT turns the follow reply into a Boolean. If it is false, the chain ends with
        // false and no weather is fetched.
        Observable save = api.followCity(city.code).map(CityRequestMapper.OK_RESULT).flatMap(ok -> {
            if (!(Boolean) ok) {
                return Observable.just(false);
            }
            // Uses today's date and the current hour of day, from 0 to 23; at 14:30, for example,
            // the hour is 14.
            Observable weather = api.now(city.code, WeatherFetcher.today(), Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                    .map(WeatherNowMapper.WEATHER_NOW);
            // AppCallbacks' BiFunction has no kind switch: any kind builds the entity from the city.
            return Observable.zip(weather, CityRepository.INSTANCE.queryAll(), new AppCallbacks(city, 1))
                    .flatMap(CityRequestMapper.SAVE_CITY);
        });
        // Success goes to EventDispatcher with kind 6. An error anywhere in the chain, whether
        // following, weather or saving, shows the add-failed toast.
        RxSchedulers.applySchedulers(save).subscribe(new EventDispatcher(this, 6), error -> {
            ((Throwable) error).printStackTrace();
            onResult(this, false);
        });
    }

    public static void onResult(AddCityActivity activity, Boolean success) {
        DebugLog.log("__debug_city_repo", "requestSaveCity, success = " + success);
        // On success the screen closes and the caller receives RESULT_OK. On failure the page
        // stays open so another area can be chosen.
        if (success) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.cities_add_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLocationLoading() {
        // Disabled while locating, so a tap cannot start a second location request.
        location.setEnabled(false);
        location.setText(R.string.cities_locating);
    }

    @Override
    public void hideLocationLoading() {
        location.setEnabled(true);
    }

    /** The located city is saved by then: back to the cities with it. */
    @Override
    public void showLocationSuccess(WeatherCity city) {
        // Shows the name briefly, then closes with RESULT_OK, just as a successful manual add
        // does.
        showLocationCity(city.getCityName());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLocationError() {
        // Re-enables the entry first, so the user can retry after the failure text appears.
        hideLocationLoading();
        location.setText(R.string.cities_location_failed);
    }

    @Override
    public void showLocationCity(String city) {
        location.setText(getString(R.string.cities_location_city, city));
    }

    @Override
    public void noLocationCity() {
        location.setText(R.string.cities_no_location_city);
    }

    private boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the airplane-mode settings: try the list again.
        if (requestCode == 1356) {
            load();
        }
    }

    /** Opens the airplane-mode settings from the no-network dialog. */
    public static final class AirplaneModeHandler implements AddCityCallback {
        public final ComponentActivity activity;

        public AirplaneModeHandler(ComponentActivity activity) {
            this.activity = activity;
        }

        /** The no-network dialog; its button dismisses it and opens the settings (request 1356). */
        static void showDialog(AddCityActivity activity) {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_airplane_mode, null);
            // The button's click is routed through this CompositeCallback, which pairs the dialog
            // with the handler.
            CompositeCallback callback = new CompositeCallback(dialog, new AirplaneModeHandler(activity));
            view.findViewById(R.id.airplane_go).setOnClickListener(v -> callback.onDismiss());
            dialog.setContentView(view);
            dialog.showDialog();
        }
    }

    /**
     * Plain text rows built in code, one per area, with the list passed in by showAreas.
     */
    private final class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AreaInfoEntity> areas;

        AreaAdapter(List<AreaInfoEntity> areas) {
            this.areas = areas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // setPadding takes pixels, so this spacing changes with screen density, while
            // setTextSize(16) is in sp.
            view.setPadding(48, 32, 48, 32);
            view.setTextSize(16);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AreaInfoEntity area = areas.get(position);
            TextView view = (TextView) holder.itemView;
            // For example, the current area named X shows X followed by the current-area label. An
            // added area also gets the added label and grey text.
            String name = area.current ? area.name + getString(R.string.cities_current_area) : area.name;
            view.setText(area.added ? name + "  " + getString(R.string.cities_added) : name);
            view.setTextColor(area.added ? Color.GRAY : Color.BLACK);
            // The listener is set again on each bind, because a reused holder may now show a
            // different area.
            view.setOnClickListener(v -> onAreaClick(area));
        }

        @Override
        public int getItemCount() {
            return areas.size();
        }
    }
}
