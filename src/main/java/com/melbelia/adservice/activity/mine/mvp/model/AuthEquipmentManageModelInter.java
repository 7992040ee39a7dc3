/*
 * Package-private contract for the equipment authorisation model: loading the equipment list and
 * deleting equipment, each reporting through its own callback type.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnDeleteEquipmentCallBack;
import com.melbelia.adservice.activity.mine.mvp.inter.OnEquipmentCallBack;
import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * 文件描述：授权管理的modle
 */

interface AuthEquipmentManageModelInter extends BaseModelInter {
    void loadEquipmentList(OnEquipmentCallBack callBack);
    void deleteEquipment(OnDeleteEquipmentCallBack back);
}
