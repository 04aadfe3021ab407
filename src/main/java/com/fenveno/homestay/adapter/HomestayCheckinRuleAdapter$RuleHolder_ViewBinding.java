/*
 * Assigns the tip text view and the two check boxes of a RuleHolder row to its fields, and sets
 * all three to null on unbind.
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

public class HomestayCheckinRuleAdapter$RuleHolder_ViewBinding implements Unbinder {
  private HomestayCheckinRuleAdapter.RuleHolder target;

  @UiThread
  public HomestayCheckinRuleAdapter$RuleHolder_ViewBinding(
      HomestayCheckinRuleAdapter.RuleHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has the wrong type, so a holder either gets all
    // three fields or is not created.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.cbLeft = Utils.findRequiredViewAsType(source, R.id.cbLeft, "field 'cbLeft'", CheckBox.class);
    // The field cdRight is filled from the view with id cbRight; the message string names the
    // field, so a missing view is reported as field 'cdRight'.
    target.cdRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cdRight'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayCheckinRuleAdapter.RuleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of nulling them
    // twice.
    this.target = null;

    target.tvTip = null;
    target.cbLeft = null;
    target.cdRight = null;
  }
}
