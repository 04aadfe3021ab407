/*
 * Marker view for the recommend screen, adding nothing to BaseView.
 */
package com.fenveno.homestay.moudle.detail.multi.recommend;

import com.fenveno.homestay.moudle.BaseView;

public interface MultiRoomHomeRecommendView extends BaseView {
}
