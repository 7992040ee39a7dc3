/*
 * Grid adapter for picked picture or video paths. A trailing add tile is shown until the list
 * holds exactly picNum entries. With type 1 each tile loads its picture once laid out and offers a
 * delete icon that removes the path from the list passed in. Any other type loads a preview frame
 * and opens the video preview on tap. Every getView call inflates a fresh item_case_pic row.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.PictureUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.util.List;

public class PicAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;
    /**
     * Upper limit on entries; only a list of exactly this size hides the add tile.
     */
    private int picNum;
    /**
     * 1 means pictures and any other value means videos; the three-argument constructor keeps
     * pictures.
     */
    private int type = 1;

    public PicAdapter(Context context, List<String> data, int picNum) {
        this.context = context;
        this.data = data;
        this.picNum = picNum;
    }

    /**
     * @param type 图片为1，其他为视频
     */
    public PicAdapter(Context context, List<String> data, int picNum, int type) {
        this.context = context;
        this.data = data;
        this.picNum = picNum;
        this.type = type;
    }

    @Override
    public int getCount() {

        // Example with picNum 3: two paths give 3 tiles, the third being the add tile, and three
        // paths give 3 tiles with no add tile. A list larger than picNum still gets an extra tile.
        return data.size() == picNum ? data.size() : data.size()+1 ;
    }

    @Override
    public Object getItem(int position) {
        // At the add tile's position, equal to data.size(), this throws IndexOutOfBoundsException
        // because that tile has no path.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        // convertView is not reused, so no listener or visibility from an earlier row carries
        // over. Passing a null parent means the root's layout attributes are not applied from a
        // parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_case_pic, null, false);
        final ViewHolder holder = new ViewHolder(itemView);
        // The tile at index data.size() is the add tile; only picture or video add icons are set
        // there.
        if (position == data.size()) {
            if (type == 1) {
                holder.image.setImageResource(R.mipmap.bth_addphoto);
            } else {
                holder.image.setImageResource(R.mipmap.bth_addvideo);
            }

        } else {
            final String item = data.get(position);
            if (type == 1) {//图片

                // Posting defers the load until the view is laid out, so getWidth and getHeight
                // return measured sizes rather than 0.
                holder.image.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideImageLoader.loadImageWH(context, item, holder.image, holder.image.getWidth(), holder.image.getHeight());
                    }
                });
                // The delete icon is shown only for pictures; in video rows it keeps the layout's
                // own visibility.
                holder.mIvDelete.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.mIvDelete.setVisibility(View.VISIBLE);
                        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position was captured when this row was built.
                                // notifyDataSetChanged rebuilds every row, so the remaining tiles
                                // get their new positions, and the add tile returns once the list
                                // drops below picNum. The list is the one passed to the
                                // constructor, so the caller sees the removal.
                                data.remove(position);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {//视频
                holder.image.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadPicture(item, holder.image);
                        holder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // context must be an MBaseActivity, or this cast throws
                                // ClassCastException when the tile is tapped.
                                PictureUtils.openPreviewVideo(((MBaseActivity) context), item);
                            }
                        });
                    }
                });

            }

        }

        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
