/*
 * Callbacks for reporting a request error by code and message and for showing or hiding a loading
 * indicator.
 */
package com.norsarix.simgalibrary.base;

public interface BaseListener {
    void reuqestError(String code,String msg);
    void showLodaing();
    void dimissLoading();
}
