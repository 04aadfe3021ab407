/*
 * Connects the four view fields of a CommunityListAdapter.CommunityHolder to views inside its item
 * view and releases them again. The constructor looks up each view by id under the source view and
 * casts it to the field's type. unbind nulls the fields and drops the target, so a second unbind
 * on the same binding throws IllegalStateException.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class CommunityListAdapter$CommunityHolder_ViewBinding implements Unbinder {
  private CommunityListAdapter.CommunityHolder target;

  @UiThread
  public CommunityListAdapter$CommunityHolder_ViewBinding(CommunityListAdapter.CommunityHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must hold all four ids.
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tvCommunityAddress, "field 'tvCommunityAddress'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListAdapter.CommunityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityName = null;
    target.tvCommunityAddress = null;
    target.tvTip = null;
    target.imgMore = null;
  }
}
