/*
 * Declares the tablet-side Retrofit endpoints: face similarity search from base64 image text,
 * account login, and binding an equipment code.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.bean.FaceInfoDto;
import com.melbelia.adservice.bean.PadAdInfoDto;
import com.melbelia.adservice.bean.PadLoginDto;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method is a form-encoded POST with a JsonResult reply, and a null argument is omitted from
 * the form.
 */
public interface PadApi {
    //相似度匹配
    @FormUrlEncoded
    @POST("common/faceSearch.json")
    Call<JsonResult<List<FaceInfoDto>>> faceSearch(@Field("base64Str") String base64Str);


    //平板端登陆
    @FormUrlEncoded
    @POST("auth/userLogin.json")
    Call<JsonResult<PadLoginDto>> login(@Field("account") String account, @Field("password") String password);


    //绑定设备
    @FormUrlEncoded
    @POST("user/bindEquipment.json")
    Call<JsonResult<PadAdInfoDto>> bind(@Field("equipmentCode") String equipmentCode);
}
