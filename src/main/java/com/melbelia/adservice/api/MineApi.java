/*
 * Declares the Retrofit endpoints behind the account area: wallet top-up, user and merchant
 * profiles, payment passwords, reminders, help and feedback, board and shop search, orders,
 * merchant coupons, members, ad records, collections, face entry and version checks. Each method
 * maps to one POST path relative to the client's base URL. Form methods send their arguments as
 * URL-encoded fields, while the parameterless ones send no body. Most replies are parsed into
 * JsonResult wrapping a bean, but resetPwd, loadEquipmentList, HelpCenter and isTiXian are parsed
 * straight into their own bean. Five methods post to board/search.json, each with a different
 * field set or result type.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.activity.mine.adapter.bean.AboutUsBean;
import com.melbelia.adservice.activity.mine.adapter.bean.BillboardBean;
import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.activity.mine.adapter.bean.EquipmentBean;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.bean.AdPutRecordDetailBean;
import com.melbelia.adservice.activity.mine.bean.AdSenseTextBean;
import com.melbelia.adservice.activity.mine.bean.BecomeMerchanBean;
import com.melbelia.adservice.activity.mine.bean.CustomerServiceBean;
import com.melbelia.adservice.activity.mine.bean.LastLeaveMsgBean;
import com.melbelia.adservice.activity.mine.bean.MerchanInfoBean;
import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;
import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;
import com.melbelia.adservice.activity.mine.bean.NewMemberInfoBean;
import com.melbelia.adservice.activity.mine.bean.NewMenberUnRegieBean;
import com.melbelia.adservice.activity.mine.bean.UserAgreementBean;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponBean;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponMerchanAllBean;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.melbelia.adservice.bean.AdSensePicBean;
import com.melbelia.adservice.bean.AppVersionDto;
import com.melbelia.adservice.bean.ExistUserBean;
import com.melbelia.adservice.bean.IsTiXianBean;
import com.melbelia.adservice.bean.MyAdListBean;
import com.melbelia.adservice.bean.RemindBean;
import com.melbelia.adservice.bean.SearchShopBean;
import com.melbelia.adservice.bean.SettingRemindBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.checkOrderBean;
import com.melbelia.adservice.bean.chongzhiParamsBean;
import com.melbelia.adservice.bean.mine.AdviceBean;
import com.melbelia.adservice.bean.mine.HelpCenterDetailsBean;
import com.melbelia.adservice.bean.mine.helpCenterBean;
import com.melbelia.adservice.bean.myShopBean;
import com.melbelia.adservice.bean.onORoffBean;
import com.melbelia.adservice.bean.searchBean;
import com.melbelia.adservice.bean.setPayPasswordBean;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit.create builds the implementation. Each method returns an unexecuted Call that sends
 * nothing until execute or enqueue, and a Call runs only once, so a retry needs clone(). Overloads
 * such as search, searchShop and loadBoardList are allowed because Retrofit reads the annotations
 * of each Java method separately.
 */
public interface MineApi {

    @POST("wallet/chongzhiParams.json")
    Call<JsonResult<List<chongzhiParamsBean>>> chongzhiParams();

    @FormUrlEncoded
    @POST("wxPay/chongzhi.json")
    Call<JsonResult<String>> reCharge(@Field("payType") String payType, @Field("paramsId") int paramsId);

    /**
     * Uses the same shop/shopDetails.json path as OrderApi.loadShopDetails but sends only shopId
     * and graded, with no lng or lat. The reply is parsed into MerchanInfoBean.ObjectBean, the
     * type updateMerchan also returns.
     */
    @FormUrlEncoded
    @POST("shop/shopDetails.json")
    Call<JsonResult<MerchanInfoBean.ObjectBean>> getMerchan(@Field("shopId") String shopId, @Field("graded") String graded);

    /**
     * The reply is parsed directly into EquipmentBean rather than into a JsonResult, the same type
     * loadEquipmentList uses. Retrofit percent-encodes the three fields, and a null argument drops
     * that field from the request.
     */
    @FormUrlEncoded
    @POST("userInfo/reinstallPassword.json")
    Call<EquipmentBean> resetPwd(@Field("phone") String phone, @Field("vcode") String vcode, @Field("password") String password);

    /**
     * Has no form body. The whole reply maps onto EquipmentBean with no JsonResult wrapper, so a
     * change to that bean also affects resetPwd.
     */
    @POST("equipment/equipmentRecordList.json")
    Call<EquipmentBean> loadEquipmentList();

    //删除设备绑定用户
    @FormUrlEncoded
    @POST("equipment/delete.json")
    Call<JsonResult<String>> deleteEquipment(@FieldMap Map<String, String> map);

    //关于我们
    @POST("common/aboutUs.json")
    Call<JsonResult<AboutUsBean.ObjectBean>> aboutUs();

    //修改用户资料
    @FormUrlEncoded
    @POST("apiUser/editUserInfo.json")
    Call<JsonResult<UserInfoBean.ObjectBean>> editUserInfo(@FieldMap Map<String, Object> map);

    /**
     * Returns the same UserInfoBean.ObjectBean as editUserInfo, so the result of an edit and of a
     * fresh fetch can fill the same model.
     */
    @POST("userInfo/getUserInfo.json")
    Call<JsonResult<UserInfoBean.ObjectBean>> getUserInfo();

    //修改手机号
    @FormUrlEncoded
    @POST("userInfo/editPhone.json")
    Call<JsonResult<String>> editPhone(@FieldMap Map<String, String> map);

    //设置支付密码
    @FormUrlEncoded
    @POST("apiUser/setPayPassword.json")
    Call<JsonResult<setPayPasswordBean>> setPayPassword(@FieldMap Map<String, String> map);

    //修改支付密码
    @FormUrlEncoded
    @POST("apiUser/editPayPassword.json")
    Call<JsonResult<setPayPasswordBean>> editPayPassword(@FieldMap Map<String, String> map);

    //关注锁屏时长
    @FormUrlEncoded
    @POST("apiUser/settingRemind.json")
    Call<JsonResult<SettingRemindBean>> settingRemind(@FieldMap Map<String, String> map);

    //关注提醒
    @POST("apiUser/remind.json")
    Call<JsonResult<RemindBean>> remind();

    //获取助手详情
    @FormUrlEncoded
    @POST("common/helpCenterDetails.json")
    Call<JsonResult<HelpCenterDetailsBean.ObjectBean>> HelpCenterDetails(@Field("helpCenterId") String helpCenterId);

    //获取助手列表
    @POST("common/helpCenter.json")
    Call<helpCenterBean> HelpCenter();

    //发送建议
    @FormUrlEncoded
    @POST("consult/saveFeedback.json")
    Call<JsonResult<AdviceBean>> SendAdvice(@Field("content") String content);

    //广告位搜索
    @FormUrlEncoded
    @POST("board/search.json")
    Call<JsonResult<List<searchBean>>> search(@FieldMap Map<String, String> map, @Field("pageSize") String pageSize, @Field("pageNumber") String pageNumber);

    //店铺筛选列表
    @FormUrlEncoded
    @POST("board/search.json")
    Call<JsonResult<List<searchBean>>> search(@FieldMap Map<String, String> map);

    //广告位搜索（仅页码）
    @FormUrlEncoded
    @POST("board/search.json")
    Call<JsonResult<List<searchBean>>> search(@Field("pageNumber") String pageNumber);

    //店铺搜索
    @FormUrlEncoded
    @POST("board/search.json")
    Call<JsonResult<List<SearchShopBean>>> searchShop(@FieldMap Map<String, String> map);

    //店铺搜索（分页）
    @FormUrlEncoded
    @POST("board/search.json")
    Call<JsonResult<List<SearchShopBean>>> searchShop(@FieldMap Map<String, String> map, @Field("pageSize") String pageSize, @Field("pageNumber") String pageNumber);

    /**
     * Map values are Object and are turned into form text through Retrofit's string conversion. A
     * null map, null key or null value makes Retrofit throw IllegalArgumentException when the
     * request is built, so empty entries must be left out of the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("board/saveTextAd.json")
    Call<JsonResult<AdSenseTextBean>> adSenseText(@FieldMap Map<String, Object> map);

    /**
     * Posts to board/checkOrder.json and returns checkOrderBean. OrderApi.checkOrder posts to
     * order/checkOrder.json and returns EmptyDto, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("board/checkOrder.json")
    Call<JsonResult<checkOrderBean>> checkOrder(@FieldMap Map<String, String> map);

    //点击中心的图片是获取的
    @POST("board/goPicPage.json")
    Call<JsonResult<AdSensePicBean.ObjectBean>> adSensePic();

    /**
     * Sends ids as a single field holding whatever text the caller built, and the reply items are
     * BillboardBean.BoardBean.
     */
    @FormUrlEncoded
    @POST("order/findBoardInfo.json")
    Call<JsonResult<List<BillboardBean.BoardBean>>> loadBoardList(@Field("ids") String ids);

    /**
     * A long[] sends one ids field per element: {3, 7} is encoded as ids=3&ids=7, and an empty
     * array sends no ids field. The reply items here are BillboardBean.ObjectBean, unlike the
     * String overload. OrderApi.findBoardInfo posts to the same path through a map.
     */
    @FormUrlEncoded
    @POST("order/findBoardInfo.json")
    Call<JsonResult<List<BillboardBean.ObjectBean>>> loadBoardList(@Field("ids") long[] ids);

    /**
     * orderId is a String field, so a null value leaves it out of the form instead of sending an
     * empty one.
     */
    @FormUrlEncoded
    @POST("order/orderDetails.json")
    Call<JsonResult<MyOrderDetailsBean.ObjectBean>> loadOrderDetails(@Field("orderId") String orderId);

    /**
     * Filters and paging all travel in the map, so its keys become the form field names as given.
     * A null key or value in the map causes an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("order/orderList.json")
    Call<JsonResult<List<MyOrderBean.ObjectBean>>> loadOrderList(@FieldMap Map<String, String> map);

    //商家优惠券详情
    @FormUrlEncoded
    @POST("discountCoupon/discountCouponDetails.json")
    Call<JsonResult<MyCouponMerchanDetailsBean.ObjectBean>> loadMerchanCouponsDetails(@Field("discountId") String discountId);

    //商家优惠券列表
    @FormUrlEncoded
    @POST("discountCoupon/discountCouponList.json")
    Call<JsonResult<List<MyCouponMerchanAllBean.ObjectBean>>> loadMerchanCouponsList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    //商家优惠券列表
    @FormUrlEncoded
    @POST("discountCoupon/discountCouponList.json")
    Call<JsonResult<List<MyCouponMerchanAllBean.ObjectBean>>> loadMerchanCouponsList(@Field("auditStatus") String auditStatus, @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    //切换开启和关闭
    @FormUrlEncoded
    @POST("discountCoupon/onORoff.json")
    Call<JsonResult<onORoffBean>> onORoff(@FieldMap Map<String, String> map);

    //核销完成
    @FormUrlEncoded
    @POST("discountCoupon/useDiscountCoupon.json")
    Call<JsonResult<String>> useDiscountCoupon(@Field("discountId") String discountId, @Field("userId") String userId);

    //创建优惠券
    @FormUrlEncoded
    @POST("discountCoupon/addDiscountCoupon.json")
    Call<JsonResult<String>> newCoupon(@FieldMap Map<String, Object> map);

    //用户协议
    @POST("common/userAgreement.json")
    Call<JsonResult<UserAgreementBean>> userAgreement();

    /**
     * Bare POST with no fields. Because no paging fields are sent, the JsonResult carries the
     * whole list in one reply.
     */
    @POST("order/myAdList.json")
    Call<JsonResult<List<MyAdListBean>>> myAdList();

    /**
     * The reply is parsed straight into IsTiXianBean without the JsonResult wrapper, so that bean
     * must describe the whole response body.
     */
    @POST("wallet/isTiXian.json")
    Call<IsTiXianBean> isTiXian();

    /**
     * Bare POST whose JsonResult holds a single myShopBean rather than a list.
     */
    @POST("shop/myShop.json")
    Call<JsonResult<myShopBean>> myShop();

    /**
     * 乘梯宝
     */
    @FormUrlEncoded
    @POST("leaveMessage/add.json")
    Call<JsonResult<String>> addLeaveMessage(@FieldMap Map<String, Object> map);

    /**
     * phone and type are plain fields, and either one that is null is omitted from the form. The
     * reply payload is a String.
     */
    @FormUrlEncoded
    @POST("auths/authCode.json")
    Call<JsonResult<String>> sendVCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 商家入驻
     */
    @FormUrlEncoded
    @POST("shop/saveShop.json")
    Call<JsonResult<BecomeMerchanBean.ObjectBean>> becomeMerchan(@FieldMap Map<String, Object> map);

    //修改商家信息
    @FormUrlEncoded
    @POST("shop/updateShop.json")
    Call<JsonResult<MerchanInfoBean.ObjectBean>> updateMerchan(@FieldMap Map<String, Object> map);

    /**
     * 消息
     */
    //读取信息
    @FormUrlEncoded
    @POST("message/readMessage.json")
    Call<JsonResult<String>> readMessage(@Field("messageId") String messageId);

    /**
     * 我的
     */
    //我的收藏
    @FormUrlEncoded
    @POST("collect/collectList.json")
    Call<JsonResult<CollectionBean.ObjectBean>> loadCollectList(@Field("lng") String lng, @Field("lat") String lat);

    //用户联系客服
    @POST("common/kefu.json.json")
    Call<JsonResult<CustomerServiceBean.ObjectBean>> callCustomerService();

    //用户优惠券列表
    @FormUrlEncoded
    @POST("userInfo/myDiscount.json")
    Call<JsonResult<List<MyCouponBean.ObjectBean>>> loadCouponsList(@Field("type") String type, @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    //用户人脸录入
    @FormUrlEncoded
    @POST("apiUser/faceEntry.json")
    Call<JsonResult<String>> faceEntry(@Field("base64") String base64);

    //用户删除收藏
    @FormUrlEncoded
    @POST("collect/deleteCollect.json")
    Call<JsonResult<String>> deleteCollect(@Field("targetId") String targetId, @Field("targetType") String targetType);

    //拨打业主电话记录
    @FormUrlEncoded
    @POST("common/callReminder.json")
    Call<JsonResult<String>> callReminder(@Field("userId") String userId, @Field("title") String title, @Field("content") String content);

    /**
     * 会员管理
     */
    //成员列表
    @FormUrlEncoded
    @POST("memberUser/memberUserList.json")
    Call<JsonResult<List<MemberBean.ObjectBean>>> loadMember(@FieldMap Map<String, String> map);

    //编辑会员
    @FormUrlEncoded
    @POST("memberUser/edit.json")
    Call<JsonResult<String>> editMemberUser(@FieldMap Map<String, Object> map);

    //删除会员
    @FormUrlEncoded
    @POST("memberUser/delete.json")
    Call<JsonResult<String>> deleteMember(@Field("ids") String ids);

    /**
     * 我的广告
     */
    //广告记录列表
    @FormUrlEncoded
    @POST("board/AdList.json")
    Call<JsonResult<List<AdPutRecordBean.ObjectBean>>> loadAdPutRecordList(@FieldMap Map<String, Object> map);

    //广告记录详情
    @FormUrlEncoded
    @POST("board/adDetails.json")
    Call<JsonResult<AdPutRecordDetailBean>> loadAdPutRecordDetails(@Field("adCode") String adCode);

    //撤销广告
    @FormUrlEncoded
    @POST("board/repealAd.json")
    Call<JsonResult<String>> repealAd(@Field("adCode") String adCode);

    /**
     * 扫一扫绑定业主
     */
    //判断是否存在该用户
    @FormUrlEncoded
    @POST("memberUser/existUser.json")
    Call<JsonResult<ExistUserBean>> isExistUser(@Field("phone") String phone);

    //创建新用户并绑定
    @FormUrlEncoded
    @POST("memberUser/saveMemberUser.json")
    Call<JsonResult<NewMemberInfoBean.ObjectBean>> bindExistUser(@Field("name") String name, @Field("relation") String relation, @Field("phone") String phone, @Field("userPhones") String userPhones);

    //绑定已注册用户
    @FormUrlEncoded
    @POST("memberUser/bindMemberUser.json")
    Call<JsonResult<NewMenberUnRegieBean.ObjectBean>> bindUnExistUser(@FieldMap Map<String, Object> map);

    /**
     * 商家端业主留言接口
     */

    //最新留言
    @FormUrlEncoded
    @POST("leaveMessage/last.json")
    Call<JsonResult<LastLeaveMsgBean>> lastLeaveMessage(@Field("targetId") int targetId);


    /**
     * 一屏多显
     */

    //人脸识别
    @FormUrlEncoded
    @POST("apiUser/addFace.json")
    Call<JsonResult<String>> addFace(@Field("memberUserId") String memberUserId, @Field("base64") String base64);

    //验证更新
    //app版本检查
    @FormUrlEncoded
    @POST("common/version.json")
    Call<JsonResult<AppVersionDto>> getAppVersion(@Field("device") String device, @Field("version") String version);

}
