/*
 * ButterKnife binding for MultiRoomHomeDetailFragment. The constructor finds the required
 * RecyclerView in the source view and stores it on the fragment. unbind clears the field and may
 * run only once; a second call throws.
 */
package com.fenveno.homestay.moudle.detail.multi.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class MultiRoomHomeDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MultiRoomHomeDetailFragment target;

  @UiThread
  public MultiRoomHomeDetailFragment_ViewBinding(MultiRoomHomeDetailFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if R.id.recyclerView is absent from source or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiRoomHomeDetailFragment target = this.target;
    // target is nulled before the field is cleared, so a repeat unbind stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
