/*
 * View contract for the owner main screen; it adds nothing to BaseView.
 */
package com.fenveno.homestay.moudle.owner.main;

import com.fenveno.homestay.moudle.BaseView;

public interface OwnerMainView extends BaseView {
}
