/*
 * One endpoint fetching a ServerModel list; ApiHelper builds it with createDefaultApi and never
 * rebuilds it in resetBaseurl.
 */
package com.melbelia.adservice.api;

import com.melbelia.adservice.activity.auth.bean.ServerModel;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;

public interface DefaultApi {
    @POST("common/serverList.json")
    Call<JsonResult<List<ServerModel>>> getServerList();
}
