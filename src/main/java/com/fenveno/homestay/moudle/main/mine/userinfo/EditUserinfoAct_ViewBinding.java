/*
 * Wires the activity's layout views to its fields and click handler in Butter Knife's style. The
 * constructor looks up each required view by id, casts it into the matching field on the target,
 * and attaches a DebouncingOnClickListener that forwards to onViewOnClick. The views that take
 * clicks are also kept in fields so unbind can detach their listeners. unbind must run once after
 * binding: it clears every field and listener, and a second call throws.
 */
package com.fenveno.homestay.moudle.main.mine.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;

public class EditUserinfoAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private EditUserinfoAct target;

  /**
   * The raw click-target views are kept only so unbind can remove their listeners.
   */
  private View viewTitleRight;
  private View viewNickName;
  private View viewRoundImage;
  private View viewDelete;
  private View viewIdentityReal;
  private View viewTitleClose;
  private View viewSex;
  private View viewBirthday;
  private View viewCity;

  @UiThread
  public EditUserinfoAct_ViewBinding(EditUserinfoAct target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserinfoAct_ViewBinding(final EditUserinfoAct target, View source) {
    // The base binding runs first and binds the base activity's own views.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so a
    // layout change fails here at bind time rather than later.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field, and kept
    // raw for unbinding. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener drops clicks that arrive before the main thread has run its
    // re-enable post, so repeated clicks in one burst reach onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName' and method 'onViewOnClick'");
    target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundImageView, "field 'roundImageView' and method 'onViewOnClick'");
    target.roundImageView = Utils.castView(view, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    viewRoundImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // These views are only fields and have no click handling.
    target.llEditNickname = Utils.findRequiredViewAsType(source, R.id.llEditNickname, "field 'llEditNickname'", LinearLayout.class);
    target.etNichName = Utils.findRequiredViewAsType(source, R.id.etNichName, "field 'etNichName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewOnClick'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIdentityReal, "field 'llIdentityReal' and method 'onViewOnClick'");
    target.llIdentityReal = Utils.castView(view, R.id.llIdentityReal, "field 'llIdentityReal'", LinearLayout.class);
    viewIdentityReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvIdentityTip = Utils.findRequiredViewAsType(source, R.id.tvIdentityTip, "field 'tvIdentityTip'", TextView.class);
    target.tvRightSex = Utils.findRequiredViewAsType(source, R.id.tvRightSex, "field 'tvRightSex'", TextView.class);
    target.tvRightBirthday = Utils.findRequiredViewAsType(source, R.id.tvRightBirthday, "field 'tvRightBirthday'", TextView.class);
    target.tvRightCity = Utils.findRequiredViewAsType(source, R.id.tvRightCity, "field 'tvRightCity'", TextView.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.etIntroduction, "field 'etIntroduction'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
    // imgTitleClose, rlSex, rlBirthday and rlCity get only a listener and no field.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSex, "method 'onViewOnClick'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBirthday, "method 'onViewOnClick'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCity, "method 'onViewOnClick'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local and then cleared, so the guard below catches a repeated
    // call.
    EditUserinfoAct target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvNickName = null;
    target.roundImageView = null;
    target.llEditNickname = null;
    target.etNichName = null;
    target.imgDelete = null;
    target.llIdentityReal = null;
    target.tvIdentityTip = null;
    target.tvRightSex = null;
    target.tvRightBirthday = null;
    target.tvRightCity = null;
    target.etIntroduction = null;
    target.tvInputCount = null;

    // Removing each listener breaks the reference from the view back to the target.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewRoundImage.setOnClickListener(null);
    viewRoundImage = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewIdentityReal.setOnClickListener(null);
    viewIdentityReal = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewCity.setOnClickListener(null);
    viewCity = null;

    // The base bindings are cleared last, after this class's own views.
    super.unbind();
  }
}
