/*
 * Holds String constants that name events. Each value is distinct, so a receiver that compares by
 * string equality can tell every notice apart.
 */
package com.melbelia.adservice.activity.mine.constant;

public class EventBusConstant {

    public static final String MEMBER_LIST_UPDATE="0x0001";
    public static final String NEW_COUPON="0x0002";

    public static final String AD_PUT_DETAILS_REVOKE="0x0003";//广告发送撤销

    public static final String INFORMATION_POST_COMMENT="0x0004";//评价发送成功
    public static final String NOTITIFY_USERINFO_CHANGE="0x0006";//修改用户信息成功通知
    public static final String CAR_LIST_UPDATE="0x0007";//车辆信息更改成功通知

    public static final String TO_MAIN_SELECT_CAR="0x0008";
    public static final String COLLECT_LIST_UPDATE="0x0009";//作废

    /**
     * From here on the values carry one more digit than those above. "0x00014" therefore stays
     * distinct from "0x0001" because the strings differ in length.
     */
    public static final String UPDATE_SHOP_COMMENT="0x00014";


    //订单列表更改
    public static final String UPDATE_ORDER_LIST="0x00017";

    //退出
    public static final String LOGIN_OUT="0x00018";
    //热点更新通知
    public static final String COMM_UPDATE="0x00019";

    //发布广告
    public static final String WUYEPASSLIST="0x00020";
}
