package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.ShareMemberAdapter;
import com.melbelia.adservice.activity.mine.constant.ActivityForResult;
import com.melbelia.adservice.activity.mine.mvp.presenter.ShareMemberPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ShareMemberViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.ArrayList;

/**
 * Picks the registered members that a member is shared with. The phones already shared come in
 * under "sharePhones" (may be absent) and the chosen ones go back under the same key.
 */
public class ShareMemberActivity extends MBaseActivity<ShareMemberPresenter, ShareMemberActivity> implements ShareMemberViewInter {

    private ArrayList<String> sharePhones;

    /**
     * Started for a result, so the caller's onActivityResult gets MODIFY_SHAREMEMBER_REQUEST.
     */
    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startForResult(bundle, ActivityForResult.MODIFY_SHAREMEMBER_REQUEST, ShareMemberActivity.class);
    }

    @Override
    protected ShareMemberPresenter getPresenter() {
        return new ShareMemberPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_share_member;
    }

    @Override
    protected void onGetBundle(Bundle extras) {
        sharePhones = extras.getStringArrayList("sharePhones");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择共享成员");
        RecyclerView rv = findViewById(R.id.rv_share_member);
        presenter.FirLoad(new ShareMemberAdapter(), rv, sharePhones);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_share_member_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("sharePhones", presenter.getSelectedMember());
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
