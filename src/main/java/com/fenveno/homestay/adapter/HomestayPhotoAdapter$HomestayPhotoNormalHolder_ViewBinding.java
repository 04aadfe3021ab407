/*
 * Attaches the photo holder's rounded image and recommend label from its item layout, and detaches
 * them again. Both lookups are required, so an item layout lacking either id fails while the
 * holder is being built rather than leaving a null field. Unbind drops the target reference before
 * nulling the fields, so any repeat call throws.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class HomestayPhotoAdapter$HomestayPhotoNormalHolder_ViewBinding implements Unbinder {
  private HomestayPhotoAdapter.HomestayPhotoNormalHolder target;

  @UiThread
  public HomestayPhotoAdapter$HomestayPhotoNormalHolder_ViewBinding(
      HomestayPhotoAdapter.HomestayPhotoNormalHolder target, View source) {
    this.target = target;

    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tvRecommendTip, "field 'tvRecommendTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayPhotoAdapter.HomestayPhotoNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvRecommendTip = null;
  }
}
