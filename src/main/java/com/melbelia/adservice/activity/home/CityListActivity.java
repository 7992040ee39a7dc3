/*
 * Shows a list of cities read from a bundled JSON file and, when a city or the user's current
 * location is tapped, offers a dialog leading to nearby ad boards or nearby merchants. The
 * location text comes from a value stored in Hawk, and the list loads one second after init by
 * posting to the decor view. Each tap records the chosen name in the static SELECT_CITY, where
 * other code can read it.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.CityListAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.CityListPresenter;
import com.melbelia.adservice.activity.home.mvp.view.CityListViewInter;
import com.melbelia.adservice.bean.ProviceBean;
import com.melbelia.adservice.dialog.SearchTypeDialog;
import com.melbelia.adservice.widget.citypickerview.CityJsonReadUtil;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends MBaseActivity<CityListPresenter, CityListActivity> implements CityListViewInter {
    @BindView(R.id.rv_citylist)
    RecyclerView mRvCitylist;
    @BindView(R.id.tv_position)
    TextView mTvPosition;

    private List<ProviceBean.AllBean> provicelist;
    private CityListAdapter adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected CityListPresenter getPresenter() {
        return new CityListPresenter(mContext);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("城市选择");
        // Without a stored location the position view keeps the text it already has.
        String location = (String) Hawk.get("location");
        if (!TextUtils.isEmpty(location)) {
            mTvPosition.setText(location);
        }
        mRvCitylist.setLayoutManager(new LinearLayoutManager(this));
        provicelist = new ArrayList<>();
        adapter = new CityListAdapter(mContext, provicelist);
        adapter.setOnClickCityName(new CityListAdapter.onClickCityName() {
            @Override
            public void onClick(String cityName, int id) {
                SearchTypeDialog dialog = new SearchTypeDialog(CityListActivity.this);
                dialog.setOnClickItem(new SearchTypeDialog.onClickItem() {
                    @Override
                    public void onOneClick() {
                        // Boards are looked up by the city's numeric id, merchants by its name.
                        NearAdBoardActivity.open(CityListActivity.this, String.valueOf(id));
                    }

                    @Override
                    public void onTwoClick() {
                        NearMerchantActivity.open(CityListActivity.this, cityName);
                    }
                });
                dialog.show();
                // Set as soon as the dialog is shown, before either choice is made.
                SELECT_CITY = cityName;
            }
        });
        mRvCitylist.setAdapter(adapter);

        initDatas();
    }

    private void initDatas() {
        // postDelayed runs the load on the main thread after 1000 ms, so the adapter is updated on
        // the thread that owns it; until then the list is empty.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                String json = CityJsonReadUtil.getJson(CityListActivity.this, "cityChoose.json");
                ProviceBean provices = JsonUtil.fromJson(json, ProviceBean.class);
                // The parsed entries go into provicelist, which the adapter already holds, and are
                // then passed again through setDatas.
                provicelist.addAll(provices.getAll());
                adapter.setDatas(provicelist);
                adapter.notifyDataSetChanged();
            }
        }, 1000);
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, CityListActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, CityListActivity.class);
    }

    /**
     * Static and shared by the whole process; it holds the last city or location name chosen on
     * this screen and is empty until a choice is made.
     */
    public static String SELECT_CITY = "";

    @OnClick(R.id.llyt_position)
    public void onViewClicked() {
        SearchTypeDialog dialog = new SearchTypeDialog(this);
        // The id and name are captured when the row is tapped, not when a dialog choice is made.
        String areaId = giveLoveId();
        String areaName = mTvPosition.getText().toString();
        dialog.setOnClickItem(new SearchTypeDialog.onClickItem() {
            @Override
            public void onOneClick() {
                NearAdBoardActivity.open(CityListActivity.this, areaId);
            }

            @Override
            public void onTwoClick() {
                NearMerchantActivity.open(CityListActivity.this, areaName);
            }
        });
        dialog.show();
        SELECT_CITY = areaName;
    }

    /**
     * Finds the id by comparing the location text with each top-level name and returns the first
     * match, or an empty string when nothing matches or the list has not loaded yet.
     */
    private String giveLoveId() {
        for (ProviceBean.AllBean provinceItemBean : provicelist) {
            if (CheckUtil.checkEqual(provinceItemBean.getName(), mTvPosition.getText().toString())) {
                return String.valueOf(provinceItemBean.getId());
            }
        }
        return "";
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_citylist;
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
