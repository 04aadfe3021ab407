/*
 * Wires the registration screen's layout to the activity. It looks up each required view under a
 * source view, assigns it to the activity's matching field, and gives five clickable views a
 * debouncing listener that forwards to onViewOnClick. It keeps its own references to those five
 * views so unbind can detach their listeners later. unbind may run only once, and it clears every
 * field it set.
 */
package com.fenveno.homestay.moudle.outbreak.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class StoreRegisterAct_ViewBinding extends BaseActivity_ViewBinding {
    private StoreRegisterAct target;

    private View viewSubmit;

    private View viewIdentityUpload;

    private View viewAddress;

    private View viewCity;

    private View viewTitleClose;

    @UiThread
    public StoreRegisterAct_ViewBinding(StoreRegisterAct target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreRegisterAct_ViewBinding(final StoreRegisterAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws with the quoted field name in the message if the id is missing or the view is of
        // another type.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.etHouseNum = Utils.findRequiredViewAsType(source, R.id.etHouseNum, "field 'etHouseNum'", EditText.class);
        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'etStoreName'", EditText.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
        target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        // Kept so unbind can remove this listener.
        viewTitleClose = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap cannot launch a picker twice or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCity, "method 'onViewOnClick'");
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAddress, "method 'onViewOnClick'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlIdentityUpload, "method 'onViewOnClick'");
        viewIdentityUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lbSubmit, "method 'onViewOnClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreRegisterAct target = this.target;
        // A second unbind fails here because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvCity = null;
        target.tvAddress = null;
        target.etHouseNum = null;
        target.etStoreName = null;
        target.etContactName = null;
        target.etPhone = null;
        target.imgUpload = null;
        target.tvUploadTip = null;

        // Each anonymous listener captures the activity, so removing the listeners drops those
        // references along with the views.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewIdentityUpload.setOnClickListener(null);
        viewIdentityUpload = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
