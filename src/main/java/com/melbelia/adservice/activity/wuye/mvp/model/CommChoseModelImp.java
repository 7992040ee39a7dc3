/*
 * Empty BaseModelInter model that CommChosePresenter.getModel creates a new instance of.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class CommChoseModelImp implements BaseModelInter {
}
