/*
 * Declares endpoints for login, registration, verification codes, uploads, social login, area and
 * board lookups, each returning a Call of JsonResult. Most send form-encoded fields; the upload
 * methods send multipart bodies and userAgreement sends nothing. Instances come from
 * ApiHelper.AUTH_API.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.bean.AreaBean;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.LoginDto;
import com.melbelia.adservice.bean.QiniuToken;
import com.melbelia.adservice.bean.SociaBindPhoneBean;
import com.melbelia.adservice.bean.savePicAdBean;
import com.netease.nim.avchatkit.activity.AvChatInfoDto;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AuthApi {
    /**
     * Phone and password go as plain form fields in the POST body; loginByCode, register and
     * resetPassword return the same LoginDto wrapper.
     */
    @POST("auths/login.json")
    @FormUrlEncoded
    Call<JsonResult<LoginDto>> loginByPwd(@Field("phone") String phone, @Field("password") String password);

    @POST("auths/loginByCode.json")
    @FormUrlEncoded
    Call<JsonResult<LoginDto>> loginByCode(@Field("phone") String phone, @Field("vcode") String vcode);

    @POST("auths/authCode.json")
    @FormUrlEncoded
    Call<JsonResult<String>> requestCode(@Field("phone") String phone, @Field("type") String type);

    @POST("auths/register.json")
    @FormUrlEncoded
    Call<JsonResult<LoginDto>> register(@Field("phone") String phone, @Field("vcode") String vcode, @Field("password") String password);

    @POST("auths/resetPassword.json")
    @FormUrlEncoded
    Call<JsonResult<LoginDto>> resetPassword(@Field("phone") String phone, @Field("vcode") String vcode, @Field("password") String password);

    @POST("common/getToken.json")
    @FormUrlEncoded
    Call<JsonResult<QiniuToken>> getQiniuToken(@Field("usage") String usage);

    /**
     * The part name closes its own quote and appends a filename attribute, so the header reads
     * name="file"; filename="image.png" for every upload.
     */
    @POST("common/upload.json")
    @Multipart
    Call<JsonResult<String>> upload(@Part("file\";filename=\"image.png")RequestBody file);

    /**
     * The fileType=media query is fixed in the path; the caller builds the whole
     * MultipartBody.Part, name and filename included.
     */
    @Multipart
    @POST("common/upload.json?fileType=media")
    Call<JsonResult<String>> uploadVideo(@Part MultipartBody.Part video);

    /**
     * Same path and part as uploadVideo, but without the fileType query parameter.
     */
    @Multipart
    @POST("common/upload.json")
    Call<JsonResult<String>> uploadVideo2(@Part MultipartBody.Part video);

    @POST("common/userAgreement.json")
    Call<JsonResult<String>> userAgreement();


    @POST("auths/app/socialLogin.json")
    @FormUrlEncoded
    Call<JsonResult<SociaBindPhoneBean>> socialLogin(@Field("openid") String openid, @Field("type") String type);

    @POST("auths/socialBindPhone.json")
    @FormUrlEncoded
    Call<JsonResult<SociaBindPhoneBean>> socialBindPhone(@Field("openid") String openid, @Field("phone") String phone, @Field("code") String code, @Field("avatar") String avatar, @Field("nickname") String nickname, @Field("type") String type,@Field("password")String password);

    /**
     * Each map entry becomes one form field; Retrofit throws if the map holds a null key or value.
     */
    @POST("apiUser/vpayPassword.json")
    @FormUrlEncoded
    Call<JsonResult<String>> vpayPassword(@FieldMap Map<String, String> map);

    @POST("auths/vcode.json")
    @FormUrlEncoded
    Call<JsonResult<String>> vcode(@FieldMap Map<String, String> map);

    /**
     * The Java parameter is areaId, but it is sent under the form name parentId.
     */
    @POST("area/getAreaListId.json")
    @FormUrlEncoded
    Call<JsonResult<List<AreaBean>>> getAreaListId(@Field("parentId") String areaId);

    @POST("shop/shopComment.json")
    @FormUrlEncoded
    Call<JsonResult<String>> shopComment(@FieldMap() Map<String, String> map);

    /**
     * Posts to the same path as adBoardListByCodeShop; the two differ only in parsing the reply as
     * AdBoardListBean or ShopListBean lists.
     */
    @POST("board/adBoardListByCode.json")
    @FormUrlEncoded
    Call<JsonResult<List<BoardAndShopListBean.AdBoardListBean>>> adBoardListByCodeAd(@FieldMap() Map<String, String> map);

    @POST("board/adBoardListByCode.json")
    @FormUrlEncoded
    Call<JsonResult<List<BoardAndShopListBean.ShopListBean>>> adBoardListByCodeShop(@FieldMap() Map<String, String> map);
    /**
     * Sends the im value as a form field and parses the reply as AvChatInfoDto.
     */
    @POST("user/memberUserInfo.json")
    @FormUrlEncoded
    Call<JsonResult<AvChatInfoDto>> getUserInfo(@Field("im") String im);

    @POST("board/savePicAd.json")
    @FormUrlEncoded
    Call<JsonResult<savePicAdBean>> savePicAd( @FieldMap() Map<String, String> map);
}
