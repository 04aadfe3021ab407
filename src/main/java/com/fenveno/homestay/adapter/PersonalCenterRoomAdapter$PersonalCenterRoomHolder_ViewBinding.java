/*
 * Binds the six views of a personal-center room row into the holder's fields when it is
 * constructed, and sets them back to null on unbind. Each view is found by its layout id and cast
 * to the field's type. The quoted field name is used in the exception that ButterKnife throws when
 * a required view is missing from the inflated layout.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.NormalFlowLayout;

public class PersonalCenterRoomAdapter$PersonalCenterRoomHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null after unbind, and unbind checks
   * that null to detect a second call.
   */
  private PersonalCenterRoomAdapter.PersonalCenterRoomHolder target;

  @UiThread
  public PersonalCenterRoomAdapter$PersonalCenterRoomHolder_ViewBinding(
      PersonalCenterRoomAdapter.PersonalCenterRoomHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so the item layout must contain all six ids with matching
    // view types, or construction fails.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cbCollect, "field 'cbCollect'", CheckBox.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
    target.tvRoomDetailTip = Utils.findRequiredViewAsType(source, R.id.tvRoomDetailTip, "field 'tvRoomDetailTip'", TextView.class);
    target.normalFlowlayout = Utils.findRequiredViewAsType(source, R.id.normalFlowlayout, "field 'normalFlowlayout'", NormalFlowLayout.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tvRoomAmount, "field 'tvRoomAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterRoomAdapter.PersonalCenterRoomHolder target = this.target;
    // A second unbind throws instead of doing nothing, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.cbCollect = null;
    target.tvRoomTitle = null;
    target.tvRoomDetailTip = null;
    target.normalFlowlayout = null;
    target.tvRoomAmount = null;
  }
}
