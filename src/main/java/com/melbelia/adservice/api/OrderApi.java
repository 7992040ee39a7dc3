/*
 * Declares the Retrofit endpoints for money and ordering: deposits, withdrawals, balance and
 * earnings history, order payment, checking and cancelling, nearby shops and boards by
 * coordinates, board and shop details, coupons, equipment records, collections, comments and the
 * cart. Every method is a form-encoded POST carrying at least one @Field or @FieldMap, and every
 * reply is parsed into JsonResult. Location calls take lng and lat as double, sent as Java's
 * decimal text, while loadShopDetails takes them as String. getNearBoardList is overloaded: the
 * two-argument form sends no paging fields, and the four-argument form adds pageNumber and
 * pageSize for loading more.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.activity.mine.adapter.bean.IncomeBean;
import com.melbelia.adservice.bean.BalanceDetailsBean;
import com.melbelia.adservice.bean.BalanceListBean;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.CollectBean;
import com.melbelia.adservice.bean.EquipmentInfoBean;
import com.melbelia.adservice.bean.ListAdDetailsBean;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.melbelia.adservice.bean.SaveOrderBean;
import com.melbelia.adservice.bean.earningsDetailsbean;
import com.melbelia.adservice.bean.findBoardInfo;
import com.melbelia.adservice.bean.saveShopCommentBean;
import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {

    //入驻缴纳保证金
    @FormUrlEncoded
    @POST("wxPay/cashPledge.json")
    Call<JsonResult<String>> cashPledge(@Field("payType") String payType);

    //服务商支付超时订单
    @FormUrlEncoded
    @POST("wallet/cashPledgeMoney.json")
    Call<JsonResult<String>> cashPledgeMoney(@FieldMap Map<String, Object> map);

    //服务商订单提现
    @FormUrlEncoded
    @POST("wallet/extractMoney.json")
    Call<JsonResult<String>> extractMone(@FieldMap Map<String, Object> map);

    //余额明细列表
    @FormUrlEncoded
    @POST("wallet/balanceList.json")
    Call<JsonResult<List<BalanceListBean>>> getBalanceList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    //余额明细详情
    @FormUrlEncoded
    @POST("wallet/balanceDetails.json")
    Call<JsonResult<BalanceDetailsBean>> getBalanceDetails(@Field("id") String id);

    //服务商收益明细和用户订单明细
    @FormUrlEncoded
    @POST("wallet/earningsList.json")
    Call<JsonResult<List<IncomeBean.ObjectBean>>> getEarningsList(@FieldMap Map<String,Object> map);

    //服务商收益明细和用户订单详情
    @FormUrlEncoded
    @POST("wallet/earningsDetails.json")
    Call<JsonResult<earningsDetailsbean>> getEarningsDetails(@Field("id") String id);

    //支付订单
    @FormUrlEncoded
    @POST("wxPay/orderPay.json")
    Call<JsonResult<String>> orderPay(@FieldMap Map<String, String> map);

    //検查订单
    @FormUrlEncoded
    @POST("order/checkOrder.json")
    Call<JsonResult<EmptyDto>> checkOrder(@FieldMap Map<String,String> map);

    //发布广告时获取附近的店铺点位信息
    @FormUrlEncoded
    @POST("shop/boardAndShop.json")
    Call<JsonResult<BoardAndShopListBean>> loadBoardAndShopList(@Field("lng") double lng, @Field("lat") double lat);

    //取消订单
    @FormUrlEncoded
    @POST("order/cancelOrder.json")
    Call<JsonResult<String>> cancelOrder(@Field("orderId") String orderId);

    //获取优惠券
    @FormUrlEncoded
    @POST("discountCoupon/getDiscountCoupon.json")
    Call<JsonResult<String>> getDiscountCoupon(@Field("discountId") int discountId);

    //根据条件搜索附近点位的信息
    @FormUrlEncoded
    @POST("order/findBoardInfo.json")
    Call<JsonResult<List<findBoardInfo.ObjectBean>>> findBoardInfo(@FieldMap Map<String,String> map);

    //获取来料机详情
    @FormUrlEncoded
    @POST("equipment/equipmentInfo.json")
    Call<JsonResult<EquipmentInfoBean>> loadequipmentInfo(@Field("equipmentId") String equipmentId);

    //保存上次选择的来料机记录
    @FormUrlEncoded
    @POST("equipment/saveEquipmentRecord.json")
    Call<JsonResult<String>> saveEquipmentRecord(@FieldMap Map<String,String> map);

    //添加收藏
    @FormUrlEncoded
    @POST("collect/saveCollect.json")
    Call<JsonResult<CollectBean>> addCollect(@Field("targetId") String targetId, @Field("targetType") String targetType);

    //用户删除收藏
    @FormUrlEncoded
    @POST("collect/deleteCollect.json")
    Call<JsonResult<String>> deleteCollect(@Field("targetId") String targetId, @Field("targetType") String targetType);

    //下单
    @POST("order/saveOrder.json")
    @FormUrlEncoded
    Call<JsonResult<SaveOrderBean.ObjectBean>> saveOrder(@FieldMap Map<String, Object> map);
    //主页的店铺列表数据
    @FormUrlEncoded
    @POST("shop/shopList.json")
    Call<JsonResult<List<BoardAndShopListBean.ShopListBean>>> getNearShop(@Field("lng") double lng, @Field("lat") double lat);

    //主页的点位列表数据
    @FormUrlEncoded
    @POST("shop/boardList.json")
    Call<JsonResult<List<BoardAndShopListBean.AdBoardListBean>>> getNearBoardList(@Field("lng") double lng, @Field("lat") double lat);

    //上拉获取更多附近点位的接口
    @FormUrlEncoded
    @POST("shop/boardList.json")
    Call<JsonResult<List<BoardAndShopListBean.AdBoardListBean>>> getNearBoardList(@Field("lng") double lng, @Field("lat") double lat, @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    //店铺详情
    @FormUrlEncoded
    @POST("shop/shopDetails.json")
    Call<JsonResult<ListShopDetailsBean.ObjectBean>> loadShopDetails(@Field("shopId") String shopId, @Field("graded") String graded, @Field("lng") String lng, @Field("lat") String lat);

    //广告位详情
    @FormUrlEncoded
    @POST("board/boardDetails.json")
    Call<JsonResult<ListAdDetailsBean.ObjectBean>> loadAdDetails(@Field("boardId") String boardId, @Field("areaName") String areaName, @Field("juli") String juli,@Field("screenSize")String screenSize);

    //评论
    @FormUrlEncoded
    @POST("shop/saveShopComment.json")
    Call<JsonResult<saveShopCommentBean>> saveShopComment(@FieldMap Map<String, Object> map);

    //广告位加入购物车
    @FormUrlEncoded
    @POST("car/addCar.json")
    Call<JsonResult<String>> adAddCar(@Field("adId") String adId);
}
