/*
 * Empty view interface that extends BaseViewInter and adds no methods of its own.
 */
package com.baidu.idl.face.platform.ui;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface FaceRecognitionView extends BaseViewInter {
}
