/*
 * Holds int codes, one per screen action. The values 1 to 9 and 21 to 23 are all distinct, so a
 * code read back matches exactly one constant here.
 */
package com.melbelia.adservice.activity.mine.constant;

public class ActivityForResult {


    public static final int BECOME_MERCHAN_TAKEPIC_POSTIVE=1;
    public static final int BECOME_MERCHAN_TAKEPIC_OPOSTIVE=2;
    public static final int BECOME_MERCHAN_TAKEPIC_BUSINESS=3;


    public static final int MODIFY_RESULT=4;

    /**
     *个人信息修改用户名
     */
    public static final int PERSOMNAL_MODIFY_NAME_REQUEST=5;

    //修改商户信息请求Code
    public static final int MODIFY_NERCHAN_INFORMATION_REQUEST=6;


    //录像一段时间
    public static final int TO_SELECT_VIDEO=7;

    public static final int TO_SELECT_PHOTO=8;

    //修改拼车用户
    public static final int MODIFY_SHAREMEMBER_REQUEST=9;


    /**
     * These three sit apart from 1 to 9 and are declared out of numeric order. A new code must
     * avoid every value already used.
     */
    public static final int CHANGE_SERVER = 23;

    public static final int MODIFY_SHARECOMMUNITY_REQUEST = 21;

    public static final int VIDEO_CAPTURE = 22;

}
