/*
 * Plain data holder for a public code and message pair.
 */
package com.melbelia.adservice.bean.mine;

public class AdviceBean {

    public String code;
    public String message;
}
