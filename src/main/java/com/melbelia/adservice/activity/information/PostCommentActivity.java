/*
 * Lets the user write a comment on one article and publish it from a 发布 text button on the right
 * of the title bar. The article id comes from the launch bundle. init passes it, together with the
 * title and content views, to the presenter for display. Each tap on 发布 hands the edit box and the
 * id to presenter.post.
 */
package com.melbelia.adservice.activity.information;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.information.mvp.presenter.PostCommentPresenter;
import com.melbelia.adservice.activity.information.mvp.view.PostCommentViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class PostCommentActivity extends MBaseActivity<PostCommentPresenter, PostCommentActivity> implements PostCommentViewInter {

    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Article id; it is null when the activity is opened without a bundle, as through the
     * one-argument open.
     */
    private String id;
    @BindView(R.id.tv_post_comment_title)
    TextView tvPostCommentTitle;
    @BindView(R.id.tv_post_comment_content)
    TextView tvPostCommentContent;

    @Override
    protected PostCommentPresenter getPresenter() {
        return new PostCommentPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // This key differs from the one InformationDetailsActivity reads, so whoever opens
            // this screen must fill this key; the id is read before clear() empties the bundle.
            id = bundle.getString("0x0000025");
            bundle.clear();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发表评论");
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText itself is passed rather than its text, so the text is read at the
                // time of the tap.
                presenter.post(etContent, id);
            }
        });
        setRightTvColor(getResources().getColorStateList(R.color.main_color));
        setRightText("发布");
        presenter.initFir(id, tvPostCommentTitle, tvPostCommentContent);
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, PostCommentActivity.class);

    }

    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        baseActivity.startActivity(bundle, PostCommentActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_postcomment;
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
