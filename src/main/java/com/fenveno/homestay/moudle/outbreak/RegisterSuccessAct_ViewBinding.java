/*
 * Binds RegisterSuccessAct's title, two tip texts and operate layout into its fields, and routes
 * debounced clicks on the close button to onViewOnClick. unbind reverses this once by clearing the
 * fields and the listener, and throws if it is called again.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class RegisterSuccessAct_ViewBinding extends BaseActivity_ViewBinding {
	private RegisterSuccessAct target;

	private View imgTitleCloseClick;

	@UiThread
	public RegisterSuccessAct_ViewBinding(RegisterSuccessAct target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterSuccessAct_ViewBinding(final RegisterSuccessAct target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// Each lookup throws if its view is missing from the layout or is not of the given type.
		target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
		target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
		target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
		target.llOperate = Utils.findRequiredViewAsType(source, R.id.llOperate, "field 'llOperate'", LinearLayout.class);
		// The close button is found only to receive clicks, so it gets no field on the activity,
		// and this binding holds it for unbind.
		view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
		imgTitleCloseClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		RegisterSuccessAct target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared first so that a repeated unbind is caught by the null check above.
		this.target = null;

		target.tvTitleCenter = null;
		target.tvTip1 = null;
		target.tvTip2 = null;
		target.llOperate = null;

		imgTitleCloseClick.setOnClickListener(null);
		imgTitleCloseClick = null;

		super.unbind();
	}
}
