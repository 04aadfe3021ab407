/*
 * Wires the journey fragment's views from its layout and clears them again. The constructor looks
 * up each required view by id, stores it in the fragment's fields, and routes the review button's
 * clicks to onViewOnClick through a listener that ignores rapid repeated clicks. unbind nulls
 * those fields, detaches the click listener and hands off to the base binding.
 */
package com.fenveno.homestay.moudle.main.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class UserJourneyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UserJourneyFragment target;

  private View tvToReviewView;

  @UiThread
  public UserJourneyFragment_ViewBinding(final UserJourneyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlReviews = Utils.findRequiredViewAsType(source, R.id.rlReviews, "field 'rlReviews'", RelativeLayout.class);
    View view;
    // The button view is kept in tvToReviewView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tvToReview, "field 'tvToReview' and method 'onViewOnClick'");
    target.tvToReview = Utils.castView(view, R.id.tvToReview, "field 'tvToReview'", TextView.class);
    tvToReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.tvReviewsTip = Utils.findRequiredViewAsType(source, R.id.tvReviewsTip, "field 'tvReviewsTip'", TextView.class);
  }

  @Override
  public void unbind() {
    UserJourneyFragment target = this.target;
    // A second unbind fails fast, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReviews = null;
    target.tvToReview = null;
    target.recyclerView = null;
    target.tvReviewsTip = null;

    tvToReviewView.setOnClickListener(null);
    tvToReviewView = null;

    super.unbind();
  }
}
