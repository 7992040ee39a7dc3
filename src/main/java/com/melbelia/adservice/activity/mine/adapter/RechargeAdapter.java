/*
 * Lays out recharge options as item_recharge tiles showing an amount and its arrival amount, and
 * highlights the tile at lastPressIndex. A tile click stores that tile's position, reports the
 * option id to the onClickItmeListener, and rebinds all tiles so the highlight moves.
 * lastPressIndex starts at 0, so the first option is highlighted before any click.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.chongzhiParamsBean;

public class RechargeAdapter extends BaseQuickAdapter<chongzhiParamsBean, BaseViewHolder> {


    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    /**
     * Position of the highlighted tile, shared by every bind and by every click handler.
     */
    private int lastPressIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, chongzhiParamsBean item) {
        helper.setText(R.id.tv_rechargemoney,"￥"+item.getValue());
        helper.setText(R.id.tv_rechargetoaccount,"到账：￥"+item.getArrivalAmount());
        // items after the first two get the bottom-row margins
        if (helper.getAdapterPosition()>1){
            LinearLayout  view = helper.getView(R.id.ll_rechargeview);
            // Fresh RelativeLayout params replace the old ones on every bind, so a recycled tile
            // never keeps the margins of its previous position. setMargins takes pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(34, 10, 0, 38);
            view.setLayoutParams(layoutParams);

        }else{

            LinearLayout  view = helper.getView(R.id.ll_rechargeview);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Positions 0 and 1 get margins (34, 38, 0, 10), while position 2 and later get (34,
            // 10, 0, 38).
            layoutParams.setMargins(34, 38, 0, 10);
            view.setLayoutParams(layoutParams);
        }

        // Both branches set the background and both text colours, so a recycled tile drops any
        // stale highlight.
        if (helper.getAdapterPosition() == lastPressIndex) {
            helper.getView(R.id.ll_rechargeview).setBackgroundResource(R.mipmap.recharge_bth_pre);
            ((TextView) helper.getView(R.id.tv_rechargemoney)).setTextColor(Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_rechargetoaccount,Color.parseColor("#ffffff"));

        } else {
            helper.getView(R.id.ll_rechargeview).setBackgroundResource(R.mipmap.recharge_bth);
            helper.setTextColor(R.id.tv_rechargemoney,Color.parseColor("#FA9325"));
            helper.setTextColor(R.id.tv_rechargetoaccount,Color.parseColor("#FA9325"));
}

        helper.getView(R.id.ll_rechargeview).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For example, clicking the tile at position 2 sets lastPressIndex to 2 and sends that
            // option's id; the rebind then turns tile 2 white and tile 0 back to orange. The
            // listener is called without a null check, so it must be set before any click.
            lastPressIndex = helper.getAdapterPosition();
            listener.click(item.getId());
            notifyDataSetChanged();
        }
    });


    }
    private onClickItmeListener listener;
    public void setListener(onClickItmeListener listener) {
        this.listener = listener;
    }
    public interface onClickItmeListener{
        void click(int id);
    }
}
