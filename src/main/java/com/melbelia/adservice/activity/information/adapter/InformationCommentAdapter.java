/*
 * Binds each comment of an article into an item_information_comment row: the avatar loaded into a
 * round image, the commenter's name, and the comment text.
 */
package com.melbelia.adservice.activity.information.adapter;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.information.bean.InformationListDetailstBean;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

public class InformationCommentAdapter extends BaseQuickAdapter<InformationListDetailstBean.ObjectBean.CommentBean, BaseViewHolder> {
    @BindView(R.id.civ_information_comment_photo)
    CircleImageView mCircleImageView;

    public InformationCommentAdapter() {
        super(R.layout.item_information_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListDetailstBean.ObjectBean.CommentBean item) {
        CircleImageView mCircleImageView=helper.getView(R.id.civ_information_comment_photo);
        // Avatar loading goes through the shared GlideUtil helper rather than the inline Glide
        // calls used in InformationAdapter.
        GlideUtil.loadPicture(item.getAvatar(),mCircleImageView);
        // An 11-character name is masked, keeping the first 3 and last 4 characters, so
        // "abcdefghijk" shows as "abc****hijk"; names of any other length are shown whole.
        if (item.getUserName().length()==11){
            helper.setText(R.id.tv_comment_person,item.getUserName().substring(0,3)+"****"+item.getUserName().substring(7,11));
        }else {
            helper.setText(R.id.tv_comment_person,String.valueOf(item.getUserName()));

        }
        helper.setText(R.id.tv_comment_content,item.getContent());
    }
}
