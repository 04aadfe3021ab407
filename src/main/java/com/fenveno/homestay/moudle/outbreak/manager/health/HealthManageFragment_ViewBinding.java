/*
 * Binds HealthManageFragment's list and empty-text views by id inside the fragment's root view,
 * and clears them again in unbind. There is no one-argument constructor, since a fragment supplies
 * its own root view.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class HealthManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HealthManageFragment target;

  @UiThread
  public HealthManageFragment_ViewBinding(HealthManageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthManageFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;

    super.unbind();
  }
}
