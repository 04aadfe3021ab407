/*
 * Binds the single text field of HousesManagerAdapter.HouseManageHolder. The constructor finds
 * tvGroup by id in the row view as a TextView, and unbind nulls it along with the held target.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HousesManagerAdapter$HouseManageHolder_ViewBinding implements Unbinder {
  private HousesManagerAdapter.HouseManageHolder target;

  @UiThread
  public HousesManagerAdapter$HouseManageHolder_ViewBinding(HousesManagerAdapter.HouseManageHolder target,
      View source) {
    this.target = target;

    // This throws if the row has no view with this id, naming field 'tvGroup' in the message.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousesManagerAdapter.HouseManageHolder target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
  }
}
