/*
 * Package-private contract whose loadDate returns balance-detail entries directly rather than
 * through a callback.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.BalanceDeteilsBean;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.List;

/**
 * 文件描述：余额详情的modle
 */
interface BalanceDeteilsModelInter extends BaseModelInter {
    List<BalanceDeteilsBean> loadDate();
}
