/*
 * Looks up tvTip and recyclerView by id in a view tree, stores them in the dialog's fields, and
 * clears them again in unbind. The one-argument constructor uses the dialog window's decor view as
 * that tree, so the content view must be set first.
 */
package com.fenveno.homestay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class MultiRoomCartListDialog_ViewBinding implements Unbinder {
  private MultiRoomCartListDialog target;

  @UiThread
  public MultiRoomCartListDialog_ViewBinding(MultiRoomCartListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiRoomCartListDialog_ViewBinding(MultiRoomCartListDialog target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiRoomCartListDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.recyclerView = null;
  }
}
