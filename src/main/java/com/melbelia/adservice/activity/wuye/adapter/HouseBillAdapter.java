/*
 * Lists HouseBill entries in item_house_bill rows grouped under year headers. After each full
 * replacement or append, processSectionTitle walks the whole data list and flags the first bill of
 * every run of consecutive equal years. convert then shows the year header only on the flagged
 * rows.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.HouseBill;

import java.util.Collection;
import java.util.List;

public class HouseBillAdapter extends BaseQuickAdapter<HouseBill, BaseViewHolder> {
    public HouseBillAdapter(@Nullable List<HouseBill> data) {
        super(R.layout.item_house_bill, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseBill item) {
        helper.setVisible(R.id.section, item.isShowTitle());
        helper.setText(R.id.section, item.getYear());

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.money, String.valueOf(item.getAmount()));
        // The waiting marker is shown for every status except 3.
        helper.setVisible(R.id.waiting, item.getStatus()!=3);


    }

    @Override
    public void addData(@NonNull Collection<? extends HouseBill> newData) {
        super.addData(newData);
        processSectionTitle();
    }

    @Override
    public void setNewData(@Nullable List<HouseBill> data) {
        super.setNewData(data);
        processSectionTitle();
    }

    private void processSectionTitle() {
        String nameTemp = "";
        for (HouseBill item : getData()) {
            // For years A, A, B the first and third items are flagged; flags are only ever set to
            // true here, never cleared.
            if (!nameTemp.equals(item.getYear())) {
                item.setShowTitle(true);
                nameTemp = item.getYear();
            }
        }
    }
}
