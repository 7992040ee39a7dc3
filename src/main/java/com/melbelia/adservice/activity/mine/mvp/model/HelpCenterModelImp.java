/*
 * Loads help-center content through ApiHelper.MINE_API with Retrofit's Callback and reports to an
 * OnGetHelpCenterDate listener. Loading is shown first and dismissed before either outcome is
 * reported.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetHelpCenterDate;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.mine.helpCenterBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpCenterModelImp  implements HelpCenterModelInter{
    @Override
    public void getHelpCenter(OnGetHelpCenterDate listener) {
        listener.showLodaing();
        ApiHelper.MINE_API.HelpCenter().enqueue(new Callback<helpCenterBean>() {
            @Override
            public void onResponse(Call<helpCenterBean> call, Response<helpCenterBean> response) {
                // Only 2xx responses reach showSuccess, and the whole Response is passed rather
                // than just the body. Any other status is reported as an error.
                listener.dimissLoading();
                if (response.isSuccessful()){
                        listener.showSuccess(response);
                } else {
                    // The HTTP status becomes the error code, so a 404 reply is reported as
                    // reuqestError("404", ...). This keeps it apart from the fixed "500001" used
                    // when the call itself fails.
                    listener.reuqestError(String.valueOf(response.code()), "网络错误");
                }
            }

            @Override
            public void onFailure(Call<helpCenterBean> call, Throwable e) {
                listener.dimissLoading();
                listener.reuqestError("500001", "网络错误");
            }
        });
    }
}
