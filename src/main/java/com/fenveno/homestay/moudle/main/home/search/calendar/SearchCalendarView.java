/*
 * Calendar screen's view contract, adding nothing beyond BaseView.
 */
package com.fenveno.homestay.moudle.main.home.search.calendar;

import com.fenveno.homestay.moudle.BaseView;

public interface SearchCalendarView extends BaseView{
}
