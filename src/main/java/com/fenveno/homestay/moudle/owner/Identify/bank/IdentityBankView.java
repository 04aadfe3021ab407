/*
 * Marker interface for IdentityBankAct that adds nothing to BaseView.
 */
package com.fenveno.homestay.moudle.owner.Identify.bank;

import com.fenveno.homestay.moudle.BaseView;

public interface IdentityBankView extends BaseView {
}
