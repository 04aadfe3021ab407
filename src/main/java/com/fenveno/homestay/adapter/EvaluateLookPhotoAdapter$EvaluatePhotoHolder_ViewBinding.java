/*
 * Binds the single RoundImageView of an EvaluateLookPhotoAdapter.EvaluatePhotoHolder from its row
 * view and clears it in unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class EvaluateLookPhotoAdapter$EvaluatePhotoHolder_ViewBinding implements Unbinder {
  private EvaluateLookPhotoAdapter.EvaluatePhotoHolder target;

  @UiThread
  public EvaluateLookPhotoAdapter$EvaluatePhotoHolder_ViewBinding(
      EvaluateLookPhotoAdapter.EvaluatePhotoHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks roundImageView or that view is not a RoundImageView.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateLookPhotoAdapter.EvaluatePhotoHolder target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
  }
}
