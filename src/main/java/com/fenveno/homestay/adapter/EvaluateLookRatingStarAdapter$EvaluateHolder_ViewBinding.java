/*
 * Attaches the name label and rating bar of a look-only rating row holder by finding each view by
 * id in the inflated item, and detaches them again on unbind. Binding happens once per holder, and
 * unbind may be called only once.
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

public class EvaluateLookRatingStarAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  private EvaluateLookRatingStarAdapter.EvaluateHolder target;

  @UiThread
  public EvaluateLookRatingStarAdapter$EvaluateHolder_ViewBinding(EvaluateLookRatingStarAdapter.EvaluateHolder target,
      View source) {
    this.target = target;

    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvEvaluateName, "field 'tvEvaluateName'", TextView.class);
    target.roomRatingBar = Utils.findRequiredViewAsType(source, R.id.roomRatingBar, "field 'roomRatingBar'", RoomRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateLookRatingStarAdapter.EvaluateHolder target = this.target;
    // A null target shows unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluateName = null;
    target.roomRatingBar = null;
  }
}
