/*
 * Finds the name and phone views of a staff row by id, assigns them to EmployeeHolder, and nulls
 * them on unbind.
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
 * Binds the staff member's name and phone from item_ob_resident_manage.
 */
public class EmployeeManageAdapter$EmployeeHolder_ViewBinding implements Unbinder {
  /**
   * Set once and cleared by unbind.
   */
  private EmployeeManageAdapter.EmployeeHolder target;

  @UiThread
  public EmployeeManageAdapter$EmployeeHolder_ViewBinding(EmployeeManageAdapter.EmployeeHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a view that is not a TextView throws, with the
    // quoted field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeManageAdapter.EmployeeHolder target = this.target;
    // A repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
