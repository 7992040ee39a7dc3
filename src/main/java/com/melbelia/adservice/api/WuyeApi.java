package com.melbelia.adservice.api;

import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.melbelia.adservice.activity.wuye.bean.HouseBill;
import com.melbelia.adservice.activity.wuye.bean.HouseBillDetail;
import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.melbelia.adservice.activity.wuye.bean.OpenDoorRecordInfo;
import com.melbelia.adservice.activity.wuye.bean.PassDetailInfo;
import com.melbelia.adservice.activity.wuye.bean.PassInfo;
import com.melbelia.adservice.activity.wuye.bean.PayMethodInfo;
import com.melbelia.adservice.activity.wuye.bean.PayOrderCreateInfo;
import com.melbelia.adservice.activity.wuye.bean.PropertyAd;
import com.melbelia.adservice.activity.wuye.bean.UnlockCommInfo;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WuyeApi {
    @FormUrlEncoded
    @POST("propertyBill/list.json")
    Call<JsonResult<List<HouseBill>>> getBillList(@Field("userCommunityId") Integer id,
                                                  @Field("pageNumber") String pageNumber,
                                                  @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("propertyBill/detail.json")
    Call<JsonResult<HouseBillDetail>> getBillDetail(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("propertyOrder/getMethod.json")
    Call<JsonResult<List<PayMethodInfo>>> getBillPayMethodList(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("propertyOrder/create.json")
    Call<JsonResult<PayOrderCreateInfo>> billOrderCreate(@Field("billId") String billId,
                                                         @Field("remark") String remark);

    @FormUrlEncoded
    @POST("propertyOrder/pay.json")
    Call<JsonResult<String>> billOrderPay(@Field("orderId") String orderId,
                                          @Field("paymentMethodId") String paymentMethodId,
                                          @Field("payPassword") String payPassword);

    @FormUrlEncoded
    @POST("notice/list.json")
    Call<JsonResult<List<NoticeInfo>>>getNoticeList(@Field("community_id") String community_id,
                                                         @Field("pageNumber") String pageNumber,
                                                         @Field("pageSize") String pageSize);


    @POST("community/myList.json")
    Call<JsonResult<CommunityInfo>>getCommunityList();

    @POST("community/checkCommunitys.json")
    Call<JsonResult<List<CommInfo>>>getCheckCommunitysList();

    @FormUrlEncoded
    @POST("community/mydoorList.json")
    Call<JsonResult<UnlockCommInfo>>getMyDoorlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("community/communityList.json")
    Call<JsonResult<List<CommChoseInfo>>>getCommunityListForChose(@Field("pageNumber") String pageNumber,
                                                                   @Field("pageSize") String pageSize,
                                                                   @Field("keyword") String keyword,
                                                                   @Field("lng") String lng,
                                                                   @Field("lat") String lat);

    @FormUrlEncoded
    @POST("community/set.json")
    Call<JsonResult<String>> setDefaultCommunity(@Field("id") String id);

    @FormUrlEncoded
    @POST("community/exit.json")
    Call<JsonResult<String>> exitFromCommunity(@Field("id") String id);

    @FormUrlEncoded
    @POST("community/buildingList.json")
    Call<JsonResult<List<BuildingInfo>>> getBuildingList(@Field("community_id") String community_id);

    @FormUrlEncoded
    @POST("community/doorList.json")
    Call<JsonResult<List<BuildingInfo>>> getDoorList(@Field("building_id") String building_id);


    @FormUrlEncoded
    @POST("community/auth.json")
    Call<JsonResult<String>> auth(@Field("name") String name,
                                  @Field("type") String type,
                                  @Field("community_id") String community_id,
                                  @Field("building_id") String building_id,
                                  @Field("door_id") String door_id,
                                  @Field("id_number") String id_number,
                                  @Field("card_face") String card_face,
                                  @Field("card_back") String card_back);

    @FormUrlEncoded
    @POST("releasePass/list.json")
    Call<JsonResult<List<PassInfo>>>getPassList(@Field("pageNumber") String pageNumber,
                                                @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("releasePass/add.json")
    Call<JsonResult<String>>passAdd(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("releasePass/detail.json")
    Call<JsonResult<PassDetailInfo>>getPassDetail(@Field("id") Integer id);

    @FormUrlEncoded
    @POST("unlockRecord/list.json")
    Call<JsonResult<List<OpenDoorRecordInfo>>>getUnlockRecordList(@Field("pageNumber") String pageNumber,
                                                                   @Field("pageSize") String pageSize,
                                                                   @Field("community_id") String community_id);

    @FormUrlEncoded
    @POST("unlockRecord/unlock.json")
    Call<JsonResult<String>>unLockWithPhone(@Field("ad_board_id") String ad_board_id,
                                            @Field("user_community_id") String user_community_id);
    @POST("bannerAd/list.json")
    Call<JsonResult<List<PropertyAd>>>getPropertyAds();
    @FormUrlEncoded
    @POST("bannerAd/click.json")
    Call<JsonResult<String>>clickAd(@Field("bannerAdId") String bannerAdId);
}
