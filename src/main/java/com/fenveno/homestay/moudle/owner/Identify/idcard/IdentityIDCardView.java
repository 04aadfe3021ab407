/*
 * Marker interface for IdentityIDCardAct that declares nothing beyond BaseView.
 */
package com.fenveno.homestay.moudle.owner.Identify.idcard;

import com.fenveno.homestay.moudle.BaseView;

public interface IdentityIDCardView extends BaseView {
}
