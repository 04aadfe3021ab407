/*
 * Wires a HomeAdapter.BrandHolder to its views. The constructor looks up the pager and the
 * look-more text by id in the given root view and assigns them to the holder's fields, and unbind
 * sets those fields back to null.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomeAdapter$BrandHolder_ViewBinding implements Unbinder {
  private HomeAdapter.BrandHolder target;

  @UiThread
  public HomeAdapter$BrandHolder_ViewBinding(HomeAdapter.BrandHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.BrandHolder target = this.target;
    // A binding can be cleared only once, so a second unbind call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvLookMore = null;
  }
}
