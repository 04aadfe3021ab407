/*
 * Connects a SearchHistoryAdapter.HistoryHolder to its text view by id, and clears that reference
 * again on unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class SearchHistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.HistoryHolder target;

  @UiThread
  public SearchHistoryAdapter$HistoryHolder_ViewBinding(SearchHistoryAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Throws if the history row layout lacks this id or if the view there is not a TextView.
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.HistoryHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
  }
}
