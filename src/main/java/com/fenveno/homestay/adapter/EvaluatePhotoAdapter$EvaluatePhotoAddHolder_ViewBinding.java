/*
 * Attaches the add-photo image of the add cell holder by id from its inflated view and releases it
 * on unbind. A layout missing that id fails at bind time.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class EvaluatePhotoAdapter$EvaluatePhotoAddHolder_ViewBinding implements Unbinder {
  private EvaluatePhotoAdapter.EvaluatePhotoAddHolder target;

  @UiThread
  public EvaluatePhotoAdapter$EvaluatePhotoAddHolder_ViewBinding(
      EvaluatePhotoAdapter.EvaluatePhotoAddHolder target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePhotoAdapter.EvaluatePhotoAddHolder target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
  }
}
