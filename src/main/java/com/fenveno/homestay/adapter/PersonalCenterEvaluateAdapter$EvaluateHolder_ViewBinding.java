/*
 * Binds the five view fields of a review row to their views when the holder is created, and
 * releases them on unbind.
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
import com.fenveno.homestay.widget.RoundImageView;

/**
 * Binds the reviewer's avatar, name, date, stars and text from item_personal_center_evaluate.
 */
public class PersonalCenterEvaluateAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  private PersonalCenterEvaluateAdapter.EvaluateHolder target;

  @UiThread
  public PersonalCenterEvaluateAdapter$EvaluateHolder_ViewBinding(PersonalCenterEvaluateAdapter.EvaluateHolder target,
      View source) {
    this.target = target;

    // Each call needs the id in item_personal_center_evaluate with the expected class, or it
    // throws with the field name in the message. Renaming an id in the layout must be matched here
    // and in the holder's annotations.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.roomRatingBar = Utils.findRequiredViewAsType(source, R.id.roomRatingBar, "field 'roomRatingBar'", RoomRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterEvaluateAdapter.EvaluateHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvName = null;
    target.tvTime = null;
    target.roomRatingBar = null;
    target.tvContent = null;
  }
}
