/*
 * Empty BaseModelInter model that CommChoseDetailPresenter.getModel creates a new instance of.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class CommChoseDetailModelImp implements BaseModelInter {
}
