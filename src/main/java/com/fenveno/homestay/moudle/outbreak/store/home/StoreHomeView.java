/*
 * Contract between the store home screen and its presenter, adding nothing to BaseView.
 */
package com.fenveno.homestay.moudle.outbreak.store.home;

import com.fenveno.homestay.moudle.BaseView;

public interface StoreHomeView extends BaseView {

}
