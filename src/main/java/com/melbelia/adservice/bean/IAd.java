/*
 * Contract for objects that expose an integer type and a text content string.
 */
package com.melbelia.adservice.bean;

public interface IAd {
    int getType();

    String getadContent();
}
