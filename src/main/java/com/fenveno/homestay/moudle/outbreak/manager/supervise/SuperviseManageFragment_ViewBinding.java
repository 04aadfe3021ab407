/*
 * Binds SuperviseManageFragment's list and empty-state text from the given root view, and clears
 * both on unbind before unbinding the base binding. There is no click binding, which matches the
 * fragment's empty click handler. A second unbind throws because target is already null.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class SuperviseManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SuperviseManageFragment target;

  @UiThread
  public SuperviseManageFragment_ViewBinding(SuperviseManageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both ids are required, so a fragment layout without either one fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperviseManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;

    super.unbind();
  }
}
