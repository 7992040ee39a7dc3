package com.melbelia.adservice.activity.information.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Marker view contract for comment posting; adds nothing to BaseViewInter.
 */
public interface PostCommentViewInter extends BaseViewInter {
}
