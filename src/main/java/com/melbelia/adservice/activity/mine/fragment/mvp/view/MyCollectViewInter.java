/*
 * View contract for the collection list; both callbacks identify the affected row by adapter
 * position.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface MyCollectViewInter extends BaseViewInter {

    void CancelClickAble(int  adapterPosition);

    void deleteCall(int adapterPosition);
}
