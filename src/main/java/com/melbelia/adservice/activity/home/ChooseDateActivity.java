/*
 * Lets the user pick a start and end date on a vertical twelve-month calendar and moves on through
 * the presenter, in one of three modes set by the launching bundle. The static open methods fill
 * that bundle: plain selection with ids and carIds, renewal with ids, orderIds and isRenew, or a
 * managed mode marked by a non-null "IsManagetOpen" string. Outside managed mode the total ad
 * money for the ids is fetched once, and each chosen range is handed with that total to the
 * presenter to fill the amount text. In managed mode the amount text is hidden and only the dates
 * are stored.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.mvp.presenter.ChooseDatePresenter;
import com.melbelia.adservice.activity.home.mvp.view.ChooseDateViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.findBoardInfo;
import com.maning.calendarlibrary.MNCalendarVertical;
import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChooseDateActivity extends MBaseActivity<ChooseDatePresenter, ChooseDateActivity> implements ChooseDateViewInter {
    @BindView(R.id.mnCalendarVertical)
    MNCalendarVertical mMnCalendarVertical;
    @BindView(R.id.tv_mount)
    TextView mTvMount;

    private String ids;
    private String carIds;
    private boolean isRenew;
    private String orderIds;
    /**
     * Sum of getAdMoney over the fetched boards; it stays 0 until the response arrives, or when
     * the call fails or returns nothing, so a range chosen earlier is priced with 0.
     */
    private double money = 0;
    private boolean isManagerOpen = false;
    private List<String> days;

    @Override
    protected ChooseDatePresenter getPresenter() {
        return new ChooseDatePresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        ids = bundle.getString("ids");
        carIds = bundle.getString("carIds");
        orderIds = bundle.getString("orderIds");
        isRenew = bundle.getBoolean("isRenew", false);
        // Managed mode depends only on the string being present, not on its content, and reading
        // it needs the intent to carry extras.
        isManagerOpen = getIntent().getExtras().getString("IsManagetOpen") != null;
        if (isManagerOpen) {
            mTvMount.setVisibility(View.GONE);
        } else {
            // The bundle is cleared only after its values were copied into fields.
            bundle.clear();
            HashMap<String, String> map = new HashMap<>();
            map.put("ids", ids);
            ApiHelper.ORDER_Api.findBoardInfo(map).enqueue(new CallBack<List<findBoardInfo.ObjectBean>>() {
                @Override
                public void success(List<findBoardInfo.ObjectBean> objectBeans) {
                    // Example: boards with 100 and 250.5 give money 350.5, while an empty list
                    // keeps the previous value.
                    if (objectBeans.size() > 0) {
                        double allAdMonty = 0;
                        for (int i = 0; i < objectBeans.size(); i++) {
                            allAdMonty = allAdMonty + objectBeans.get(i).getAdMoney();
                        }
                        money = allAdMonty;
                    }
                }

                @Override
                public void fail(String code, String msg) {
                    showToast(msg);
                }
            });
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择日期");
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("IsManagetOpen") != null) {
            // The managed value is split on commas and its first two parts are kept; a value with
            // no comma makes split[1] throw.
            String[] split = getIntent().getExtras().getString("IsManagetOpen").split(",");
            days = new ArrayList<>();
            days.add(split[0]);
            days.add(split[1]);
        }
        initCalendar();
    }

    private void initCalendar() {

        MNCalendarVerticalConfig calendarConfig = new MNCalendarVerticalConfig.Builder()
                .setMnCalendar_showWeek(true)                   //是否显示周
                .setMnCalendar_showLunar(false)                  //是否显示农历
                .setMnCalendar_colorWeek("#999999")             //设置周的字体颜色
                .setMnCalendar_titleFormat("yyyy-MM")           //标题的时间格式
                .setMnCalendar_colorTitle("#50CD5C")            //标题的字体颜色
                .setMnCalendar_colorSolar("#333333")            //公历的字体颜色
                .setMnCalendar_colorLunar("#00ff00")            //农历的字体颜色
                .setMnCalendar_colorBeforeToday("#999999")    //今天之前日期的字体颜色
                .setMnCalendar_colorRangeBg("#4DFA9325")        //选中的范围内的日期背景色
                .setMnCalendar_colorRangeText("#ffffff")        //选中的范围内的日期字体颜色
                .setMnCalendar_colorStartAndEndBg("#FA9325")    //选中的开始和结束日期背景色
                .setMnCalendar_countMonth(12)                   //显示日历的月份个数
                .build();
        mMnCalendarVertical.setConfig(calendarConfig);
    }

    @Override
    protected void initListener() {
        mMnCalendarVertical.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
            @Override
            public void onRangeDate(Date startDate, Date endDate) {

                // Both modes store the dates the same way; only the normal mode also asks for the
                // price, using money as it is at this moment.
                if (isManagerOpen) {
                    presenter.setStartDate(startDate);
                    presenter.setEndDate(endDate);
                } else {
                    presenter.setStartDate(startDate);
                    presenter.setEndDate(endDate);
                    presenter.getSelectDate(mTvMount, money);
                }

            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {


        // Managed mode takes precedence over renewal; renewal passes orderIds with empty carIds,
        // and the normal case passes carIds with empty orderIds.
        if (isManagerOpen) {
            presenter.next2(ids, orderIds);
        } else if (isRenew) {
            presenter.next(ids, orderIds, "");
        } else {
            presenter.next(ids, "", carIds);
        }

    }

    /**
     * Normal mode: isRenew stays false and no orderIds are set.
     */
    public static void openActivity(MBaseActivity activity, String ids, String carIds) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        bundle.putString("carIds", carIds);
        activity.startActivity(bundle, ChooseDateActivity.class);
    }

    public static void open(MBaseActivity activity, String ids) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        activity.startActivity(bundle, ChooseDateActivity.class);
    }

    /**
     * Same parameter types as openActivity; which method is called decides whether isRenew is set.
     */
    public static void open(MBaseActivity activity, String ids, String orderIds) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        bundle.putString("orderIds", orderIds);
        bundle.putBoolean("isRenew", true);
        activity.startActivity(bundle, ChooseDateActivity.class);
    }

    /**
     * The presence of the first argument alone switches on managed mode, and boardId is stored
     * under the "type" key.
     */
    public static void open(MBaseActivity activity, String isManagerOpen, String ids, String boardId, String orderIds) {
        Bundle bundle = new Bundle();
        bundle.putString("IsManagetOpen", isManagerOpen);
        bundle.putString("ids", ids);
        bundle.putString("type", boardId);
        bundle.putString("orderIds", orderIds);
        activity.startActivity(bundle, ChooseDateActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_choosedata;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

}
