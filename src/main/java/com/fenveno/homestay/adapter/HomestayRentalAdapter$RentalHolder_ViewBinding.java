/*
 * Attaches a rental-option row's four views to its holder and releases them: the clickable
 * container, the title and tip labels, and the icon. The constructor resolves each id as a
 * required view of the expected type, so a layout missing one fails straight away. Unbind first
 * empties the target reference and then nulls every field; calling it again throws
 * IllegalStateException.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayRentalAdapter$RentalHolder_ViewBinding implements Unbinder {
  private HomestayRentalAdapter.RentalHolder target;

  @UiThread
  public HomestayRentalAdapter$RentalHolder_ViewBinding(HomestayRentalAdapter.RentalHolder target,
      View source) {
    this.target = target;

    target.rlRental = Utils.findRequiredViewAsType(source, R.id.rlRental, "field 'rlRental'", RelativeLayout.class);
    target.tvRentwayTitle = Utils.findRequiredViewAsType(source, R.id.tvRentwayTitle, "field 'tvRentwayTitle'", TextView.class);
    target.tvRentwayTip = Utils.findRequiredViewAsType(source, R.id.tvRentwayTip, "field 'tvRentwayTip'", TextView.class);
    target.imgRental = Utils.findRequiredViewAsType(source, R.id.imgRental, "field 'imgRental'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayRentalAdapter.RentalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRental = null;
    target.tvRentwayTitle = null;
    target.tvRentwayTip = null;
    target.imgRental = null;
  }
}
