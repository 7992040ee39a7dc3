/*
 * Lists collected shops in swipeable item_mycollection rows showing name and rating, plus a
 * selection icon that is visible outside check mode. Swiping reveals a delete area: its click goes
 * to the OnSwipDeleteClickLister and then closes the swipe. A tap on the row body passes the whole
 * data list and the row's position to the OnItemClickListener. setEditMode switches the mode and
 * rebinds all rows.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeItemLayout;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionBean.ObjectBean.CollectAdBean, BaseViewHolder> {
    /**
     * Mode value that hides the selection icon; every other value shows it.
     */
    private static final int COLLECTION_MODE_CHECK = 0;
    int  mEditMode = COLLECTION_MODE_CHECK;

    public MyCollectionAdapter() {
        super(R.layout.item_mycollection);
    }
    public interface OnSwipDeleteClickLister {
        public void onDeleteClick(View view, int position);
    }
    private  OnSwipDeleteClickLister mDeleteClickListener;
    public void setSwipDeleteClickListener(OnSwipDeleteClickLister deleteClick) {
        this.mDeleteClickListener = deleteClick;
    }

    public   interface OnItemClickListener {
        void onItemClick(List<CollectionBean.ObjectBean.CollectAdBean> data, int positon);
    }
    private OnItemClickListener mListener;
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.ObjectBean.CollectAdBean item) {

        // The rating is shown after a fixed label prefix.
        helper.setText(R.id.tv_my_collect_name,item.getShopName())
                .setText(R.id.tv_my_collect_grade,"评分："+item.getGraded());
        final SwipeItemLayout  swipe_layout =helper.getView(R.id.swipe_layout);
        // Swiping is enabled on every bind because the layout may come from a recycled row.
        swipe_layout.setSwipeEnable(true);
        ImageView view = helper.getView(R.id.iv_choose);
        if (mEditMode == COLLECTION_MODE_CHECK) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // The icon follows isSelect even while hidden, so it is already correct when edit mode
        // reveals it.
        if (item.isSelect()) {
            view.setImageResource(R.mipmap.list_bth_select_pre);
        } else {
            view.setImageResource(R.mipmap.list_bth_select);
        }

        helper.getView(R.id.rl_swip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and is -1 while the row is being removed. The
                // delete listener is called without a null check, so it must be set before any
                // click. Closing afterwards resets the swipe on this row.
                mDeleteClickListener.onDeleteClick(v,helper.getAdapterPosition());
                swipe_layout.close();
            }
        });

        helper.getView(R.id.ll_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets the adapter's data list and indexes it with the position read
                // at click time.
                mListener.onItemClick(getData(),helper.getAdapterPosition());
            }
        });



    }

    public void setEditMode(int mEditMode) {
        this.mEditMode = mEditMode;
        notifyDataSetChanged();
    }


}
