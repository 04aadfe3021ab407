/*
 * Marker view for the evaluate screen, adding nothing to BaseView.
 */
package com.fenveno.homestay.moudle.detail.multi.evaluate;

import com.fenveno.homestay.moudle.BaseView;

public interface MultiRoomHomeEvaluateView extends BaseView {
}
