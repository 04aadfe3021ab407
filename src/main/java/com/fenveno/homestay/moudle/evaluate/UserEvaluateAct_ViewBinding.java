/*
 * Binds UserEvaluateAct's view fields to its layout and sends clicks on the close icon and the
 * submit button to onViewOnClick. The constructor looks up each view by id, failing with an
 * exception if one is missing or of another type, and keeps the two clickable views so unbind()
 * can detach their listeners. unbind() nulls every field and listener, and calling it a second
 * time throws.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class UserEvaluateAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserEvaluateAct target;

  /**
   * Kept so unbind can remove the click listener again.
   */
  private View imgTitleCloseView;

  private View lbSubmitView;

  /**
   * Searches from the activity window's decor view, so the whole content layout is covered.
   */
  @UiThread
  public UserEvaluateAct_ViewBinding(UserEvaluateAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEvaluateAct_ViewBinding(final UserEvaluateAct target, View source) {
    // The base binding runs first for the views it handles itself.
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the click method and appears in the error raised if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks and forwards the rest through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    // The submit button gets the same lookup and the same click routing as the close icon.
    view = Utils.findRequiredView(source, R.id.lbSubmit, "field 'lbSubmit' and method 'onViewOnClick'");
    target.lbSubmit = Utils.castView(view, R.id.lbSubmit, "field 'lbSubmit'", LoadingButton.class);
    lbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // Remaining views are only bound to fields, with type checking, and get no listeners.
    target.tvEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tvEvaluateTip, "field 'tvEvaluateTip'", TextView.class);
    target.tvEvaluateTimeTip = Utils.findRequiredViewAsType(source, R.id.tvEvaluateTimeTip, "field 'tvEvaluateTimeTip'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tvGuestName, "field 'tvGuestName'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvInputTip1 = Utils.findRequiredViewAsType(source, R.id.tvInputTip1, "field 'tvInputTip1'", TextView.class);
    target.etInputRoom = Utils.findRequiredViewAsType(source, R.id.etInputRoom, "field 'etInputRoom'", EditText.class);
    target.tvInputCountRoom = Utils.findRequiredViewAsType(source, R.id.tvInputCountRoom, "field 'tvInputCountRoom'", TextView.class);
    target.tvInputTip2 = Utils.findRequiredViewAsType(source, R.id.tvInputTip2, "field 'tvInputTip2'", TextView.class);
    target.etInputOwner = Utils.findRequiredViewAsType(source, R.id.etInputOwner, "field 'etInputOwner'", EditText.class);
    target.tvInputCountOwner = Utils.findRequiredViewAsType(source, R.id.tvInputCountOwner, "field 'tvInputCountOwner'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerViewPhoto, "field 'recyclerViewPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserEvaluateAct target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.lbSubmit = null;
    target.tvEvaluateTip = null;
    target.tvEvaluateTimeTip = null;
    target.tvGuestName = null;
    target.tvRoomName = null;
    target.roundImageView = null;
    target.tvInputTip1 = null;
    target.etInputRoom = null;
    target.tvInputCountRoom = null;
    target.tvInputTip2 = null;
    target.etInputOwner = null;
    target.tvInputCountOwner = null;
    target.recycleView = null;
    target.recyclerViewPhoto = null;

    // Listeners are removed so these views no longer call back into the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbSubmitView.setOnClickListener(null);
    lbSubmitView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
