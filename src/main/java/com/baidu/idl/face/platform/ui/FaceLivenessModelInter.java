/*
 * Empty model class whose only trait is that it implements BaseModelInter.
 */
package com.baidu.idl.face.platform.ui;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class FaceLivenessModelInter implements BaseModelInter{
}
