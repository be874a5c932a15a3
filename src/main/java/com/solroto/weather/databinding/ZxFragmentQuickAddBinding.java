/*
 * Holds direct references to the two required children of a layout whose root is a
 * NestedScrollView: an ad frame and a city RecyclerView. Callers either inflate the layout and
 * bind it in one step, or bind a tree that is already inflated. Both paths end in bind, which
 * checks each child and throws if one is absent, so a binding never holds a null view.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dang.land.R;

public final class ZxFragmentQuickAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView cityRecycleView;

  private ZxFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView cityRecycleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cityRecycleView = cityRecycleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.zx_fragment_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxFragmentQuickAddBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing id. For
    // example, if ad_container is found but city_recycle_view is not, the message names
    // city_recycle_view.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a NestedScrollView; any other root type fails here with
      // a ClassCastException.
      return new ZxFragmentQuickAddBinding((NestedScrollView) rootView, adContainer,
          cityRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
