/*
 * Connects HealthReportAct to its layout. The constructor looks up each annotated view by id under
 * the given root, casts it to the field's type and stores it in the activity. It then wires the
 * title close icon to onViewOnClick. The superclass binding is set up first and released last.
 * unbind reverses this work by nulling every field and detaching the click listener, and it may
 * run only once.
 */
package com.fenveno.homestay.moudle.outbreak.resident.report;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HealthReportAct_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private HealthReportAct target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View imgTitleCloseView;

    @UiThread
    public HealthReportAct_ViewBinding(HealthReportAct target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthReportAct_ViewBinding(final HealthReportAct target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // has a different type.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.etTemp = Utils.findRequiredViewAsType(source, R.id.etTemp, "field 'etTemp'", EditText.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
        target.rbIdentity1 = Utils.findRequiredViewAsType(source, R.id.rbIdentity1, "field 'rbIdentity1'", RadioButton.class);
        target.rbIdentity2 = Utils.findRequiredViewAsType(source, R.id.rbIdentity2, "field 'rbIdentity2'", RadioButton.class);
        target.rbIdentity3 = Utils.findRequiredViewAsType(source, R.id.rbIdentity3, "field 'rbIdentity3'", RadioButton.class);
        target.rbIdentity4 = Utils.findRequiredViewAsType(source, R.id.rbIdentity4, "field 'rbIdentity4'", RadioButton.class);
        target.rbIdentity5 = Utils.findRequiredViewAsType(source, R.id.rbIdentity5, "field 'rbIdentity5'", RadioButton.class);
        target.rbIdentity6 = Utils.findRequiredViewAsType(source, R.id.rbIdentity6, "field 'rbIdentity6'", RadioButton.class);
        target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
        target.lbSubmit = Utils.findRequiredViewAsType(source, R.id.lbSubmit, "field 'lbSubmit'", LoadingButton.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cbProtocol, "field 'cbProtocol'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        imgTitleCloseView = view;
        // The debouncing listener drops clicks that arrive in quick succession before it forwards
        // a click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewOnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HealthReportAct target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.etTemp = null;
        target.etNote = null;
        target.rbIdentity1 = null;
        target.rbIdentity2 = null;
        target.rbIdentity3 = null;
        target.rbIdentity4 = null;
        target.rbIdentity5 = null;
        target.rbIdentity6 = null;
        target.rgCheck = null;
        target.lbSubmit = null;
        target.cbProtocol = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;

        // The superclass bindings are released only after this class's own.
        super.unbind();
    }
}
