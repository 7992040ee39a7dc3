/*
 * Package-private contract for fetching help-center details for one string id, reported to
 * OnGetHelpCenterDetailsDate.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetHelpCenterDetailsDate;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface HelpDetailsModelInter extends BaseModelInter {
    void getHelpCenterDetails(String id, OnGetHelpCenterDetailsDate listener);

}
