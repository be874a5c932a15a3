/*
 * Keeps two index-aligned lists, the groups and their CheckBox rows, which setGroups rebuilds
 * together. getCheckedGroups pairs them by index, and notifyCount reports the size of that result
 * to the listener.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The clean tab's table of junk groups: one checkable row per group with its size. Groups that
 * hold junk start checked; the listener is told the number of checked rows on each change.
 */
public class HomeMainTableView extends LinearLayout {

    public interface OnTableClickListener {
        void updateCount(int count);
    }

    /**
     * groups and rows stay index-aligned: row i shows group i.
     */
    private final List<JunkGroup> groups = new ArrayList<>();
    private final List<CheckBox> rows = new ArrayList<>();
    private OnTableClickListener listener;

    public HomeMainTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnTableClickListener(OnTableClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the views and both lists first, so a repeated call replaces the rows rather than
     * appending.
     */
    public void setGroups(List<JunkGroup> list) {
        removeAllViews();
        groups.clear();
        rows.clear();
        for (JunkGroup group : list) {
            CheckBox row = new CheckBox(getContext());
            row.setText(group.mName + "  " + Formatter.formatFileSize(getContext(), group.mSize));
            // Set before the change listener is attached, so building the rows fires no per-row
            // count. The single notifyCount after the loop reports the starting total; for
            // example, sizes 0, 5 and 12 give 2.
            row.setChecked(group.mSize > 0);
            row.setOnCheckedChangeListener((button, checked) -> notifyCount());
            addView(row);
            groups.add(group);
            rows.add(row);
        }
        notifyCount();
    }

    public List<JunkGroup> getCheckedGroups() {
        List<JunkGroup> checked = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isChecked()) {
                checked.add(groups.get(i));
            }
        }
        return checked;
    }

    /**
     * Does nothing until a listener is set. A listener set after setGroups hears the count only at
     * the next check change.
     */
    private void notifyCount() {
        if (listener != null) {
            listener.updateCount(getCheckedGroups().size());
        }
    }
}
