package com.norsarix.simgalibrary.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * RecyclerAdapter 的行：build 绑定一行的数据，点击交给 OnItemListener
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public Context mContext;
    public List<T> mData;
    private OnItemListener mItemListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    mItemListener.onItem(v, getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.mItemListener = listener;
    }

    public abstract void build(T item, int position);
}
