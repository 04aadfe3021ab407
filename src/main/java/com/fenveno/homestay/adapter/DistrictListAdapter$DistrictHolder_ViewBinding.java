/*
 * Binds tvLeft and imgRight of a DistrictListAdapter.DistrictHolder from the row view when the
 * holder is created, and clears both in unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class DistrictListAdapter$DistrictHolder_ViewBinding implements Unbinder {
  private DistrictListAdapter.DistrictHolder target;

  @UiThread
  public DistrictListAdapter$DistrictHolder_ViewBinding(DistrictListAdapter.DistrictHolder target,
      View source) {
    this.target = target;

    // Both ids are required: a missing view, or one of another class, makes the lookup throw.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictListAdapter.DistrictHolder target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.imgRight = null;
  }
}
