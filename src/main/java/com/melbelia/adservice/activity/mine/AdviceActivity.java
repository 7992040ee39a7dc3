/*
 * Shows a feedback screen with a text box and a submit button, plugged into the MBaseActivity
 * lifecycle. The base class takes the layout from getViewId and the presenter from getPresenter,
 * then calls init and initListener. A tap on submit hands the whole EditText to
 * AdvicePresenter.SendAdvice, so any reading, checking and sending of the text happens in the
 * presenter.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.AdvicePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.AdviceViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

public class AdviceActivity extends MBaseActivity<AdvicePresenter, AdviceActivity> implements AdviceViewInter {


    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_submit)
    BGButton btnSubmit;

    @Override
    protected int getViewId() {
        return R.layout.activity_advice;
    }

    @Override
    protected AdvicePresenter getPresenter() {
        return new AdvicePresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("意见反馈");
    }

    @Override
    protected void initListener() {

    }

    /**
     * bundle为空  说明此类不需要传参
     *
     * @param mBaseActivity
     */
    public static void open(MBaseActivity mBaseActivity) {
        mBaseActivity.startActivity(null, AdviceActivity.class);
    }

    /**
     * bundle不为空，说明此类中传递了参数
     *
     * @param mBaseActivity
     * @param bundle
     */
    public static void open(MBaseActivity mBaseActivity, Bundle bundle) {
        mBaseActivity.startActivity(bundle, AdviceActivity.class);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The view is passed rather than its text, so the presenter reads the content at the
        // moment of the tap. etAdvice holds whatever the binding assigned from R.id.et_advice.
        presenter.SendAdvice(etAdvice);
    }
}
