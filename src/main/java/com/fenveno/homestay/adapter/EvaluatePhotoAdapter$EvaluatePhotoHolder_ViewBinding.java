/*
 * Looks up the rounded photo image of a normal photo cell holder by id, stores it on the holder,
 * and clears it on unbind. The holder must be bound before its image view is used.
 */
package com.fenveno.homestay.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class EvaluatePhotoAdapter$EvaluatePhotoHolder_ViewBinding implements Unbinder {
  private EvaluatePhotoAdapter.EvaluatePhotoHolder target;

  @UiThread
  public EvaluatePhotoAdapter$EvaluatePhotoHolder_ViewBinding(
      EvaluatePhotoAdapter.EvaluatePhotoHolder target, View source) {
    this.target = target;

    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePhotoAdapter.EvaluatePhotoHolder target = this.target;
    // A cleared target marks an unbind that already finished, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
  }
}
