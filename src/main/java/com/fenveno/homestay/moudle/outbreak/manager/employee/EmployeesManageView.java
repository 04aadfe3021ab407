package com.fenveno.homestay.moudle.outbreak.manager.employee;

import com.fenveno.homestay.bean.community.Employee;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * Callbacks from EmployeesManagePresenter to the staff screen. One delivers the loaded staff list,
 * possibly empty, and the other reports that an invitation was accepted so the screen can reload.
 */
public interface EmployeesManageView extends BaseView {

    void obtainEmployeesBack(List<Employee> list);

    void invivateBack();
}
