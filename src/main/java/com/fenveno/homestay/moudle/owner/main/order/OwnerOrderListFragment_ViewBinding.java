/*
 * Butter Knife binding that sets the order list page's recycler view and refresh layout from its
 * layout and nulls them on unbind.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

public class OwnerOrderListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OwnerOrderListFragment target;

  @UiThread
  public OwnerOrderListFragment_ViewBinding(OwnerOrderListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.slideRecycleView = Utils.findRequiredViewAsType(source, R.id.slideRecycleView, "field 'slideRecycleView'", SlideRecyclerView.class);
    // The field refreshLayout is bound to the view with id loading_content, not to an id of its
    // own name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    OwnerOrderListFragment target = this.target;
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is reset; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideRecycleView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
