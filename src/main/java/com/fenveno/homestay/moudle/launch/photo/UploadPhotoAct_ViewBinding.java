/*
 * Connects UploadPhotoAct's annotated fields to its layout and routes clicks to onViewOnClick. The
 * constructor finds each view by id and fails if any view is missing or of the wrong type. For the
 * four clickable views it keeps its own reference and installs a debouncing listener. unbind nulls
 * the activity's fields, detaches those listeners and then releases the parent binding; it throws
 * if called twice.
 */
package com.fenveno.homestay.moudle.launch.photo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;

public class UploadPhotoAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind nulls it so that a repeated unbind can be detected.
   */
  private UploadPhotoAct target;

  /**
   * Kept so that unbind can clear the click listeners; tvTitleRight and edNicknameInput have no
   * listener and are not kept.
   */
  private View imgTitleCloseView;
  private View roundImageViewView;
  private View btnFinishRegistView;
  private View tvLoginView;

  @UiThread
  public UploadPhotoAct_ViewBinding(UploadPhotoAct target) {
    // Uses the decor view as the search root, which contains the content view the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoAct_ViewBinding(final UploadPhotoAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click too closely, then
    // forwards the view to onViewOnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    // findRequiredViewAsType throws when the id is absent or the view is not an EditText.
    target.edNicknameInput = Utils.findRequiredViewAsType(source, R.id.edNicknameInput, "field 'edNicknameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.roundImageView, "field 'roundImageView' and method 'onViewOnClick'");
    target.roundImageView = Utils.castView(view, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    roundImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinishRegist, "field 'btnFinishRegist' and method 'onViewOnClick'");
    target.btnFinishRegist = Utils.castView(view, R.id.btnFinishRegist, "field 'btnFinishRegist'", Button.class);
    btnFinishRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewOnClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPhotoAct target = this.target;
    // Guards against a second unbind, since the view fields below are nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.edNicknameInput = null;
    target.roundImageView = null;
    target.btnFinishRegist = null;
    target.tvLogin = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // referencing it.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    roundImageViewView.setOnClickListener(null);
    roundImageViewView = null;
    btnFinishRegistView.setOnClickListener(null);
    btnFinishRegistView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    super.unbind();
  }
}
