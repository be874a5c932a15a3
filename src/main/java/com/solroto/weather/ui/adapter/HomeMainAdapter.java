package com.solroto.weather.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home screen, one weather page per city; only the page shown is resumed.
 */
public final class HomeMainAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public HomeMainAdapter(FragmentManager manager) {
        // Pages off screen stay STARTED; only the page shown gets onResume.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Copies the items, so later changes to the caller's list are not seen.
     */
    public void setFragments(ArrayList list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    /** Null when there is no page at the position (no saved city). */
    @Override
    public Fragment getItem(int position) {
        return position < fragments.size() ? fragments.get(position) : null;
    }

    /** Each page instance has its own id, so a new city list replaces the pages shown. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop a page that is no longer in the list; a page still in
        // it keeps its index or moves to the new one.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
