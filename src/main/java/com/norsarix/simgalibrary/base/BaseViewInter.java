/*
 * Marker interface implemented by views that attach to a BasePresenter; it declares no methods.
 */
package com.norsarix.simgalibrary.base;

public interface BaseViewInter {

}
