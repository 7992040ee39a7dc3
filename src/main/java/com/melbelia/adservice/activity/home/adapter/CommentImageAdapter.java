/*
 * Grid adapter that shows one image per URL string in item_comment_image rows. newView stores a
 * bound holder in the view's tag, and holderView loads the URL at that position into the holder's
 * ImageView through GlideUtil. CommentAdapter feeds it the small thumbnail URLs of one comment.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.adapter.MBaseAdapter;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.util.List;

public class CommentImageAdapter extends MBaseAdapter<String> {

	public CommentImageAdapter(Context context, List<String> data) {
		super(context, data, R.layout.item_comment_image);
	}

	@Override
	protected void newView(View view, int position) {
		view.setTag(new ViewHolder(view));
	}

	@Override
	protected void holderView(View view, final String item, final int position) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		GlideUtil.loadPicture(getData().get(position),viewHolder.mIvImage);
	}

	class ViewHolder {
		@BindView(R.id.iv_image)
		ImageView mIvImage;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
