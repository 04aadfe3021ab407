/*
 * Binds the list fragment's two required views, a SlideRecyclerView and a RefreshLayout, onto its
 * fields, and clears them on unbind. The base binding runs first in the constructor and last in
 * unbind, so these fields are set after it and cleared before it.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

public class OwnerHomestayListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OwnerHomestayListFragment target;

  @UiThread
  public OwnerHomestayListFragment_ViewBinding(OwnerHomestayListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.slideRecycleView = Utils.findRequiredViewAsType(source, R.id.slideRecycleView, "field 'slideRecycleView'", SlideRecyclerView.class);
    // The refresh layout is looked up by the loading_content id, not by an id named after the
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    OwnerHomestayListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideRecycleView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
