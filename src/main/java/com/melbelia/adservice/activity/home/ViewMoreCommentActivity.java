/*
 * Shows the full comment list in a RecyclerView under the title 全部评价 ("All reviews"). The caller
 * passes a Bundle through open, and onGetBundle keeps that bundle's string array. init then hands
 * the presenter the first two entries, the list, a new CommentAdapter and the count label, and the
 * presenter does the loading.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.CommentAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.ViewMoreCommentPresenter;
import com.melbelia.adservice.activity.home.mvp.view.ViewMoreCommentViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class ViewMoreCommentActivity extends MBaseActivity<ViewMoreCommentPresenter, ViewMoreCommentActivity> implements ViewMoreCommentViewInter{
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.rv_view_more_comment)
    RecyclerView mRv;

    private CommentAdapter mAdapter;
    /**
     * Filled in onGetBundle and read at indexes 0 and 1 in init, so the opener must supply an
     * array of at least two strings before init runs.
     */
    private String[] dates;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected ViewMoreCommentPresenter getPresenter() {
        return new ViewMoreCommentPresenter(mContext);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            dates = bundle.getStringArray("0x0000035");
            // After the clear, the array survives only in this field, not in the bundle.
            bundle.clear();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("全部评价");
        mAdapter = new CommentAdapter();
        presenter.loadCommentList(mRv, mAdapter, dates[0],dates[1], mTvCommentNum);
    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ViewMoreCommentActivity.class);
    }

    /**
     * The bundle must carry the string array that onGetBundle reads into dates.
     */
    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, ViewMoreCommentActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_view_more_comment;
    }
}
