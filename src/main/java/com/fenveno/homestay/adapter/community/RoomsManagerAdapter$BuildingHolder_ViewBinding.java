/*
 * Finds the building name label of a building row, stores it in BuildingHolder, and nulls it on
 * unbind.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

/**
 * Binds the building name from item_ob_manage_rooms.
 */
public class RoomsManagerAdapter$BuildingHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind.
   */
  private RoomsManagerAdapter.BuildingHolder target;

  @UiThread
  public RoomsManagerAdapter$BuildingHolder_ViewBinding(RoomsManagerAdapter.BuildingHolder target,
      View source) {
    this.target = target;

    // Throws if tvGroup is missing or is not a TextView.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomsManagerAdapter.BuildingHolder target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
  }
}
