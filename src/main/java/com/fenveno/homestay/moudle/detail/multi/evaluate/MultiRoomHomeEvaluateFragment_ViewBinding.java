/*
 * ButterKnife binding for MultiRoomHomeEvaluateFragment. The constructor looks up the required
 * RecyclerView and assigns it to the fragment. unbind clears the field once; calling it again
 * throws an IllegalStateException.
 */
package com.fenveno.homestay.moudle.detail.multi.evaluate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class MultiRoomHomeEvaluateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MultiRoomHomeEvaluateFragment target;

  @UiThread
  public MultiRoomHomeEvaluateFragment_ViewBinding(MultiRoomHomeEvaluateFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // This throws if the inflated layout has no RecyclerView under R.id.recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiRoomHomeEvaluateFragment target = this.target;
    // target is nulled before the field is cleared, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
