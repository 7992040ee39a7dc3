/*
 * Empty model type; AuthPresenter.getModel creates a new instance on each call.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class AuthModelImp implements BaseModelInter {
}
