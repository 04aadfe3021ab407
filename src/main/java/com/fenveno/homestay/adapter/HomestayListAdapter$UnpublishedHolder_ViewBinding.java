/*
 * Binds the six view fields of a HomestayListAdapter.UnpublishedHolder to views in the unpublished
 * row layout, and nulls them in unbind. Besides the image, name and buttons, it fetches a text tip
 * and a ProgressBar, which the adapter fills from the house's completion percentage.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class HomestayListAdapter$UnpublishedHolder_ViewBinding implements Unbinder {
  private HomestayListAdapter.UnpublishedHolder target;

  @UiThread
  public HomestayListAdapter$UnpublishedHolder_ViewBinding(
      HomestayListAdapter.UnpublishedHolder target, View source) {
    this.target = target;

    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvHomestayName = Utils.findRequiredViewAsType(source, R.id.tvHomestayName, "field 'tvHomestayName'", TextView.class);
    target.tvProcessTip = Utils.findRequiredViewAsType(source, R.id.tvProcessTip, "field 'tvProcessTip'", TextView.class);
    // Typed as ProgressBar, so the view with this id must be a ProgressBar or a subclass, or
    // construction throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayListAdapter.UnpublishedHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvHomestayName = null;
    target.tvProcessTip = null;
    target.progressBar = null;
    target.tvPublish = null;
    target.tvDelete = null;
  }
}
