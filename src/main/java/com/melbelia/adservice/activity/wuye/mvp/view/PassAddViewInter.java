/*
 * Both outcomes hand the view only a String message.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface PassAddViewInter extends BaseViewInter {


    void loadPassAddFail(String msg);

    void loadPassAddSuc(String msg);
}
