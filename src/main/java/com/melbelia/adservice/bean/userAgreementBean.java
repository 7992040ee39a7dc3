/*
 * Holds a single String field named object, with no code or message.
 */
package com.melbelia.adservice.bean;

public class userAgreementBean {

    public String object;
}
