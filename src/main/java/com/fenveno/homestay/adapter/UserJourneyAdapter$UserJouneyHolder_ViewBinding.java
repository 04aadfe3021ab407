/*
 * Binds the journey row holder's status, room name, image, reminder, chat and call views from its
 * item view, and clears the six fields on unbind. The constructor must run before unbind. unbind
 * empties target before clearing, so calling it twice throws IllegalStateException.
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

public class UserJourneyAdapter$UserJouneyHolder_ViewBinding implements Unbinder {
  private UserJourneyAdapter.UserJouneyHolder target;

  @UiThread
  public UserJourneyAdapter$UserJouneyHolder_ViewBinding(UserJourneyAdapter.UserJouneyHolder target,
      View source) {
    this.target = target;

    target.tvJourneyStatus = Utils.findRequiredViewAsType(source, R.id.tvJourneyStatus, "field 'tvJourneyStatus'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    // The image is cast to the app's RoundImageView, so the view with this id must be of that type
    // or the lookup fails when the holder is built.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tvRemindTime, "field 'tvRemindTime'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserJourneyAdapter.UserJouneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJourneyStatus = null;
    target.tvRoomName = null;
    target.roundImageView = null;
    target.tvRemindTime = null;
    target.tvChat = null;
    target.tvCall = null;
  }
}
