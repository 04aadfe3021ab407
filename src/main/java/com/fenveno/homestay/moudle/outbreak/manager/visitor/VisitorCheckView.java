/*
 * Callback the visitor presenter calls when a registration succeeds.
 */
package com.fenveno.homestay.moudle.outbreak.manager.visitor;

import com.fenveno.homestay.moudle.BaseView;

public interface VisitorCheckView extends BaseView {
    void checkVisitorBack();
}
