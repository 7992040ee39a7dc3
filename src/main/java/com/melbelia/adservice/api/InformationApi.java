/*
 * Endpoints for article lists and details, comments, messages, app ads, ad specifications and shop
 * picture deletion, each wrapped in JsonResult.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.activity.information.bean.InformationListBean;
import com.melbelia.adservice.activity.information.bean.InformationListDetailstBean;
import com.melbelia.adservice.activity.information.bean.PostCommentBean;
import com.melbelia.adservice.bean.AdSpecificationDto;
import com.melbelia.adservice.bean.MessageDetails;
import com.melbelia.adservice.bean.MessageListBean;
import com.melbelia.adservice.bean.appAdBean;
import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InformationApi {
    /**
     * Parameters run pageSize then pageNumber, the reverse of CarApi.loadCarList; swapped
     * arguments still compile and send the wrong paging values.
     */
    @FormUrlEncoded
    @POST("common/articleList.json")
    Call<JsonResult<List<InformationListBean.ObjectBean>>> loadInformationList(@Field("pageSize") String pageSize, @Field("pageNumber") String pageNumber);

    @FormUrlEncoded
    @POST("common/articleDetails.json")
    Call<JsonResult<InformationListDetailstBean.ObjectBean>> loadInformationListDetails(@Field("articleId") String articleId);

    @POST("message/messageList.json")
    Call<JsonResult<List<MessageListBean>>> loadMessageList();

    /**
     * messageId and type are boxed Integers; passing null leaves that field out of the form body.
     */
    @FormUrlEncoded
    @POST("message/messageDetails.json")
    Call<JsonResult<MessageDetails>> getMessageDetails(@Field("messageId") Integer messageId, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("consult/saveArticlecomment.json")
    Call<JsonResult<PostCommentBean.ObjectBean>> postComment(@Field("articleId") String articleId, @Field("content") String content);

    @POST("common/appAd.json")
    Call<JsonResult<List<appAdBean>>> loadappAdList();

    @FormUrlEncoded
    @POST("board/adSpecification.json")
    Call<JsonResult<AdSpecificationDto>> adSpecification(@Field("adId") String adId);

    /**
     * Returns the same AdSpecificationDto as adSpecification but sends no adId.
     */
    @POST("board/goPicPage.json")
    Call<JsonResult<AdSpecificationDto>> getPicPage();
    /**
     * The payload is typed as EmptyDto rather than String, unlike CarApi.deleteCarOrder.
     */
    @FormUrlEncoded
    @POST("shop/deleteShopPic.json")
    Call<JsonResult<EmptyDto>> deleteShopPic(@Field("picId") Integer picId);

}
