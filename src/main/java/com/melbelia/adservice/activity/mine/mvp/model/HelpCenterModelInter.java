/*
 * Package-private contract for fetching help-center content, reporting through an
 * OnGetHelpCenterDate listener.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetHelpCenterDate;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface HelpCenterModelInter extends BaseModelInter {
    void getHelpCenter(OnGetHelpCenterDate listener);

}
