/*
 * Connects the reason text and check box fields of a reason row to their views when the holder
 * binds, and drops them again on unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

/**
 * Binds the reason text and its check box from item_order_modify_reason.
 */
public class OwnerOrderModifyReasonAdapter$ReasonHolder_ViewBinding implements Unbinder {
  private OwnerOrderModifyReasonAdapter.ReasonHolder target;

  @UiThread
  public OwnerOrderModifyReasonAdapter$ReasonHolder_ViewBinding(OwnerOrderModifyReasonAdapter.ReasonHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks either id or if a view has another type, so the layout and the
    // holder fields must change together.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOrderModifyReasonAdapter.ReasonHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.cbRight = null;
  }
}
