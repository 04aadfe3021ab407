/*
 * Butter Knife binding for IdentityPhoneAct. The constructor finds each required view under the
 * source root and assigns it to the activity's field. For the four clickable views it also
 * installs a DebouncingOnClickListener that forwards to onViewOnClick, and keeps a reference to
 * each of those views. unbind clears the activity fields, detaches those listeners and then calls
 * the superclass. A second call to unbind throws.
 */
package com.fenveno.homestay.moudle.owner.Identify.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class IdentityPhoneAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IdentityPhoneAct target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View imgTitleCloseView2131296799;

  private View tvCountryNumView2131297618;

  private View tvSendView2131297927;

  private View tvSureView2131297944;

  @UiThread
  public IdentityPhoneAct_ViewBinding(IdentityPhoneAct target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityPhoneAct_ViewBinding(final IdentityPhoneAct target, View source) {
    // The superclass binds BaseActivity's own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView2131296799 = view;
    // The debouncing listener drops a second click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCountryNum, "field 'tvCountryNum' and method 'onViewOnClick'");
    target.tvCountryNum = Utils.castView(view, R.id.tvCountryNum, "field 'tvCountryNum'", TextView.class);
    tvCountryNumView2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.edPhoneInput = Utils.findRequiredViewAsType(source, R.id.edPhoneInput, "field 'edPhoneInput'", EditText.class);
    target.etVertifyCode = Utils.findRequiredViewAsType(source, R.id.etVertifyCode, "field 'etVertifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewOnClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewOnClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityPhoneAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views it should no longer touch.
    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvCountryNum = null;
    target.edPhoneInput = null;
    target.etVertifyCode = null;
    target.tvSend = null;
    target.tvSure = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity.
    imgTitleCloseView2131296799.setOnClickListener(null);
    imgTitleCloseView2131296799 = null;
    tvCountryNumView2131297618.setOnClickListener(null);
    tvCountryNumView2131297618 = null;
    tvSendView2131297927.setOnClickListener(null);
    tvSendView2131297927 = null;
    tvSureView2131297944.setOnClickListener(null);
    tvSureView2131297944 = null;

    // The superclass is unbound last, after this class's own fields.
    super.unbind();
  }
}
