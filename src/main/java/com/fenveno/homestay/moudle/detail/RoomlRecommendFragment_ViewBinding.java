/*
 * Registers no views or clicks for RoomlRecommendFragment; construction just passes the fragment
 * and source view to the base binding.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;

import androidx.annotation.UiThread;

import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class RoomlRecommendFragment_ViewBinding extends BaseFragment_ViewBinding {
  @UiThread
  public RoomlRecommendFragment_ViewBinding(RoomlRecommendFragment target, View source) {
    super(target, source);
  }
}
