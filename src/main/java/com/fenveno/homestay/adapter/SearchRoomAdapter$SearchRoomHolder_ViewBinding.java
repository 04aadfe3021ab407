/*
 * Looks up the five views of one search-result row by id, stores them in the holder's fields, and
 * clears those fields again on unbind.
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
import com.fenveno.homestay.widget.RoundImageView;

/**
 * Binds the photo, collect heart, title, summary and price of item_search_room.
 */
public class SearchRoomAdapter$SearchRoomHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchRoomAdapter.SearchRoomHolder target;

  @UiThread
  public SearchRoomAdapter$SearchRoomHolder_ViewBinding(SearchRoomAdapter.SearchRoomHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted field name goes into that error message.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvRoomSummary = Utils.findRequiredViewAsType(source, R.id.tvRoomSummary, "field 'tvRoomSummary'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tvRoomAmount, "field 'tvRoomAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRoomAdapter.SearchRoomHolder target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.imgCollect = null;
    target.tvRoomName = null;
    target.tvRoomSummary = null;
    target.tvRoomAmount = null;
  }
}
