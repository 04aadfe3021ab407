/*
 * Finds the name, house number and demand text views of a demand row by id, puts them into
 * DemandHolder, and clears them again on unbind.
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
 * Binds the resident's name, house and demand text from item_ob_demand_manage.
 */
public class DemandManageAdapter$DemandHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks a binding that has already been cleared.
   */
  private DemandManageAdapter.DemandHolder target;

  @UiThread
  public DemandManageAdapter$DemandHolder_ViewBinding(DemandManageAdapter.DemandHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tvHouseNum, "field 'tvHouseNum'", TextView.class);
    target.tvDemand = Utils.findRequiredViewAsType(source, R.id.tvDemand, "field 'tvDemand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandManageAdapter.DemandHolder target = this.target;
    // A second unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvHouseNum = null;
    target.tvDemand = null;
  }
}
