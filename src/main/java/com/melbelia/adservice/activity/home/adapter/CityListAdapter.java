/*
 * RecyclerView adapter for a city list grouped by the first letter of each city's pinyin. Each row
 * shows the city name, and a letter header appears only on the first row with that letter. Tapping
 * a name reports its name and id to the listener set with setOnClickCityName. Section numbers are
 * character codes: getSectionForPosition computes them and getPositionForSection searches for
 * them.
 */
package com.melbelia.adservice.activity.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.ProviceBean;

import java.util.List;
import java.util.Locale;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> implements SectionIndexer {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<ProviceBean.AllBean> mDatas;
    private onClickCityName onClickCityName;

    public CityListAdapter(Context mContext, List<ProviceBean.AllBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list without a notify call, so the caller must refresh the adapter; it returns
     * this for chaining.
     */
    public CityListAdapter setDatas(List<ProviceBean.AllBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final String name = mDatas.get(position).getName();
        viewHolder.mTvCityName.setText(name);
        viewHolder.mTvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, and a listener must be set before the first
                // tap.
                onClickCityName.onClick(name, mDatas.get(position).getId());
            }
        });
        viewHolder.mTvHead.setText(mDatas.get(position).getPinyin().substring(0, 1).toUpperCase(Locale.ENGLISH));
        // The header shows only on the first row of its letter. For example, pinyin anqing,
        // anshan, beijing give sections 65, 65, 66, so rows 0 and 2 show a header and row 1 hides
        // it. This grouping holds only when the list is sorted by pinyin.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.mTvHead.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvHead.setVisibility(View.GONE);
        }
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top, so each bind costs one pass over the list; returns -1 when no row
        // has that section.
        for (int i = 0; i < mDatas.size(); i++) {
            if (sectionIndex == getSectionForPosition(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The char code of the uppercase first pinyin letter is the section, so "beijing" gives
        // 'B', 66. An empty pinyin throws from substring.
        return (int) mDatas.get(position).getPinyin().substring(0, 1).toUpperCase(Locale.ENGLISH).charAt(0);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCityName;
        TextView mTvHead;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCityName = itemView.findViewById(R.id.tv_cityName);
            mTvHead = itemView.findViewById(R.id.tv_head);
        }
    }

    public void setOnClickCityName(onClickCityName onClickCityName) {
        this.onClickCityName = onClickCityName;
    }

    public interface onClickCityName {
        void onClick(String name, int id);
    }
}
