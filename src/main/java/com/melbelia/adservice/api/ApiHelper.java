/*
 * Holds one shared instance of each API interface, built from HttpHelper.http when this class is
 * first initialised. The fields are public and reassignable, and resetBaseurl swaps in new
 * instances for every API except DefaultApi. Callers should read a field each time they make a
 * call rather than keep its value.
 */
package com.melbelia.adservice.api;

import com.norsarix.simgalibrary.http.HttpHelper;

public class ApiHelper {
    public static AuthApi AUTH_API = HttpHelper.http.createApi(AuthApi.class);
    public static MineApi MINE_API = HttpHelper.http.createApi(MineApi.class);
    public static InformationApi INFORMATION_Api = HttpHelper.http.createApi(InformationApi.class);
    public static OrderApi ORDER_Api = HttpHelper.http.createApi(OrderApi.class);
    public static CarApi Car_Api = HttpHelper.http.createApi(CarApi.class);
    public static PadApi PAD_API = HttpHelper.http.createApi(PadApi.class);
    public static WuyeApi WUYE_API = HttpHelper.http.createApi(WuyeApi.class);
    /**
     * Built with createDefaultApi and never reassigned by resetBaseurl, so it keeps the instance
     * created at class initialisation.
     */
    public static DefaultApi DEFAULT_API = HttpHelper.http.createDefaultApi(DefaultApi.class);

    /**
     * Resets the base URL first, then reassigns seven fields; code that stored an earlier field
     * value keeps using that older object.
     */
    public static void resetBaseurl(String baseUrl){
        HttpHelper.http.resetBaseUrl(baseUrl);
        AUTH_API = HttpHelper.http.createApi(AuthApi.class);
        MINE_API = HttpHelper.http.createApi(MineApi.class);
        INFORMATION_Api = HttpHelper.http.createApi(InformationApi.class);
        ORDER_Api = HttpHelper.http.createApi(OrderApi.class);
        Car_Api = HttpHelper.http.createApi(CarApi.class);
        PAD_API = HttpHelper.http.createApi(PadApi.class);
        WUYE_API = HttpHelper.http.createApi(WuyeApi.class);
    }
}
