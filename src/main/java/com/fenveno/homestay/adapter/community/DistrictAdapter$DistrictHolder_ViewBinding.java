/*
 * Finds the name label and tick image of a district row by id, stores them in DistrictHolder, and
 * nulls them on unbind.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

/**
 * Binds the division name and its selection mark from item_homestay_district.
 */
public class DistrictAdapter$DistrictHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind.
   */
  private DistrictAdapter.DistrictHolder target;

  @UiThread
  public DistrictAdapter$DistrictHolder_ViewBinding(DistrictAdapter.DistrictHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictAdapter.DistrictHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.imgRight = null;
  }
}
