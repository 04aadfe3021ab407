/*
 * Binds nothing specific to RoomlRuleFragment; the constructor only forwards the fragment and root
 * view to the base binding.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;

import androidx.annotation.UiThread;

import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class RoomlRuleFragment_ViewBinding extends BaseFragment_ViewBinding {
  @UiThread
  public RoomlRuleFragment_ViewBinding(RoomlRuleFragment target, View source) {
    super(target, source);
  }
}
