/*
 * Butter Knife binding that finds the switch-user view in the fragment's layout and sends its
 * debounced clicks to onViewOnClick. unbind undoes this, and it may run only once.
 */
package com.fenveno.homestay.moudle.owner.main.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class OwnerMineFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OwnerMineFragment target;

  private View tvSwitchUserView;

  @UiThread
  public OwnerMineFragment_ViewBinding(final OwnerMineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tvSwitchUser, "method 'onViewOnClick'");
    tvSwitchUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class, which still holds the fragment.
    tvSwitchUserView.setOnClickListener(null);
    tvSwitchUserView = null;

    super.unbind();
  }
}
