/*
 * Binds UserOrderListFragment's recycler view and refresh layout from the fragment's view and
 * clears them on unbind. Both views are required, and the refresh layout is found under the
 * loading_content id. unbind may run only once.
 */
package com.fenveno.homestay.moudle.main.mine.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

public class UserOrderListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UserOrderListFragment target;

  @UiThread
  public UserOrderListFragment_ViewBinding(UserOrderListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.slideRecycleView = Utils.findRequiredViewAsType(source, R.id.slideRecycleView, "field 'slideRecycleView'", SlideRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserOrderListFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the fragment holding no views once its view is gone.
    target.slideRecycleView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
