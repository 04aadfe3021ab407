/*
 * Binds the circle name text and the check mark image of a right-column row to the holder's
 * fields, and clears them again when the row is unbound.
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

/**
 * Binds the circle name and its check mark from item_search_sort.
 */
public class SearchLocationRightAdapter$RightHolder_ViewBinding implements Unbinder {
  private SearchLocationRightAdapter.RightHolder target;

  @UiThread
  public SearchLocationRightAdapter$RightHolder_ViewBinding(SearchLocationRightAdapter.RightHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the row with these classes, or the lookup throws with the field
    // name.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationRightAdapter.RightHolder target = this.target;
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.imgRight = null;
  }
}
