/*
 * Links the activity's layout views to its fields and sends clicks on the close icon and the
 * lbIdentity button to onViewOnClick. Construction must happen on the UI thread. unbind reverses
 * every assignment and listener. It may run only once, because a second call throws.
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

public class NationalIdentityAct_ViewBinding extends BaseActivity_ViewBinding {
  private NationalIdentityAct target;

  private View imgTitleCloseView;

  private View lbIdentityView;

  @UiThread
  public NationalIdentityAct_ViewBinding(NationalIdentityAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalIdentityAct_ViewBinding(final NationalIdentityAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    // The view is kept so unbind can later detach its listener.
    imgTitleCloseView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIDCardNum = Utils.findRequiredViewAsType(source, R.id.etIDCardNum, "field 'etIDCardNum'", EditText.class);
    // lbIdentity has no field on the activity, so only the click listener is attached.
    view = Utils.findRequiredView(source, R.id.lbIdentity, "method 'onViewOnClick'");
    lbIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NationalIdentityAct target = this.target;
    // This null check is what makes a second unbind call throw instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.etName = null;
    target.etIDCardNum = null;

    // The anonymous listeners hold the activity, so clearing them stops detached views from
    // keeping it alive.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbIdentityView.setOnClickListener(null);
    lbIdentityView = null;

    super.unbind();
  }
}
