/*
 * View contract with no methods beyond those inherited from BaseViewInter.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface UploadFaceViewInter extends BaseViewInter {
}
