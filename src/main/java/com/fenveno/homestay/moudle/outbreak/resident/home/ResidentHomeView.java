/*
 * Contract for the resident home screen; it declares nothing beyond BaseView.
 */
package com.fenveno.homestay.moudle.outbreak.resident.home;

import com.fenveno.homestay.moudle.BaseView;

public interface ResidentHomeView extends BaseView {
}
