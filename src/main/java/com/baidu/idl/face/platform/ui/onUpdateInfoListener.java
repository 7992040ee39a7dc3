/*
 * Empty listener interface that extends BaseListener and declares no methods.
 */
package com.baidu.idl.face.platform.ui;

import com.norsarix.simgalibrary.base.BaseListener;

public interface onUpdateInfoListener extends BaseListener {

}
