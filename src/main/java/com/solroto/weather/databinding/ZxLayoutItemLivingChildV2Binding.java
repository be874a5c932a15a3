/*
 * Binds an item layout whose root is a LinearLayout holding an icon ImageView and a label
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by id and
 * throws with the missing view's resource name if either is absent.
 */
package com.solroto.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dang.land.R;

public final class ZxLayoutItemLivingChildV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLivingIcon;

  @NonNull
  public final TextView tvLivingLabel;

  private ZxLayoutItemLivingChildV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLivingIcon, @NonNull TextView tvLivingLabel) {
    this.rootView = rootView;
    this.ivLivingIcon = ivLivingIcon;
    this.tvLivingLabel = tvLivingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemLivingChildV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemLivingChildV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while keeping the item itself as the inflated view. Attaching happens just after and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_layout_item_living_child_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemLivingChildV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the missing view. If the icon is
    // absent, the label is never looked up.
    missingId: {
      id = R.id.iv_living_icon;
      ImageView ivLivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingIcon == null) {
        break missingId;
      }

      id = R.id.tv_living_label;
      TextView tvLivingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingLabel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ZxLayoutItemLivingChildV2Binding((LinearLayout) rootView, ivLivingIcon,
          tvLivingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
