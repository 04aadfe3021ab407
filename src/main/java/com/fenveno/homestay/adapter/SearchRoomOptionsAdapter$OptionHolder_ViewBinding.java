/*
 * Finds the single label view of an option row, stores it in OptionHolder, and clears it on
 * unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

/**
 * Binds the option label from item_search_room_option.
 */
public class SearchRoomOptionsAdapter$OptionHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind.
   */
  private SearchRoomOptionsAdapter.OptionHolder target;

  @UiThread
  public SearchRoomOptionsAdapter$OptionHolder_ViewBinding(SearchRoomOptionsAdapter.OptionHolder target,
      View source) {
    this.target = target;

    // Throws if tvOptions is absent or is not a TextView.
    target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tvOptions, "field 'tvOptions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRoomOptionsAdapter.OptionHolder target = this.target;
    // Guards against a repeated unbind by checking for the already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptions = null;
  }
}
