/*
 * Single-layout adapter base: every row inflates the one layout id given to the constructor, and
 * the subclass's holder method wraps it in a BaseViewHolder. Each holder receives the context and
 * the shared data list when created, and each bind passes the click listener and the item.
 */
package com.norsarix.simgalibrary.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    protected OnItemListener mItemListener;
    private int resource;


    public RecyclerAdapter(List<T> Data, int resource) {
        this.mData = Data;
        this.resource = resource;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on every holder creation, so it is null until the
        // first row is created.
        mContext = parent.getContext();
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        BaseViewHolder holder = holder(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false), viewType);
        holder.mContext = mContext;
        holder.mData = mData;
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setOnItemClickListener(mItemListener);
        // Null items skip build, so a recycled holder keeps showing whatever it was last bound to.
        if (mData.get(position) != null) {
            holder.build(mData.get(position), position);
        }
    }


    public void setOnItemClickListener(OnItemListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    @Override
    public int getItemCount() {
        // Unlike MutiRecyclerAdapter there is no null check here, so mData must be non-null.
        return mData.size();
    }


    public abstract BaseViewHolder holder(View view, int viewType);


}
