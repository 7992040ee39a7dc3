/*
 * Public-field record of account data such as session id, token, ids, balance and cashPledge
 * values, with no methods or checks.
 */
package com.melbelia.adservice.bean;

public class LoginDto {

    public String sessionId;

    public String avatar;
    public String account;
    public String openId;
    public String nickname;
    public String im;
    public int userId;
    public double balance;
    public String phone;
    public String payPassword;
    public String token;
    public int status;
    public int cashPledgeStatus;//保证金
    public float cashPledge;


}
