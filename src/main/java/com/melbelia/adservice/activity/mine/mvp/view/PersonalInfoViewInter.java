/*
 * Extends BaseViewInter with getUserInfoSuc, which receives the nested UserInfoBean.ObjectBean in
 * one call.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface PersonalInfoViewInter extends BaseViewInter {

    void getUserInfoSuc(UserInfoBean.ObjectBean objectBean);
}
