/*
 * Serializable public-field record of account data. Unlike LoginDto, balance and cashPledge are
 * int here, so they cannot hold fractional amounts.
 */
package com.melbelia.adservice.bean;

import java.io.Serializable;

public class SociaBindPhoneBean implements Serializable {

    public int userId;
    public int status;
    public String sessionId;
    public int cashPledgeStatus;
    public String avatar;
    public String nickname;
    public String openId;
    public String account;
    public String payPassword;
    public int balance;
    public int cashPledge;
    public String phone;
}
