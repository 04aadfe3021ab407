/*
 * Looks up the four views of a recommended-room row by id and type into a RecommendHolder, and
 * sets them back to null on unbind. It throws if a required view is missing or if unbind is called
 * twice.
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

public class RoomdetailRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and the guard in unbind checks that null.
   */
  private RoomdetailRecommendAdapter.RecommendHolder target;

  @UiThread
  public RoomdetailRecommendAdapter$RecommendHolder_ViewBinding(
      RoomdetailRecommendAdapter.RecommendHolder target, View source) {
    this.target = target;

    // The recommend item layout must contain all four ids with these view types.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
    target.tvRoomTypeTip = Utils.findRequiredViewAsType(source, R.id.tvRoomTypeTip, "field 'tvRoomTypeTip'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tvRoomAmount, "field 'tvRoomAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomdetailRecommendAdapter.RecommendHolder target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvRoomTitle = null;
    target.tvRoomTypeTip = null;
    target.tvRoomAmount = null;
  }
}
