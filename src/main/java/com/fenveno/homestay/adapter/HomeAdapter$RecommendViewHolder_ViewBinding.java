/*
 * Binds the title, tip, nested RecyclerView and look-more text of a
 * HomeAdapter.RecommendViewHolder to the views with matching ids in the inflated item, and
 * releases those references in unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomeAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.RecommendViewHolder target;

  @UiThread
  public HomeAdapter$RecommendViewHolder_ViewBinding(HomeAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    target.tvItemTilte = Utils.findRequiredViewAsType(source, R.id.tvItemTilte, "field 'tvItemTilte'", TextView.class);
    target.tvItemTip = Utils.findRequiredViewAsType(source, R.id.tvItemTip, "field 'tvItemTip'", TextView.class);
    // The nested list is looked up as a RecyclerView so that HomeAdapter can give it a layout
    // manager and an adapter during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.RecommendViewHolder target = this.target;
    // A null target means the bindings were already released, and this object cannot be used again
    // after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTilte = null;
    target.tvItemTip = null;
    target.recyclerView = null;
    target.tvLookMore = null;
  }
}
