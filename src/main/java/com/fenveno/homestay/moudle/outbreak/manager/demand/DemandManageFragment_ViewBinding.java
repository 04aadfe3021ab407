/*
 * Assigns DemandManageFragment's recycler view and empty-state text from the fragment's inflated
 * view, and clears them again in unbind, which throws if called a second time.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class DemandManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DemandManageFragment target;

  @UiThread
  public DemandManageFragment_ViewBinding(DemandManageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so the fragment layout must contain both ids or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    DemandManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;

    super.unbind();
  }
}
