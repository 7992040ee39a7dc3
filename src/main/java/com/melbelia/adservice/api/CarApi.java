/*
 * Endpoints for car list paging, board lookup, car order deletion and coupon QR scanning, all
 * form-encoded POSTs.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.activity.information.bean.CarListBean;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.scanQRBean;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CarApi {
    /**
     * Paging values are sent as Strings, so the caller converts the numbers before calling.
     */
    @FormUrlEncoded
    @POST("car/carList.json")
    Call<JsonResult<List<CarListBean.ObjectBean>>> loadCarList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    /**
     * Unlike the FieldMap variants in AuthApi, this version fixes the fields to type and areaName.
     */
    @FormUrlEncoded
    @POST("board/adBoardListByCode.json")
    Call<JsonResult<List<BoardAndShopListBean.AdBoardListBean>>> adBoardListByCode(@Field("type") String type, @Field("areaName") String areaName);

    @FormUrlEncoded
    @POST("car/delete.json")
    Call<JsonResult<String>> deleteCarOrder(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("discountCoupon/scanQR.json")
    Call<JsonResult<scanQRBean>> scanQR(@Field("id") String id);
}
