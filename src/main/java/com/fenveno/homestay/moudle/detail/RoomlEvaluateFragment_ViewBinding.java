/*
 * Adds no bindings for RoomlEvaluateFragment; its constructor only hands the fragment and root
 * view to the base binding.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;

import androidx.annotation.UiThread;

import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class RoomlEvaluateFragment_ViewBinding extends BaseFragment_ViewBinding {
  @UiThread
  public RoomlEvaluateFragment_ViewBinding(RoomlEvaluateFragment target, View source) {
    super(target, source);
  }
}
