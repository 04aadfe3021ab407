/*
 * Looks up the image and the tip text of a HomeRecommendAdapter.RecommendHolder in its item view
 * and stores them in the holder. unbind clears both fields and marks the binding as used.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class HomeRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.RecommendHolder target;

  @UiThread
  public HomeRecommendAdapter$RecommendHolder_ViewBinding(HomeRecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    // The image is typed as RoundImageView, so the layout must hold that widget under this id or
    // binding fails here.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tvRecommendTip, "field 'tvRecommendTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvRecommendTip = null;
  }
}
