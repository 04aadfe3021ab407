package com.fenveno.homestay.bean.community;

/**
 * A person living in a house, with the fields of an Employee: profile name and account phone.
 */
public class HousePerson extends Employee {
}
