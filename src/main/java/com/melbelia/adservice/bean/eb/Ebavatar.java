/*
 * Holds a single avatar URI string, which is set through the constructor.
 */
package com.melbelia.adservice.bean.eb;

public class Ebavatar {
    public Ebavatar(String uri) {
        this.uri = uri;
    }
    public String uri;
}
