/*
 * Response holder whose object payload is a single String, alongside the code and message.
 */
package com.melbelia.adservice.bean;

public class aliPayDto {

    public String code;
    public String message;
    public String object;

}
