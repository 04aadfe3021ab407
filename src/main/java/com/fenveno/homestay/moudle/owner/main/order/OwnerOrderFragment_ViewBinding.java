/*
 * Butter Knife binding that sets the fragment's tab strip and pager fields from its layout and
 * nulls them again on unbind.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

public class OwnerOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OwnerOrderFragment target;

  @UiThread
  public OwnerOrderFragment_ViewBinding(OwnerOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the text names the
    // field in that error.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    OwnerOrderFragment target = this.target;
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is reset; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.customViewPager = null;

    super.unbind();
  }
}
