/*
 * Finds the name label and rating bar of an editable rating row holder by id in the inflated item
 * view and sets them on the holder, and unbind sets both back to null. A layout lacking either id
 * fails at binding.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoomRatingBar;

public class EvaluateRatingStarAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  private EvaluateRatingStarAdapter.EvaluateHolder target;

  @UiThread
  public EvaluateRatingStarAdapter$EvaluateHolder_ViewBinding(
      EvaluateRatingStarAdapter.EvaluateHolder target, View source) {
    this.target = target;

    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvEvaluateName, "field 'tvEvaluateName'", TextView.class);
    target.roomRatingBar = Utils.findRequiredViewAsType(source, R.id.roomRatingBar, "field 'roomRatingBar'", RoomRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateRatingStarAdapter.EvaluateHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluateName = null;
    target.roomRatingBar = null;
  }
}
