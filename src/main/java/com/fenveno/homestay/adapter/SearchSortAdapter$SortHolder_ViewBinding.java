/*
 * Binds the sort row holder's text and image views from its item view, and clears both fields on
 * unbind. unbind empties target before clearing, so a second call finds it null and throws.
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

public class SearchSortAdapter$SortHolder_ViewBinding implements Unbinder {
  private SearchSortAdapter.SortHolder target;

  @UiThread
  public SearchSortAdapter$SortHolder_ViewBinding(SearchSortAdapter.SortHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type; ButterKnife
    // throws, naming the quoted field, if the view is missing.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSortAdapter.SortHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.imgRight = null;
  }
}
