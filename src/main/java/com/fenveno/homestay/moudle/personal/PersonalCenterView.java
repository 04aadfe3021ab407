/*
 * Callbacks through which the personal center presenter hands the loaded user profile and that
 * user's evaluation list to the screen, beside BaseView's shared methods.
 */
package com.fenveno.homestay.moudle.personal;

import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.bean.user.PersonalUserMsg;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface PersonalCenterView extends BaseView {

    //获取个人信息
    void obtainUserMessageSuccess(PersonalUserMsg mPersonalUserMsg);

    //获取个人评价列表
    void obtainUserEvaluateListSuccess(List<PersonalCenterEvaluate> personalCenterEvaluateList);
}
