/*
 * Wires the add-photo holder to its layout: the constructor looks up R.id.imgAdd in the item view
 * as a required ImageView and stores it on the holder, and unbind releases both the holder and
 * that field.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayPhotoAdapter$HomestayPhotoAddHolder_ViewBinding implements Unbinder {
  private HomestayPhotoAdapter.HomestayPhotoAddHolder target;

  @UiThread
  public HomestayPhotoAdapter$HomestayPhotoAddHolder_ViewBinding(
      HomestayPhotoAdapter.HomestayPhotoAddHolder target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayPhotoAdapter.HomestayPhotoAddHolder target = this.target;
    // Because the target is cleared first below, a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
  }
}
