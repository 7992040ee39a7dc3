/*
 * Declares the member-loading operation that ShareMemberModelImp carries out through an
 * OnLoadCallBack.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadCallBack;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface ShareMemberModelInter extends BaseModelInter {
    void FirstLoadDate(OnLoadCallBack callBack);
}
