package com.melbelia.adservice.activity.auth.mvp.presenter;

import android.content.res.AssetManager;
import android.text.Html;
import android.widget.TextView;

import com.melbelia.adservice.activity.auth.UserAgreementActivity;
import com.melbelia.adservice.activity.auth.mvp.model.UserAgreementModelImp;
import com.melbelia.adservice.bean.UseAgreeBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.JsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the user agreement from a text asset bundled with the app; no request goes through the
 * model.
 */
public class UserAgreementPresenter extends BasePresenter<UserAgreementActivity, UserAgreementModelImp> {

    public UserAgreementPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected UserAgreementModelImp getModel() {
        return new UserAgreementModelImp();
    }

    /**
     * Reads the asset, parses it as a UseAgreeBean and shows its content field on the given
     * TextView.
     */
    public void userAgreement(TextView textView) {
        String json = getJson("use_argee.txt");

        UseAgreeBean bean = JsonUtil.fromJson(json, UseAgreeBean.class);
        String content = bean.getContent();

        // The content holds HTML markup, so fromHtml renders the tags instead of printing them.
        textView.setText(Html.fromHtml(content));
    }


    /**
     * Returns the asset's text with all line breaks removed, since lines are appended with no
     * separator. On an IOException it returns whatever was read before the failure.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = activity.getAssets();
            // With no charset given, the reader uses the platform default, which is UTF-8 on
            // Android.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
