/*
 * Fills the six view fields of a HomeAdapter.NearViewHolder from its item view and clears them
 * again on unbind. Each lookup is required, so the holder fails as soon as it is built if the
 * layout lacks one of these ids or holds the wrong widget type for it, rather than later at first
 * use.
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

public class HomeAdapter$NearViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.NearViewHolder target;

  @UiThread
  public HomeAdapter$NearViewHolder_ViewBinding(HomeAdapter.NearViewHolder target, View source) {
    this.target = target;

    // The message strings name the holder field, so a failed lookup reports which field could not
    // be bound.
    target.tvItemTilte = Utils.findRequiredViewAsType(source, R.id.tvItemTilte, "field 'tvItemTilte'", TextView.class);
    target.tvItemTip = Utils.findRequiredViewAsType(source, R.id.tvItemTip, "field 'tvItemTip'", TextView.class);
    target.roundImageView1 = Utils.findRequiredViewAsType(source, R.id.roundImageView1, "field 'roundImageView1'", RoundImageView.class);
    target.roundImageView2 = Utils.findRequiredViewAsType(source, R.id.roundImageView2, "field 'roundImageView2'", RoundImageView.class);
    target.roundImageView3 = Utils.findRequiredViewAsType(source, R.id.roundImageView3, "field 'roundImageView3'", RoundImageView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.NearViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw, so the six fields
    // are nulled once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTilte = null;
    target.tvItemTip = null;
    target.roundImageView1 = null;
    target.roundImageView2 = null;
    target.roundImageView3 = null;
    target.tvLookMore = null;
  }
}
