/*
 * Wires CommunityRegisterHomeAct to its layout. The constructor looks up imgBanner, rlMsg and
 * tvMsg into the activity's fields. It also attaches debouncing click listeners that forward to
 * onViewOnClick for the message bar, the close button and the three registration rows. Each
 * clickable view is kept in its own field so that unbind can detach its listener and drop the
 * reference. unbind works once, and a second call throws.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class CommunityRegisterHomeAct_ViewBinding extends BaseActivity_ViewBinding {
	private CommunityRegisterHomeAct target;

	private View rlMsgClick;
	private View imgTitleCloseClick;
	private View rlManageClick;
	private View rlResidentClick;
	private View rlStoreClick;

	@UiThread
	public CommunityRegisterHomeAct_ViewBinding(CommunityRegisterHomeAct target) {
		// Binds against the activity window's decor view, so ids anywhere in the content view are
		// found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CommunityRegisterHomeAct_ViewBinding(final CommunityRegisterHomeAct target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
		// rlMsg is both a bound field and a click source, so it is looked up once and then cast. A
		// missing id or a view of the wrong type throws.
		view = Utils.findRequiredView(source, R.id.rlMsg, "field 'rlMsg' and method 'onViewOnClick'");
		target.rlMsg = Utils.castView(view, R.id.rlMsg, "field 'rlMsg'", RelativeLayout.class);
		rlMsgClick = view;
		// The debouncing listener drops a click that arrives before an earlier one has been
		// handled, so a quick double tap does not start two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewOnClick(p0);
			}
		});
		target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
		view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
		imgTitleCloseClick = view;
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
		CommunityRegisterHomeAct target = this.target;
		// Clearing target first makes a repeated unbind fail at this check instead of running the
		// cleanup twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgBanner = null;
		target.rlMsg = null;
		target.tvMsg = null;

		// Removing the listeners stops the views from calling into the activity once it is
		// unbound.
		rlMsgClick.setOnClickListener(null);
		rlMsgClick = null;
		imgTitleCloseClick.setOnClickListener(null);
		imgTitleCloseClick = null;
		rlManageClick.setOnClickListener(null);
		rlManageClick = null;
		rlResidentClick.setOnClickListener(null);
		rlResidentClick = null;
		rlStoreClick.setOnClickListener(null);
		rlStoreClick = null;

		// The base binding is released last, after this class's own references.
		super.unbind();
	}
}
