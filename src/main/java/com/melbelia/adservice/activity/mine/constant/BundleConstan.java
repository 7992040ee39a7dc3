/*
 * Holds String constants, grouped by the screen or action each one serves. Every value is a
 * distinct string, so no two can be confused when one is used as a key. The hex-looking text is
 * only compared as text and is never parsed as a number. All but TO_BIG_PIC_ACTIVITY follow the
 * same 0x-prefixed pattern.
 */
package com.melbelia.adservice.activity.mine.constant;

public class BundleConstan {

    public static final  String HLEP_CENTER="0x000001";
    //获取发布优惠券类型
    public static final  String COUPON_MERCHAN_1="0x000002";
    public static final  String COUPON_MERCHAN_2="0x000003";
    public static final  String COUPON_MERCHAN_3="0x000004";

    //领取优惠券
    public static final  String COUPON_1="0x000005";
    public static final  String COUPON_2="0x000006";
    public static final  String COUPON_3="0x000007";


    //进入我的订单
    public static final  String MY_ORDER_NULL="0x000008";
    public static final  String MY_ORDER_1="0x000009";
    public static final  String MY_ORDER_2="0x0000010";
    public static final  String MY_ORDER_3="0x0000011";
    public static final  String MY_ORDER_ID="0x0000012";

    //新增商家
    public static final  String TO_NEW_MEMBER_B="0x0000013";

    //进入广告发送记录
    public static final  String AD_PUT_RECORD="0x0000014";
    public static final  String AD_PUT_RECORD_1="0x0000015";
    public static final  String AD_PUT_RECORD_2="0x0000016";
    public static final  String AD_PUT_RECORD_3="0x0000017";
    public static final  String AD_PUT_RECORD_4="0x0000018";

    //进入发送广告详情
    public static final  String AD_PUT_RECORD_DETAILS="0x0000019";


    //进入设置结果页面
    public static final  String MODIFY_RESULT_KEY="0x0000020";
    public static final  String MODIFY_INFORMATION="0x0000021";


    //进入我的优惠券商家
    public static final  String MY_COUPON_MERCHAN_DETAILS="0x0000022";


    //进入我的优惠券详情
    public static final  String TO_MY_COUPON_DETAILS="0x0000023";


    //进入情报信息详情
    public static final  String TO_INFORMATION_DETAILS="0x0000024";


    //进入发布评论
    public static final  String TO_POST_COMMENT="0x0000025";

    //进入咨询的公告详情
    public static final  String AD_SENSE_TEXT_DAYS="0x0000026";
    public static final  String AD_SENSE_TEXT_IDS="0x0000027";

    //进入选择周边商家详情
    public static final  String TO_NEAR_AD_DETAILS="0x0000028";
    public static final String TO_NEAR_AD_DETAILS_AREA_NAME="0x0000030";
    public static final String TO_NEAR_AD_DETAILS_SCREENSIZE="0x0000031";
    public static final String TO_NEAR_AD_DETAILS_JULI="0x0000032";
    public static final String TO_NEAR_SHOP_SHOP_ID="0x0000033";

    //查看周边商家评论
    public static final String TO_VIEW_MERCHAN_MORE_COMMENT="0x0000035";


    //商家中心保存消费评论
    public static final String TO_SAVE_SHOP_COMMENT="0x0000046";


    //进入商家订单账款页面
    public static final String TO_PAY_ORDER_MONEY="0x0000045";

    //进入商家账户余额详情
    public static final String TO_BALANCE_DETAILS="0x0000048";

    //进入商家账户收入明细详情
    public static final String TO_INCOME_DETAILS="0x0000047";


    /**
     * This is a plain word rather than the 0x-prefixed form, yet it still differs from every other
     * constant in this class.
     */
    public static final String TO_BIG_PIC_ACTIVITY="tobigpic";

    public static final String TO_BANNER_DETAILS = "0x0000050";


    //进入自己发布的广告，免登点赞
    public static final String TO_NEW_MEMBER_UNREGISTER = "0x0000051";
}
