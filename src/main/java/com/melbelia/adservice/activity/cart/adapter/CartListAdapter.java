/*
 * Binds each cart entry to one row of the item_cart layout, showing a selection icon from the
 * entry's select flag, the daily price rounded up to two decimals, the name, address and screen
 * size, and which ad-type labels apply. A tap on the swipe menu's delete area goes out through the
 * swipRightOnClick callback. The owner must register that callback before any delete area is
 * tapped. The adapter itself only reads the entries and never changes the data or the selection.
 */
package com.melbelia.adservice.activity.cart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.information.bean.CarListBean;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeItemLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CartListAdapter extends BaseQuickAdapter<CarListBean.ObjectBean,BaseViewHolder>  {
    public CartListAdapter() {
        super(R.layout.item_cart);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final CarListBean.ObjectBean item) {
        final  ImageView view  = helper.getView(R.id.iv_car_list_select);
        final SwipeItemLayout swipe_layout = helper.getView(R.id.swip_car_list_delete);
        swipe_layout.setSwipeEnable(true);
        helper.getView(R.id.rl_car_list_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // stays correct after earlier rows are removed. Closing afterwards hides the
                // delete menu again.
                swipRightOnClick.OnClick(helper.getAdapterPosition(), item);
                swipe_layout.close();
            }
        });

        // The icon is the only place the selection shows. The presenter flips isSelect and calls
        // notifyDataSetChanged, so this branch runs again.
        if(item.isSelect() == true){
            view.setImageResource(R.mipmap.list_bth_select_pre);
        }else{
            view.setImageResource(R.mipmap.list_bth_select);
        }

        // A null or empty amount falls back to "0" and displays as 0.00. Any other value must
        // parse as a decimal, or the BigDecimal constructor throws.
        String money = "0";
        if (TextUtils.isEmpty(item.getAdMoney())) {
            money = "0";
        } else {
            money = item.getAdMoney();
        }
        // RoundingMode.UP rounds away from zero, e.g. "12.341" shows as 12.35 and "12.3" as 12.30.
        helper.setText(R.id.tv_car_list_money_everyday,"￥"+new BigDecimal(money).setScale(2, RoundingMode.UP).toString()+"元/天");

        helper.setText(R.id.tv_car_list_ad_name,item.getName());
        helper.setText(R.id.tv_car_list_location,item.address);
        helper.setText(R.id.tv_car_list_screen_size,item.getScreenSize()+"英寸");

        //判断广告类型
        if(item.getAdType().contains("字")){
            helper.getView(R.id.tv_car_list_text).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_car_list_text).setVisibility(View.GONE);
        }
        // The three checks are independent, so a type string holding more than one marker shows
        // more than one label. getAdType() must not be null.
        if(item.getAdType().contains("图")){
            helper.getView(R.id.tv_car_list_pic).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_car_list_pic).setVisibility(View.GONE);
        }
        if(item.getAdType().contains("视")){
            helper.getView(R.id.tv_car_list_video).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_car_list_video).setVisibility(View.GONE);
        }
    }


    /**
     * Stays null until setSwipRightOnClick is called, and the delete click handler calls it
     * without a check.
     */
    private swipRightOnClick swipRightOnClick;

    public void setSwipRightOnClick(swipRightOnClick swipRightOnClick) {
        this.swipRightOnClick = swipRightOnClick;
    }

    /**
     * Receives the adapter position read at click time and the entry that was bound to that row.
     */
    public interface swipRightOnClick{
        void OnClick(int postion,CarListBean.ObjectBean objectBean);
    }

}
