/*
 * Connects a SearchContentAdapter.SearchContentHolder to its single text view by id, and clears
 * that reference again on unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class SearchContentAdapter$SearchContentHolder_ViewBinding implements Unbinder {
  private SearchContentAdapter.SearchContentHolder target;

  @UiThread
  public SearchContentAdapter$SearchContentHolder_ViewBinding(
      SearchContentAdapter.SearchContentHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or if the view there is not a TextView.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentAdapter.SearchContentHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
  }
}
