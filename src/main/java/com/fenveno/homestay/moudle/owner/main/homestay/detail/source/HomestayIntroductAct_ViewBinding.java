/*
 * Connects the views of a HomestayIntroductAct screen to its fields and sends clicks on the close
 * and save views to the activity's onViewOnClick handler. The constructor performs the binding and
 * unbind undoes it. The binding keeps its own references to the two clickable views so their
 * listeners can be detached later, and it can be unbound only once.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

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

public class HomestayIntroductAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayIntroductAct target;

  private View imgTitleCloseView;
  private View tvSaveView;

  @UiThread
  public HomestayIntroductAct_ViewBinding(HomestayIntroductAct target) {
    // Looks ids up under the window's decor view, so any bound id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayIntroductAct_ViewBinding(final HomestayIntroductAct target, View source) {
    // The base binding runs first, so the base activity's own fields are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a fast
    // double tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The tvTitleRight id is stored in the field spelled tvTitleTight, and the activity's field
    // must keep that exact spelling.
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomestayIntroductAct target = this.target;
    // A second call finds target already null and throws instead of clearing fields on an unbound
    // activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.etName = null;
    target.tvInputCount = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity along with
    // the views.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The base class clears its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }
}
