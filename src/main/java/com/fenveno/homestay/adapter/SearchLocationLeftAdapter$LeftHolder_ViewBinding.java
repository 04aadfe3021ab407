/*
 * Attaches the area name field of a left-column row to its text view when the holder binds, and
 * clears it on unbind.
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
 * Binds the area name from item_search_location_left.
 */
public class SearchLocationLeftAdapter$LeftHolder_ViewBinding implements Unbinder {
  private SearchLocationLeftAdapter.LeftHolder target;

  @UiThread
  public SearchLocationLeftAdapter$LeftHolder_ViewBinding(SearchLocationLeftAdapter.LeftHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tvName or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationLeftAdapter.LeftHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
