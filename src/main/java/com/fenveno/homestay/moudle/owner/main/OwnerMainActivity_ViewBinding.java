/*
 * Looks up OwnerMainActivity's navigation bar by id when constructed and stores it in the
 * activity's field; unbind clears the field again. The one-argument constructor binds against the
 * activity window's decor view.
 */
package com.fenveno.homestay.moudle.owner.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.easynavigation.view.EasyNavigationBar;

public class OwnerMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OwnerMainActivity target;

  @UiThread
  public OwnerMainActivity_ViewBinding(OwnerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerMainActivity_ViewBinding(OwnerMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if navigationBar is missing from the layout or is not an
    // EasyNavigationBar.
    target.easyNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'easyNavigationBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    OwnerMainActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyNavigationBar = null;

    super.unbind();
  }
}
