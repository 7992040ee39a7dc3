/*
 * Declares no methods; implementers need only satisfy BaseViewInter.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface ViewMoreCommentViewInter extends BaseViewInter{
}
