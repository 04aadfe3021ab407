/*
 * Connects BinddingPhoneAct's annotated fields and click handler to its layout, including the
 * country code label and the phone input. Each id is looked up under the source view and cast to
 * its field's type. Clicks on the close image and the code button reach onViewOnClick through a
 * debouncing listener. Those two views are held here so that unbind can detach their listeners
 * once the activity's fields are cleared.
 */
package com.fenveno.homestay.moudle.main.mine.setting.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class BinddingPhoneAct_ViewBinding extends BaseActivity_ViewBinding {
  private BinddingPhoneAct target;

  private View imgTitleCloseView;
  private View btnObtainCodeView;

  @UiThread
  public BinddingPhoneAct_ViewBinding(BinddingPhoneAct target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinddingPhoneAct_ViewBinding(final BinddingPhoneAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvCountryNum = Utils.findRequiredViewAsType(source, R.id.tvCountryNum, "field 'tvCountryNum'", TextView.class);
    target.edPhoneInput = Utils.findRequiredViewAsType(source, R.id.edPhoneInput, "field 'edPhoneInput'", EditText.class);
    // castView checks that the found view is a LoadingButton, so changing the widget class in the
    // layout makes binding fail here with the field description.
    view = Utils.findRequiredView(source, R.id.btnObtainCode, "field 'btnObtainCode' and method 'onViewOnClick'");
    target.btnObtainCode = Utils.castView(view, R.id.btnObtainCode, "field 'btnObtainCode'", LoadingButton.class);
    btnObtainCodeView = view;
    // Debouncing drops a click that comes too soon after the previous one, so fast taps do not
    // fire several code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvRegisterProtocol = Utils.findRequiredViewAsType(source, R.id.tvRegisterProtocol, "field 'tvRegisterProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    BinddingPhoneAct target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvCountryNum = null;
    target.edPhoneInput = null;
    target.btnObtainCode = null;
    target.tvRegisterProtocol = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    btnObtainCodeView.setOnClickListener(null);
    btnObtainCodeView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
