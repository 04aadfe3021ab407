/*
 * Connects LookEvaluateAct's annotated view fields to the views in its layout, and routes taps on
 * the close icon to onViewOnClick. Construction looks up every view by id and fails if any is
 * missing. unbind clears the fields and the listener, and may run only once.
 */
package com.fenveno.homestay.moudle.detail.order.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoomRatingBar;

public class LookEvaluateAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbound.
   */
  private LookEvaluateAct target;

  /**
   * Kept so unbind can detach the click listener from the close icon.
   */
  private View imgTitleCloseView;

  @UiThread
  public LookEvaluateAct_ViewBinding(LookEvaluateAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookEvaluateAct_ViewBinding(final LookEvaluateAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener filters repeated rapid taps before forwarding a tap to
    // onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
    target.roomRatingBarAll = Utils.findRequiredViewAsType(source, R.id.roomRatingBarAll, "field 'roomRatingBarAll'", RoomRatingBar.class);
    target.recycleViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycleViewPhoto, "field 'recycleViewPhoto'", RecyclerView.class);
    target.recycleViewLabel = Utils.findRequiredViewAsType(source, R.id.recycleViewLabel, "field 'recycleViewLabel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookEvaluateAct target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvBrief = null;
    target.roomRatingBarAll = null;
    target.recycleViewPhoto = null;
    target.recycleViewLabel = null;

    // The anonymous listener holds the activity, so detaching it drops that reference.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
