/*
 * Contract for the declaration screen, adding nothing beyond BaseView.
 */
package com.fenveno.homestay.moudle.outbreak.resident.information;

import com.fenveno.homestay.moudle.BaseView;

public interface ResidentInformationView extends BaseView {
}
