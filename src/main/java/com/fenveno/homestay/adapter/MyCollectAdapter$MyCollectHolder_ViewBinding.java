/*
 * Fills and clears the view fields of a MyCollectAdapter.MyCollectHolder as a ButterKnife
 * Unbinder. The constructor looks up each child of the row view by id and stores it on the holder,
 * and unbind nulls those fields again and drops its holder reference.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class MyCollectAdapter$MyCollectHolder_ViewBinding implements Unbinder {
  private MyCollectAdapter.MyCollectHolder target;

  @UiThread
  public MyCollectAdapter$MyCollectHolder_ViewBinding(MyCollectAdapter.MyCollectHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given type;
    // the quoted text names the field in that error.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    target.tvRooName = Utils.findRequiredViewAsType(source, R.id.tvRooName, "field 'tvRooName'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tvRoomAmount, "field 'tvRoomAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAdapter.MyCollectHolder target = this.target;
    // Because the first unbind sets target to null, a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.imgCollect = null;
    target.tvRooName = null;
    target.tvRoomAmount = null;
  }
}
