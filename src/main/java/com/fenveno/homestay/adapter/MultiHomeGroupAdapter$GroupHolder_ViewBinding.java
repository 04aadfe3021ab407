/*
 * Finds the nine views of a group row by id and stores them in the matching fields of a
 * MultiHomeGroupAdapter.GroupHolder, then clears those fields again in unbind. The constructor
 * goes through Butter Knife's findRequiredViewAsType, which throws if a view is missing from the
 * row layout or has the wrong type. unbind may run only once per binding.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class MultiHomeGroupAdapter$GroupHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. Null means the bindings have already been cleared.
   */
  private MultiHomeGroupAdapter.GroupHolder target;

  @UiThread
  public MultiHomeGroupAdapter$GroupHolder_ViewBinding(MultiHomeGroupAdapter.GroupHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.llGroupTip = Utils.findRequiredViewAsType(source, R.id.llGroupTip, "field 'llGroupTip'", LinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.llLabelRoom = Utils.findRequiredViewAsType(source, R.id.llLabelRoom, "field 'llLabelRoom'", LinearLayout.class);
    target.recyclerViewLabelRoom = Utils.findRequiredViewAsType(source, R.id.recyclerViewLabelRoom, "field 'recyclerViewLabelRoom'", RecyclerView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    target.imgGroupEdit = Utils.findRequiredViewAsType(source, R.id.imgGroupEdit, "field 'imgGroupEdit'", ImageView.class);
    target.tvEditGroupRooms = Utils.findRequiredViewAsType(source, R.id.tvEditGroupRooms, "field 'tvEditGroupRooms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiHomeGroupAdapter.GroupHolder target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.llGroupTip = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvEmptyTip = null;
    target.llLabelRoom = null;
    target.recyclerViewLabelRoom = null;
    target.tvLookMore = null;
    target.imgGroupEdit = null;
    target.tvEditGroupRooms = null;
  }
}
