/*
 * Wires BinddingEmailAct's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under the source view and stores the views on the activity's
 * fields. Clicks on the close image and the code button go to onViewOnClick through a debouncing
 * listener. Those two clickable views are also kept here so that unbind can remove their listeners
 * after it clears the activity's fields.
 */
package com.fenveno.homestay.moudle.main.mine.setting.email;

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

public class BinddingEmailAct_ViewBinding extends BaseActivity_ViewBinding {
  private BinddingEmailAct target;

  private View imgTitleCloseView;
  private View btnObtainCodeView;

  @UiThread
  public BinddingEmailAct_ViewBinding(BinddingEmailAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinddingEmailAct_ViewBinding(final BinddingEmailAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // renaming an id in only one place breaks binding when the screen opens.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // Debouncing drops a click that comes too soon after the previous one, which limits repeated
    // code requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.edEmailInput = Utils.findRequiredViewAsType(source, R.id.edEmailInput, "field 'edEmailInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnObtainCode, "field 'btnObtainCode' and method 'onViewOnClick'");
    target.btnObtainCode = Utils.castView(view, R.id.btnObtainCode, "field 'btnObtainCode'", LoadingButton.class);
    btnObtainCodeView = view;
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
    BinddingEmailAct target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.edEmailInput = null;
    target.btnObtainCode = null;
    target.tvRegisterProtocol = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    btnObtainCodeView.setOnClickListener(null);
    btnObtainCodeView = null;

    super.unbind();
  }
}
