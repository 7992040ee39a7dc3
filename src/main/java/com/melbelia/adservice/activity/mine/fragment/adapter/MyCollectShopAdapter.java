/*
 * Binds collected shops to swipeable rows of item_my_collect_shop. It shows the name, rounded
 * score, comment count, area and distance, plus a selection icon that is visible only in edit mode
 * and drawn from the item's select flag. setEditMode flips the shared flag and rebinds every row.
 * Row taps go to OnItemClick and taps on the swipe menu area go to OnSwipClick, each with the
 * holder's position at click time.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeItemLayout;

public class MyCollectShopAdapter extends BaseQuickAdapter<CollectionBean.ObjectBean.CollectShopBean, BaseViewHolder> {
    private boolean isEditMode = false;

    public MyCollectShopAdapter() {
        super(R.layout.item_my_collect_shop);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionBean.ObjectBean.CollectShopBean item) {
       final SwipeItemLayout swipLayout= helper.getView(R.id.swip_collect_shop);
       swipLayout.setSwipeEnable(true);
        // Math.round rounds half up, so a score of 4.5 shows "评分：5" and 4.4 shows "评分：4".
        helper.setText(R.id.tv_collect_shop_companyName, item.getShopName())
                .setText(R.id.tv_collect_shop_score, "评分：" + String.valueOf(Math.round(item.getGraded())))
                .setText(R.id.tv_collect_shop_comment, String.valueOf(item.getCommentNum()))
                .setText(R.id.tv_collect_shop_adress, item.getAreaName())
                .setText(R.id.tv_collect_shop_distance, "距离您大约" + item.getJuli() + "km");
        ImageView chooseImage = helper.getView(R.id.iv_collect_shop_choose);


        // A single flag covers all rows, and it changes only through setEditMode, which triggers a
        // full rebind.
        if (isEditMode) {
            helper.getView(R.id.iv_collect_shop_choose).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_collect_shop_choose).setVisibility(View.GONE);
        }

        // Both branches set an image so that recycled rows drop the previous item's selection.
        if (item.isSelect()) {
            chooseImage.setImageResource(R.mipmap.list_bth_select_pre);
        } else {
            chooseImage.setImageResource(R.mipmap.list_bth_select);
        }

        helper.getView(R.id.swip_collect_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick == null) {
                    return;
                }
                // getAdapterPosition is read at click time, so it follows moves made after
                // binding.
                onItemClick.Click(helper.getAdapterPosition(), item);
            }
        });
        helper.getView(R.id.rl_swip_collect_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSwipClick.Click(helper.getAdapterPosition(),item);
                // The menu closes after the callback has handled the swipe action.
                swipLayout.close();
            }
        });

    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // A full rebind is needed because each row reads the edit flag only in convert.
        notifyDataSetChanged();
    }

    private OnItemClick onItemClick;
    private OnSwipClick onSwipClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnSwipClick(OnSwipClick onSwipClick) {
        this.onSwipClick = onSwipClick;
    }

    public interface OnItemClick {
        void Click(int position, CollectionBean.ObjectBean.CollectShopBean item);
    }

    public interface OnSwipClick {
        void Click(int position, CollectionBean.ObjectBean.CollectShopBean item);
    }
}
