/*
 * Attaches the add-check-in-person screen's views to the activity's fields and routes clicks on
 * five views to the activity's single onViewOnClick handler, which must tell them apart by view
 * id. The constructor looks up each id under the source view, so every id must exist in that view
 * tree, or construction fails with an exception that names the field or method. The references to
 * clickable views are kept only so unbind can detach their listeners. unbind may run once, and
 * after it the activity's view fields are null.
 */
package com.fenveno.homestay.moudle.detail.order.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

/** Binds views for activity: add check in person. */
public class AddCheckInPersonAct_ViewBinding extends BaseActivity_ViewBinding {
  private AddCheckInPersonAct target;

  /**
   * These five hold the clickable views so unbind can remove their listeners; imgPhone,
   * rlCertificateType and rlIndate have no activity field, so these are the only references the
   * binding keeps to them.
   */
  private View imgTitleCloseView;
  private View tvSaveView;
  private View imgPhoneView;
  private View rlCertificateTypeView;
  private View rlIndateView;

  @UiThread
  public AddCheckInPersonAct_ViewBinding(AddCheckInPersonAct target) {
    // Uses the window's decor view as root, so ids are searched across the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckInPersonAct_ViewBinding(final AddCheckInPersonAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the handler, so an error for a missing id says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, so a double tap on close or save reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tvCertificateType, "field 'tvCertificateType'", TextView.class);
    target.rlChangeContent = Utils.findRequiredViewAsType(source, R.id.rlChangeContent, "field 'rlChangeContent'", RelativeLayout.class);
    target.llIDCard = Utils.findRequiredViewAsType(source, R.id.llIDCard, "field 'llIDCard'", LinearLayout.class);
    target.llPassport = Utils.findRequiredViewAsType(source, R.id.llPassport, "field 'llPassport'", LinearLayout.class);
    target.etIDCrardNum = Utils.findRequiredViewAsType(source, R.id.etIDCrardNum, "field 'etIDCrardNum'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", EditText.class);
    target.etPassportNum = Utils.findRequiredViewAsType(source, R.id.etPassportNum, "field 'etPassportNum'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.tvIndate = Utils.findRequiredViewAsType(source, R.id.tvIndate, "field 'tvIndate'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // Click-only binding: no field is assigned, so the activity reaches this view only through the
    // click argument.
    view = Utils.findRequiredView(source, R.id.imgPhone, "method 'onViewOnClick'");
    imgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCertificateType, "method 'onViewOnClick'");
    rlCertificateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIndate, "method 'onViewOnClick'");
    rlIndateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCheckInPersonAct target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views from it; later access to them in the
    // activity gets null.
    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvSave = null;
    target.tvCertificateType = null;
    target.rlChangeContent = null;
    target.llIDCard = null;
    target.llPassport = null;
    target.etIDCrardNum = null;
    target.etPersonName = null;
    target.etPassportNum = null;
    target.etLastName = null;
    target.etFirstName = null;
    target.tvIndate = null;
    target.etPhone = null;

    // Each listener captures the activity, so it is removed too, and the views no longer keep the
    // activity reachable.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    rlCertificateTypeView.setOnClickListener(null);
    rlCertificateTypeView = null;
    rlIndateView.setOnClickListener(null);
    rlIndateView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
