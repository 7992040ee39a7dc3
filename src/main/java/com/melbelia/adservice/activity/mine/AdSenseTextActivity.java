/*
 * Screen for entering a text ad's title and body for the orders passed in its launch bundle. On
 * start it requests the ad specification from the server, stores its text limit in maxInput and
 * shows it in the body hint. On submit it passes both fields, the order ids and that limit to the
 * presenter, which does the checking and saving.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdSenseTextPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AdSenseTextViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.AdSpecificationDto;
import com.melbelia.adservice.widget.EmojiFilter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;

import org.json.JSONException;

public class AdSenseTextActivity extends MBaseActivity<AdSenseTextPresenter
        , AdSenseTextActivity> implements AdSenseTextViewInter {


    @BindView(R.id.et_ad_sense_text_title)
    EditText etAdSenseTextTitle;
    @BindView(R.id.et_ad_sense_text_content)
    EditText etAdSenseTextContent;
    @BindView(R.id.btn_ad_sense_text)
    BGButton btnAdSenseText;
    /**
     * Stays 0 until the specification request succeeds with a body, so a submit before that, or
     * after a failed request, hands the presenter 0.
     */
    private int maxInput=0;
    private String orderIds;


    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // An absent key yields an empty string rather than null, and the bundle is emptied
            // once it has been read.
            orderIds = bundle.getString("orderIds", "");
            bundle.clear();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("投放广告");
        // The right-hand title-bar text, set to a cancel label below, closes the screen without
        // submitting.
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText("取消");
        //标题
        etAdSenseTextTitle.setFilters(new InputFilter[]{new EmojiFilter()});
        etAdSenseTextContent.setFilters(new InputFilter[]{new EmojiFilter()});

        showLoading();
        // Loading is dismissed on both outcomes; a null body leaves the limit at 0 and the
        // layout's default hint.
        ApiHelper.INFORMATION_Api.getPicPage().enqueue(new CallBack<AdSpecificationDto>() {
            @Override
            public void success(AdSpecificationDto adSpecificationDto) {
                dismissLoading();
                if (adSpecificationDto != null) {
                    maxInput = adSpecificationDto.getTextMax();
                    etAdSenseTextContent.setHint("广告正文最多输入"+maxInput+"字");
                }
            }

            @Override
            public void fail(String errCode, String errMsg) throws JSONException {
                dismissLoading();
                showErrorMsg(errCode, errMsg);
            }
        });

    }

    @Override
    protected AdSenseTextPresenter getPresenter() {
        return new AdSenseTextPresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_adsense;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }


    public static void open(MBaseActivity ctx) {

        ctx.startActivity(null, AdSenseTextActivity.class);
    }

    public static void open(MBaseActivity ctx, Bundle bundle) {
        ctx.startActivity(bundle, AdSenseTextActivity.class);
    }


    @OnClick(R.id.btn_ad_sense_text)
    public void onViewClicked() {

        // The presenter receives the two views themselves, not their text, along with the order
        // ids and whatever limit is stored at this moment.
        presenter.sense(etAdSenseTextContent,etAdSenseTextTitle,orderIds,maxInput);

    }
}
