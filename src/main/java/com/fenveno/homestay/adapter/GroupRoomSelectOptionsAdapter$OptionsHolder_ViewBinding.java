/*
 * Sets the option text and check image of an option row holder by finding each by id in the row
 * view, and clears both on unbind. Each binder serves one holder and may be unbound once.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class GroupRoomSelectOptionsAdapter$OptionsHolder_ViewBinding implements Unbinder {
  private GroupRoomSelectOptionsAdapter.OptionsHolder target;

  @UiThread
  public GroupRoomSelectOptionsAdapter$OptionsHolder_ViewBinding(
      GroupRoomSelectOptionsAdapter.OptionsHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRoomSelectOptionsAdapter.OptionsHolder target = this.target;
    // Throws on a repeated unbind because the first unbind already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.imgRight = null;
  }
}
