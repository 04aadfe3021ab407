/*
 * Fills the view fields of a HomestayListAdapter.OffHolder from its row layout and clears them
 * again on request. ButterKnife.bind in the holder's constructor finds this class by its name and
 * calls this constructor, which looks up six views by id. unbind nulls the same six fields.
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

public class HomestayListAdapter$OffHolder_ViewBinding implements Unbinder {
  private HomestayListAdapter.OffHolder target;

  @UiThread
  public HomestayListAdapter$OffHolder_ViewBinding(HomestayListAdapter.OffHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted text names the field in that error.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvHomestayName = Utils.findRequiredViewAsType(source, R.id.tvHomestayName, "field 'tvHomestayName'", TextView.class);
    target.tvModifyCalendar = Utils.findRequiredViewAsType(source, R.id.tvModifyCalendar, "field 'tvModifyCalendar'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tvUp, "field 'tvUp'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tvModify, "field 'tvModify'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayListAdapter.OffHolder target = this.target;
    // Reading and clearing the field before nulling the views makes unbind one-shot, so a second
    // call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvHomestayName = null;
    target.tvModifyCalendar = null;
    target.tvUp = null;
    target.tvModify = null;
    target.tvDelete = null;
  }
}
