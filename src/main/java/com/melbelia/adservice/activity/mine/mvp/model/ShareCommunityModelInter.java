/*
 * Declares the one community-loading operation that ShareCommunityModelImp implements; with no
 * modifier it is visible only inside this package.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnCommunityCallBack;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface ShareCommunityModelInter extends BaseModelInter {
    void FirstLoadDate(OnCommunityCallBack callBack);
}
