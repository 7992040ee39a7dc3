/*
 * Empty model class that inherits everything from FaceLivenessModelInter and adds nothing.
 */
package com.baidu.idl.face.platform.ui;

public class FaceLivenessModelImp extends FaceLivenessModelInter{
}
