/*
 * Lets the user choose an income filter, either all time or a single month, and returns it to the
 * caller. The caller opens it for result with request code 1001 and may pass the current
 * screenType and screenDate. onGetBundle copies these into fields, and init then draws the
 * matching radio button, colours and date row. The radio listener keeps screenType in step with
 * the selection, and the picker writes screenDate and the date label. Confirming sends both values
 * back in a result intent, while cancelling finishes without one.
 */
package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.IncomeFilterPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.IncomeFilterViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IncomeFilterActivity extends MBaseActivity<IncomeFilterPresenter, IncomeFilterActivity> implements IncomeFilterViewInter {

    @BindView(R.id.btn_income_filter_all)
    RadioButton mBtnIncomeFilterAll;
    @BindView(R.id.btn_income_filter_month)
    RadioButton mBtnIncomeFilterMonth;
    @BindView(R.id.radioGroup_income_filter)
    RadioGroup mRadioGroupIncomeFilter;
    @BindView(R.id.btn_income_filter_reset)
    BGButton mBtnIncomeFilterReset;
    @BindView(R.id.btn_income_filter_sure)
    BGButton mBtnIncomeFilterSure;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rl_selectDate)
    RelativeLayout mRlSelectDate;

    /**
     * 1 means all time and 2 means one month; init treats any value other than 1 as month mode.
     */
    private int screenType = 1;//1：全部时间，默认为全部时间
    /**
     * Month as yyyy-MM, set from the launch bundle or the picker; it stays null until one of these
     * supplies it.
     */
    private String screenDate;//筛选时间

    @Override
    protected void init(Bundle savedInstanceState) {
        // When no date was passed in, the current month is shown, but screenDate stays null until
        // a month is picked. Confirming in month mode without picking returns the month shown.
        mTvDate.setText(CheckUtil.isNull(screenDate) ? DateUtil.getNowShortTime("yyyy-MM") : screenDate);
        // The listener is attached only after this initial check, so the check does not run it;
        // that is why the colours and date-row visibility are set here by hand as well.
        if (screenType == 1) {
            mRadioGroupIncomeFilter.check(R.id.btn_income_filter_all);
            mRlSelectDate.setVisibility(View.GONE);
            mBtnIncomeFilterAll.setTextColor(getResources().getColorStateList(R.color.white));
            mBtnIncomeFilterMonth.setTextColor(getResources().getColorStateList(R.color.text_999999));
        } else {
            // Any value besides 1 lands here, including the 0 that Bundle.getInt returns for a
            // missing key; screenType keeps that value until a radio button changes.
            mBtnIncomeFilterAll.setTextColor(getResources().getColorStateList(R.color.text_999999));
            mBtnIncomeFilterMonth.setTextColor(getResources().getColorStateList(R.color.white));
            mRadioGroupIncomeFilter.check(R.id.btn_income_filter_month);
            mRlSelectDate.setVisibility(View.VISIBLE);
        }
        mRadioGroupIncomeFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // White text marks the selected option and grey the other; month mode also reveals
                // the row that opens the picker.
                switch (checkedId) {
                    case R.id.btn_income_filter_all://全部时间
                        screenType = 1;//默认
                        mRlSelectDate.setVisibility(View.GONE);
                        mBtnIncomeFilterAll.setTextColor(getResources().getColorStateList(R.color.white));
                        mBtnIncomeFilterMonth.setTextColor(getResources().getColorStateList(R.color.text_999999));
                        break;
                    case R.id.btn_income_filter_month://根据时间筛选
                        screenType = 2;
                        mRlSelectDate.setVisibility(View.VISIBLE);
                        mBtnIncomeFilterAll.setTextColor(getResources().getColorStateList(R.color.text_999999));
                        mBtnIncomeFilterMonth.setTextColor(getResources().getColorStateList(R.color.white));
                        break;
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_income_filter;
    }

    @Override
    protected IncomeFilterPresenter getPresenter() {
        return new IncomeFilterPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Uses the same keys as the result intent, so a previous result's values can be passed
        // back in as they are.
        screenType = bundle.getInt("screenType");
        screenDate = bundle.getString("screenDate");
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        // The caller tells this result apart by request code 1001.
        activity.startForResult(bundle, 1001, IncomeFilterActivity.class);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }


    @OnClick({R.id.btn_income_filter_reset, R.id.btn_income_filter_sure, R.id.btn_income_filter_cancel, R.id.rl_selectDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_income_filter_reset://重置
                // Checking the all-time button fires the listener, which sets screenType to 1 and
                // hides the date row. screenDate is kept, so switching back to month shows the
                // last picked month.
                mRadioGroupIncomeFilter.check(R.id.btn_income_filter_all);
                break;
            case R.id.btn_income_filter_sure://确定

                Intent intent = new Intent();
                intent.putExtra("screenType", screenType);
                // In month mode with no month picked, the label text is returned instead, which
                // init set to the current month. In all-time mode screenDate is sent unchanged and
                // may be null or an earlier month.
                intent.putExtra("screenDate", screenType == 2 && CheckUtil.isNull(screenDate) ? mTvDate.getText().toString() : screenDate);
                finishResult(intent);
                break;
            case R.id.btn_income_filter_cancel://取消
                // No result intent is set on this path.
                finish();
                break;
            case R.id.rl_selectDate://选择时间
                // setType enables only the year and month wheels. A confirmed choice is formatted
                // as yyyy-MM, stored in screenDate and shown in the label.
                TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        screenDate = new SimpleDateFormat("yyyy-MM").format(date);
                        mTvDate.setText(screenDate);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setCancelColor(mContext.getResources().getColor(R.color.text_999999))
                        .setSubmitColor(mContext.getResources().getColor(R.color.text_333333))
                        .setSubCalSize(14)
                        .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                        .isDialog(true)
                        .build();
                // getDialog is available because the picker was built with isDialog(true); its
                // window is moved to the bottom of the screen.
                timePickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                timePickerView.show();
                break;
        }
    }
}
