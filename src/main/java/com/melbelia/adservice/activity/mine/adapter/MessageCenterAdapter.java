/*
 * Renders message entries into item_message_center rows through a ViewHolder attached to each row
 * view as its tag. newView creates the holder, whose ButterKnife binding fills its view fields.
 * holderView reads the holder back and sets the title, an icon and body text chosen by message
 * type, the state button's visibility by status, and the time. Glide loads each icon into the
 * row's ImageView.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.MessageListBean;
import com.norsarix.simgalibrary.adapter.MBaseAdapter;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.List;

public class MessageCenterAdapter extends MBaseAdapter<MessageListBean> {
    public MessageCenterAdapter(Context ctx, List<MessageListBean> list) {
        super(ctx, list, R.layout.item_message_center);
    }

    @Override
    protected void newView(View view, int position) {
        // Storing the holder as the tag lets holderView reuse the views it already found instead
        // of searching the row again. holderView casts this tag, so it depends on newView having
        // run for that view.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, MessageListBean deal, int position) {
        ViewHolder h = (ViewHolder) view.getTag();
        h.mTvMessageCenterTitle.setText(deal.getTitle());
        // Types 1, 3, 6 and 7 each show the details with their own icon, and any unlisted type,
        // such as 5, shows the details with the notice icon. Type 2 shows the user name instead of
        // the details.
        switch (deal.getType()) {
            case 1:
                Glide.with(mContext).load(R.mipmap.news_ic_notice).into(h.mIvMessageCenterPhoto);
                h.mTvMessageCenterContent.setText(deal.getDetails());
                break;
            case 2:
                Glide.with(mContext).load(R.mipmap.news_ic_phone).into(h.mIvMessageCenterPhoto);
                h.mTvMessageCenterContent.setText(deal.getUserName());
                break;
            case 3:
                Glide.with(mContext).load(R.mipmap.news_ic_photo).into(h.mIvMessageCenterPhoto);
                h.mTvMessageCenterContent.setText(deal.getDetails());
                break;
            case 4:
                // For type 4, a putStatus of 0 picks the failure icon and every other value picks
                // the success icon.
                if (deal.getPutStatus() == 0) {
                    Glide.with(mContext).load(R.mipmap.news_ic_result_fail).into(h.mIvMessageCenterPhoto);
                } else {
                    Glide.with(mContext).load(R.mipmap.news_ic_result_success).into(h.mIvMessageCenterPhoto);
                }
                h.mTvMessageCenterContent.setText(deal.getDetails());
                break;
            case 6:
                Glide.with(mContext).load(R.mipmap.wuye_msg).into(h.mIvMessageCenterPhoto);
                h.mTvMessageCenterContent.setText(deal.getDetails());
                break;
            case 7:
                Glide.with(mContext).load(R.mipmap.ic_msg_withdraw).into(h.mIvMessageCenterPhoto);
                h.mTvMessageCenterContent.setText(deal.getDetails());
                break;
            default:
                Glide.with(mContext).load(R.mipmap.news_ic_notice).into(h.mIvMessageCenterPhoto);
                h.mTvMessageCenterContent.setText(deal.getDetails());
                break;

        }
        // Only statuses 1 and 2 set the state button's visibility; any other status leaves
        // whatever visibility a recycled row had.
        switch (deal.getStatus()) {
            case 1:
                h.mTvMessageCenterState.setVisibility(View.VISIBLE);
                Intent intent = new Intent();
                break;
            case 2:
                h.mTvMessageCenterState.setVisibility(View.GONE);
                break;
        }
        h.mTvMessageCenterTime.setText(deal.getCreateTime());
    }

    class ViewHolder {
        @BindView(R.id.iv_message_center_photo)
        ImageView mIvMessageCenterPhoto;
        @BindView(R.id.tv_message_center_title)
        TextView mTvMessageCenterTitle;
        @BindView(R.id.tv_message_center_state)
        BGButton mTvMessageCenterState;
        @BindView(R.id.tv_message_center_time)
        TextView mTvMessageCenterTime;
        @BindView(R.id.tv_message_center_content)
        TextView mTvMessageCenterContent;

        ViewHolder(View v) {
            // ButterKnife.bind locates MessageCenterAdapter$ViewHolder_ViewBinding for this class
            // and runs its constructor with v as the source.
            ButterKnife.bind(this, v);
        }
    }
}
