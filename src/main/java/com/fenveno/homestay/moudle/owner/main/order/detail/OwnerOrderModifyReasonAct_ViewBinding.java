/*
 * Connects a OwnerOrderModifyReasonAct to the views in its window and later disconnects them. The
 * constructor looks up each required view by id and stores it in the activity's field. It routes
 * clicks on the close icon and the save button to the activity's onViewOnClick. The base binding
 * is constructed first and unbound last, and unbind may run only once per binding.
 */
package com.fenveno.homestay.moudle.owner.main.order.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class OwnerOrderModifyReasonAct_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until the first unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private OwnerOrderModifyReasonAct target;

    /**
     * The two clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields have been nulled.
     */
    private View imgTitleCloseView;
    private View lbSaveView;

    @UiThread
    public OwnerOrderModifyReasonAct_ViewBinding(OwnerOrderModifyReasonAct target) {
        // Binds against the whole window decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnerOrderModifyReasonAct_ViewBinding(final OwnerOrderModifyReasonAct target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description string names the field
        // and the click method in that error.
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
        target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
        imgTitleCloseView = view;
        // The debouncing listener drops clicks that arrive before the previous one is handled, so
        // a quick double tap reaches onViewOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.tvReasonTip = Utils.findRequiredViewAsType(source, R.id.tvReasonTip, "field 'tvReasonTip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlOtherReason = Utils.findRequiredViewAsType(source, R.id.rlOtherReason, "field 'rlOtherReason'", RelativeLayout.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
        target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lbSave, "field 'lbSave' and method 'onViewOnClick'");
        // castView throws if the view found under lbSave is not a LoadingButton.
        target.lbSave = Utils.castView(view, R.id.lbSave, "field 'lbSave'", LoadingButton.class);
        lbSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OwnerOrderModifyReasonAct target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled listener
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.tvReasonTip = null;
        target.recyclerView = null;
        target.rlOtherReason = null;
        target.etReason = null;
        target.tvInputCount = null;
        target.lbSave = null;

        // Detaching the listeners releases the anonymous classes that capture the activity, so the
        // views no longer reference it.
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;
        lbSaveView.setOnClickListener(null);
        lbSaveView = null;

        // Base bindings are cleared last, after every field this class owns.
        super.unbind();
    }
}
