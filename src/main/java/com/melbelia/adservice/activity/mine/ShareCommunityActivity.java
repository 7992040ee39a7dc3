package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.ShareCommunityAdapter;
import com.melbelia.adservice.activity.mine.constant.ActivityForResult;
import com.melbelia.adservice.activity.mine.mvp.presenter.ShareCommunityPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ShareCommunityViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.ArrayList;

/**
 * Picks the communities whose doors a member may open. The ids already chosen come in under
 * "shareCommunitys" (may be absent) and the chosen ones go back under the same key.
 */
public class ShareCommunityActivity extends MBaseActivity<ShareCommunityPresenter, ShareCommunityActivity> implements ShareCommunityViewInter {

    private ArrayList<Integer> shareCommunitys;

    /**
     * Started for a result, so the caller's onActivityResult gets MODIFY_SHARECOMMUNITY_REQUEST.
     */
    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startForResult(bundle, ActivityForResult.MODIFY_SHARECOMMUNITY_REQUEST, ShareCommunityActivity.class);
    }

    @Override
    protected ShareCommunityPresenter getPresenter() {
        return new ShareCommunityPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_share_community;
    }

    @Override
    protected void onGetBundle(Bundle extras) {
        shareCommunitys = extras.getIntegerArrayList("shareCommunitys");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择可开门社区");
        RecyclerView rv = findViewById(R.id.rv_share_community);
        presenter.FirLoad(new ShareCommunityAdapter(), rv, shareCommunitys);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_share_community_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("shareCommunitys", presenter.getSelectedCommunity());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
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
