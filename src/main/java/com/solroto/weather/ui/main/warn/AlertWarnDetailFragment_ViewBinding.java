/*
 * Binds the fragment's views. The constructor looks up seventeen views in source by id, with their
 * expected types, and writes them into the target's fields. unbind drops the target and sets each
 * of the same seventeen fields back to null. It is called once, after the fragment's view is
 * inflated. unbind is called once, when that view goes away; a second call throws.
 */
package com.solroto.weather.ui.main.warn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dang.land.R;
import com.solroto.weather.widget.ExpandableTextView;

/**
 * Fills the fragment's bound view fields from its layout and clears them again on unbind.
 */
public class AlertWarnDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  public AlertWarnDetailFragment target;

  @UiThread
  public AlertWarnDetailFragment_ViewBinding(AlertWarnDetailFragment target, View source) {
    this.target = target;

    // Throws if an id is absent or its view has another type; the quoted field name appears in
    // that error.
    target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.imageShadow, "field 'mImageShadow'", ImageView.class);
    // The view under R.id.scrollView must be a NestedScrollView for this lookup to succeed.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.tvAlertWarnShowCollapseDetail = Utils.findRequiredViewAsType(source, R.id.tvAlertWarnShowCollapseDetail, "field 'tvAlertWarnShowCollapseDetail'", TextView.class);
    target.llAlertWarnDetailLayout = Utils.findRequiredViewAsType(source, R.id.llAlertWarnDetailLayout, "field 'llAlertWarnDetailLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llOverdue = Utils.findRequiredViewAsType(source, R.id.llOverdue, "field 'llOverdue'", LinearLayout.class);
    target.alertWarnOverdueIc = Utils.findRequiredViewAsType(source, R.id.alert_warn_overdue_ic, "field 'alertWarnOverdueIc'", ImageView.class);
    target.alertWarnOverdueTv = Utils.findRequiredViewAsType(source, R.id.alert_warn_overdue_tv, "field 'alertWarnOverdueTv'", TextView.class);
    target.ivAlertWarnIcon = Utils.findRequiredViewAsType(source, R.id.ivAlertWarnIcon, "field 'ivAlertWarnIcon'", ImageView.class);
    target.tvAlertWarnDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvAlertWarnDetailTitle, "field 'tvAlertWarnDetailTitle'", TextView.class);
    // The content view must be the app's ExpandableTextView, not a plain TextView.
    target.tvAlertWarnDetailContent = Utils.findRequiredViewAsType(source, R.id.tvAlertWarnDetailContent, "field 'tvAlertWarnDetailContent'", ExpandableTextView.class);
    target.tvAlertWarnDetailSource = Utils.findRequiredViewAsType(source, R.id.tvAlertWarnDetailSource, "field 'tvAlertWarnDetailSource'", TextView.class);
    target.tvAlertWarnReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvAlertWarnReleaseTime, "field 'tvAlertWarnReleaseTime'", TextView.class);
    // Both lists are only looked up here; their adapters and layout managers are left to the
    // fragment.
    target.guideRecyclerview = Utils.findRequiredViewAsType(source, R.id.guide_recyclerview, "field 'guideRecyclerview'", RecyclerView.class);
    target.gradeRecyclerview = Utils.findRequiredViewAsType(source, R.id.grade_recyclerview, "field 'gradeRecyclerview'", RecyclerView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.llGrade, "field 'llGrade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertWarnDetailFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binder no longer holds the fragment.
    this.target = null;

    // Clearing the fields lets the old view tree be collected while the fragment instance lives
    // on, e.g. on the back stack.
    target.mImageShadow = null;
    target.mNestedScrollView = null;
    target.tvAlertWarnShowCollapseDetail = null;
    target.llAlertWarnDetailLayout = null;
    target.llContent = null;
    target.llOverdue = null;
    target.alertWarnOverdueIc = null;
    target.alertWarnOverdueTv = null;
    target.ivAlertWarnIcon = null;
    target.tvAlertWarnDetailTitle = null;
    target.tvAlertWarnDetailContent = null;
    target.tvAlertWarnDetailSource = null;
    target.tvAlertWarnReleaseTime = null;
    target.guideRecyclerview = null;
    target.gradeRecyclerview = null;
    target.llGuide = null;
    target.llGrade = null;
  }
}
