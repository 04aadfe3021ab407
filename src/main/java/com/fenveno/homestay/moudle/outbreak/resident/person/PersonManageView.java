/*
 * Callbacks the house-resident screen implements: one delivers the fetched list of people, and the
 * other signals that an invitation was accepted.
 */
package com.fenveno.homestay.moudle.outbreak.resident.person;

import com.fenveno.homestay.bean.community.HousePerson;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface PersonManageView extends BaseView {

    void obtainEmployeesBack(List<HousePerson> housePersons);

    void invivateBack();
}
