/*
 * Marker interface bounding the model type a BasePresenter creates; it declares no methods.
 */
package com.norsarix.simgalibrary.base;

public interface BaseModelInter {

}
