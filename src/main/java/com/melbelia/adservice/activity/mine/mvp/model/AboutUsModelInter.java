/*
 * Package-private contract for the about-us model: one asynchronous call that reports through the
 * given listener.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetAboutusListener;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface AboutUsModelInter extends BaseModelInter {
    void aboutUs(OnGetAboutusListener listener);
}
