/*
 * Package-private contract for loading board entries by an array of ids, reporting through
 * OnLoadBoardCallBck.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadBoardCallBck;
import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * 文件描述：看板数据的同类
 */

interface BillboardManageModelInter extends BaseModelInter {
    
    void loadBoardList(long[] ids, OnLoadBoardCallBck callBck);
}
