/*
 * Lets the user pick a building, and then a door in it, for the community passed in the intent,
 * and returns both to the caller. init reads the community, sets up the left building list,
 * requests its buildings and sets up the right door grid. When the buildings arrive, the first one
 * is auto-selected, which requests its doors. A tap on a door then sends that door and its
 * building back as the result and closes the screen. Two indexes are shared between these steps:
 * selectBuilding follows each selection at once, and doorBuilding follows it only once the doors
 * have loaded.
 */
package com.melbelia.adservice.activity.wuye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.adapter.CommBuildAdapter;
import com.melbelia.adservice.activity.wuye.adapter.CommInhabitantAdapter;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.CommChoseDetailPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.CommChoseDetailViewInter;
import com.melbelia.adservice.utils.SpaceItemDecoration;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * role : 社区请选择
 */
public class ActivityWuyeCourtDetailChose extends MBaseActivity<CommChoseDetailPresenter, ActivityWuyeCourtDetailChose> implements CommChoseDetailViewInter {
    /**
     * 社区信息
     */
    CommChoseInfo commInfo;

    /**
     * 左侧:楼栋
     */
    CommBuildAdapter buildAdapter;
    /**
     * Index of the building last tapped or auto-selected, or -1 before any. While a door request
     * is pending it can differ from doorBuilding.
     */
    int selectBuilding = -1;
    /**
     * Index in buildAdapter of the building whose doors are on screen; -1 until a door list has loaded.
     */
    int doorBuilding = -1;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;

    /**
     * 右侧:门窗
     */
    CommInhabitantAdapter inhabitantAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Started for a result: on a door tap the caller gets RESULT_OK with the building under I_K_1
     * and the door under I_K_2. The community is read back in init with getSerializableExtra.
     */
    public static void launch(Activity activity, CommChoseInfo commInfo, int request_code) {
        Intent intent = new Intent(activity, ActivityWuyeCourtDetailChose.class);
        intent.putExtra("I_K_1", commInfo);
        activity.startActivityForResult(intent, request_code);
    }

    @Override
    protected CommChoseDetailPresenter getPresenter() {
        return new CommChoseDetailPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_wuye_court_detail_chose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // here, not in onGetBundle: the base title bar is built after onGetBundle
        setTitle("社区选择");
        commInfo = (CommChoseInfo) getIntent().getSerializableExtra("I_K_1");
        // Without a community nothing is set up: both adapters stay null and no request is sent.
        if (commInfo != null) {
            //左侧：楼栋
            initLeftRv();
            //根据社区id请求 楼栋 数据
            getPresenter().getBuildingList(commInfo.getId());
            //right
            initDetialRv();
        }
    }

    /**
     * 左侧：楼栋 设置
     */
    private void initLeftRv() {
        buildAdapter = new CommBuildAdapter(new ArrayList<>());
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        rvLeft.setAdapter(buildAdapter);
        buildAdapter.setHeaderAndEmpty(true);
        buildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.i("rvLeft:" + position);
                choseDetail(position);
            }
        });
    }

    private void choseDetail(int position) {
        // Tapping the building already selected does nothing once its doors are shown, so its
        // door list is not requested again.
        if (this.selectBuilding == position && this.doorBuilding == position) {
            return;
        }
        LogUtil.i("rvLeft:" + position + " selectBuilding:" + this.selectBuilding);
        // The selection is stored before the door request; a later tap on the same row returns
        // early only after its doors have loaded.
        buildAdapter.setSelected(position);
        this.selectBuilding = position;
        // get(position) expects the position to lie within the loaded list. A null item skips the
        // door request, so the grid keeps the previous building's doors.
        BuildingInfo item = buildAdapter.getData().get(position);
        if (item != null) {
            getPresenter().getDoorList(item.getId());
        }
    }

    /**
     * 右侧，门窗设置
     */
    private void initDetialRv() {
        LogUtil.i("rvLeft:" + selectBuilding);
        inhabitantAdapter = new CommInhabitantAdapter(new ArrayList<>());
        // Three columns, matching the span count of 3 given to the SpaceItemDecoration below.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(inhabitantAdapter);
        // The second spacing is half of height_10 by integer division; for example, 21 px gives 21
        // and 10.
        rv.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.height_10), getResources().getDimensionPixelSize(R.dimen.height_10) / 2, 3));
        inhabitantAdapter.setHeaderAndEmpty(true);
        inhabitantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The building is read by doorBuilding, so the result pairs the door with the
                // building whose doors are on screen.
                BuildingInfo building = buildAdapter.getData().get(doorBuilding);
                // Doors are BuildingInfo objects as well. The door goes into the result next to
                // its building, and finish returns to the caller of launch.
                BuildingInfo item = inhabitantAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("I_K_1", building);
                intent.putExtra("I_K_2", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void loadBuildingList(boolean isSuc, List<BuildingInfo> mlist) {
        if (isSuc) {
            // On failure nothing changes, and the left list keeps whatever it showed before.
            buildAdapter.setNewData(mlist);
            if (!buildAdapter.getData().isEmpty()) {
                // Auto-selects the first building, so its doors load without a tap. An empty list
                // leaves the grid empty.
                choseDetail(0);
            }
        }
    }

    @Override
    public void loadDoorList(boolean isSuc, List<BuildingInfo> mlist) {
        if (isSuc) {
            inhabitantAdapter.setNewData(mlist);
            // doorBuilding takes the value selectBuilding holds when this response arrives. This
            // enables the early return in choseDetail for that row and lets door taps look up the
            // building.
            doorBuilding = selectBuilding;
        }
    }
}
