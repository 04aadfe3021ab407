/*
 * ButterKnife binding for MultiRoomHomeRecommendFragment. The constructor assigns the required
 * RecyclerView from the source view. unbind clears that field and can succeed only once; a second
 * call throws.
 */
package com.fenveno.homestay.moudle.detail.multi.recommend;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class MultiRoomHomeRecommendFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MultiRoomHomeRecommendFragment target;

  @UiThread
  public MultiRoomHomeRecommendFragment_ViewBinding(MultiRoomHomeRecommendFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // This throws if R.id.recyclerView is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiRoomHomeRecommendFragment target = this.target;
    // target is nulled before the field is cleared, so a second unbind fails this check instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
