/*
 * Binds ForeignIdentityAct's seven view fields to its layout and sends clicks on the close icon,
 * the sex and birthday selectors and the submit button to onViewOnClick. The four clickable views
 * are kept so that unbind can remove their listeners before it drops every reference.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ForeignIdentityAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by the first unbind; a null value means the binding is
   * already released.
   */
  private ForeignIdentityAct target;

  private View imgTitleCloseView;

  private View tvSelectSexView;

  private View tvSelectBirthdayView;

  private View lbIdentityView;

  @UiThread
  public ForeignIdentityAct_ViewBinding(ForeignIdentityAct target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForeignIdentityAct_ViewBinding(final ForeignIdentityAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // Debouncing ignores rapid repeat taps, which keeps the submit button from sending the same
    // request twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // provide all of these views.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPassport = Utils.findRequiredViewAsType(source, R.id.etPassport, "field 'etPassport'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    // The selectors and the submit button have no field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tvSelectSex, "method 'onViewOnClick'");
    tvSelectSexView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectBirthday, "method 'onViewOnClick'");
    tvSelectBirthdayView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // The submit button triggers validation and the presenter request inside onViewOnClick.
    view = Utils.findRequiredView(source, R.id.lbIdentity, "method 'onViewOnClick'");
    lbIdentityView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForeignIdentityAct target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes later access in the activity fail with a null reference.
    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.etName = null;
    target.etPassport = null;
    target.tvSex = null;
    target.tvBirthday = null;

    // Each stored clickable view loses its listener before its reference is dropped.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSelectSexView.setOnClickListener(null);
    tvSelectSexView = null;
    tvSelectBirthdayView.setOnClickListener(null);
    tvSelectBirthdayView = null;
    lbIdentityView.setOnClickListener(null);
    lbIdentityView = null;

    // The parent binding is released after this class's own views.
    super.unbind();
  }
}
