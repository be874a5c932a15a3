/*
 * Binds the two text views of a PreventGuideHolder and later clears them. The constructor finds
 * each view by id in the item view and casts it to TextView. unbind then sets both fields to null.
 */
package com.solroto.weather.ui.main.warn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dang.land.R;

import butterknife.internal.Utils;

public class PreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
  public PreventGuideAdapter.PreventGuideHolder target;

  @UiThread
  public PreventGuideAdapter$PreventGuideHolder_ViewBinding(PreventGuideAdapter.PreventGuideHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreventGuideAdapter.PreventGuideHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here and each binding is
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvContent = null;
  }
}
