/*
 * Connects RegisterOutbreakHomeAct to its views. It fills tvTitleCenter and imgBanner, then
 * attaches a debouncing listener that forwards clicks to onViewOnClick on the close button, tvScan
 * and the manager, resident and store rows. The clickable views are held in fields so unbind can
 * remove their listeners. Binding throws if any of these ids is missing, and unbind throws if
 * called a second time.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class RegisterOutbreakHomeAct_ViewBinding extends BaseActivity_ViewBinding {
	private RegisterOutbreakHomeAct target;

	private View imgTitleCloseClick;
	private View tvScanClick;
	private View rlManageClick;
	private View rlResidentClick;
	private View rlStoreClick;

	@UiThread
	public RegisterOutbreakHomeAct_ViewBinding(RegisterOutbreakHomeAct target) {
		// Binds against the decor view of the activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterOutbreakHomeAct_ViewBinding(final RegisterOutbreakHomeAct target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// Each required lookup throws if the view is missing or has another type, and the text
		// names the field in that message.
		target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
		target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
		// The local view variable is reused for each clickable id in turn, while the matching
		// field keeps each view for unbind.
		view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
		imgTitleCloseClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvScan, "method 'onViewOnClick'");
		tvScanClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlManage, "method 'onViewOnClick'");
		rlManageClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlResident, "method 'onViewOnClick'");
		rlResidentClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlStore, "method 'onViewOnClick'");
		rlStoreClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		RegisterOutbreakHomeAct target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before any cleanup turns a second unbind into an IllegalStateException.
		this.target = null;

		target.tvTitleCenter = null;
		target.imgBanner = null;

		// The views are cleared in constructor order: each listener is removed, then the view
		// reference is dropped.
		imgTitleCloseClick.setOnClickListener(null);
		imgTitleCloseClick = null;
		tvScanClick.setOnClickListener(null);
		tvScanClick = null;
		rlManageClick.setOnClickListener(null);
		rlManageClick = null;
		rlResidentClick.setOnClickListener(null);
		rlResidentClick = null;
		rlStoreClick.setOnClickListener(null);
		rlStoreClick = null;

		// The base class clears its own bindings last.
		super.unbind();
	}
}
