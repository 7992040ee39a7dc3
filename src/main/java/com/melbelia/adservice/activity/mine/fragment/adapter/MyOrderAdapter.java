/*
 * Binds each order in the list to one order row: it shows the order code, the total with two
 * decimals, the first billboard name with a count of the non-empty ids, the play dates, and a
 * status label with up to two action buttons. convert looks up the row's views and stores them in
 * instance fields, which btnSetClickListener then reads, so that helper only works when called
 * inside convert after the fields are set. Button taps go to the listener passed to
 * setOnItemClickListener, together with the holder's position at tap time and the bound item.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.norsarix.simgalibrary.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.ObjectBean, BaseViewHolder> {
    /**
     * These fields hold the views of whichever row was bound most recently; every convert call
     * overwrites them, so they carry no state that belongs to a single row.
     */
    private TextView tvOrderNumber;
    private TextView tvOrderState;
    private TextView tvOderBillboardName;
    private TextView tvOrderBillboardShowTime;
    private TextView tvOderMoneySum;
    private Button btnLeftType;
    private Button btnRightType;
    private LinearLayout llMyorder;
    /**
     * Receives both button callbacks, and the click handlers call it directly, so it must be set
     * before any button can be tapped.
     */
    private OnItemChildBtnClickListener mlisener;

    /**
     * This overloads the base adapter's setOnItemClickListener by parameter type; it registers the
     * button listener, not a whole-row click listener.
     */
    public void setOnItemClickListener(OnItemChildBtnClickListener l) {
        this.mlisener = l;
    }

    public MyOrderAdapter() {
        super(R.layout.item_myorder);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyOrderBean.ObjectBean item) {
        // A holder marked not recyclable is not reused for another item, so view changes such as
        // hiding the left button for status 3 cannot carry over to a later row.
        helper.setIsRecyclable(false);
        //找控件
        tvOrderNumber = helper.getView(R.id.tv_order_number);//订单编号
        tvOrderState = helper.getView(R.id.tv_order_state);//订单状态
        tvOderBillboardName = helper.getView(R.id.tv_oder_billboard_name_1);//广告牌名称
        tvOrderBillboardShowTime = helper.getView(R.id.tv_order_billboard_show_time);//广告播放时间
        tvOderMoneySum = helper.getView(R.id.tv_oder_money_sum);//订单总计
        btnLeftType = helper.getView(R.id.btn_left_type);//按钮Left
        btnRightType = helper.getView(R.id.btn_right_type);//按钮Right

        tvOrderNumber.setText("订单编号：" + item.getOrderCode());

        //订单总计
        tvOderMoneySum.setText("总计：" + StringUtil.to2Decimal(item.getOrderMoney()));

        //广告牌名称
        String[] idArr = item.adId.split(",");
        // Counts only the non-empty comma-separated ids: "3,,5" splits to "3", "", "5" and gives
        // 2, while a trailing comma adds nothing because split drops trailing empty strings.
        int adIds = 0;
        for (String s : idArr) {
            if (!TextUtils.isEmpty(s)) {
                adIds++;
            }
        }

        // Only the first name is shown, and the number comes from the id count: adName "A,B" with
        // adId "3,5" gives "A等2个广告牌"; an empty adName gives an empty first name.
        String[] nameArr = item.getAdName().split(",");
        tvOderBillboardName.setText(nameArr[0] + "等" + String.valueOf(adIds) + "个广告牌");


        //广告牌播放时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Whole days between the end and start dates are found by dividing the millisecond
            // difference by 86,400,000, so two consecutive days give 1; the value is also logged.
            int s = (int) ((format.parse(item.getEndTime()).getTime() - format.parse(item.getStartTime()).getTime()) / (24 * 60 * 60 * 1000L));
            Log.i("2233", s + "");
            // The raw strings are compared: equal strings show one date, a one-day gap shows the
            // two dates joined by a comma, and any other gap shows them as a range with "~"; each
            // date is reformatted to yyyy-MM-dd.
            if (item.getStartTime().equals(item.getEndTime())) {
                tvOrderBillboardShowTime.setText("广告播放时间：" + format.format(format.parse(item.getEndTime())));
            } else {
                if (s == 1) {
                    tvOrderBillboardShowTime.setText("广告播放时间：" + format.format(format.parse(item.getStartTime())) + "," + format.format(format.parse(item.getEndTime())));
                } else {
                    tvOrderBillboardShowTime.setText("广告播放时间：" + format.format(format.parse(item.getStartTime())) + "~" + format.format(format.parse(item.getEndTime())));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //按钮
        switch (item.getOrderStatus()) {
            case 1://待付款
                if (item.isCheck()) {
                    tvOrderState.setText("待付款");
                    btnLeftType.setText("取消订单");
                    btnLeftType.setBackgroundResource(R.drawable.shape_rectangle_gray);
                    btnLeftType.setTextColor(mContext.getResources().getColorStateList(R.color.text_999999));
                    btnRightType.setText("马上支付");
                    btnRightType.setBackgroundResource(R.drawable.shape_rectangle_green);
                    btnRightType.setTextColor(mContext.getResources().getColorStateList(R.color.main_color));
                    btnSetClickListener(helper, item);
                }
                break;
            case 2://已付款
                tvOrderState.setText("已付款");
                btnLeftType.setText("再次购买");
                btnLeftType.setBackgroundResource(R.drawable.shape_rectangle_green);
                btnLeftType.setTextColor(mContext.getResources().getColorStateList(R.color.main_color));
                btnRightType.setText("投放广告");
                btnRightType.setBackgroundResource(R.drawable.shape_rectangle_9325);
                btnRightType.setTextColor(mContext.getResources().getColorStateList(R.color.text_FA9325));
                btnSetClickListener(helper, item);
                break;
            case 3://已取消
                tvOrderState.setText("已取消");
                // A cancelled order hides the left button and wires only the right "buy again"
                // button.
                btnLeftType.setVisibility(View.GONE);
                btnRightType.setText("再次购买");
                btnRightType.setBackgroundResource(R.drawable.shape_rectangle_green);
                btnRightType.setTextColor(mContext.getResources().getColorStateList(R.color.main_color));
                btnRightType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time, so it reflects where the row is
                        // now rather than where it was when bound.
                        mlisener.OnBtnRight(helper.getAdapterPosition(), item);
                    }
                });
                break;
        }
        helper.setIsRecyclable(false);

    }

    /**
     * Reads the shared button fields, so it must run inside convert after they are assigned for
     * this row; helper and item are captured so that each tap reports this row.
     */
    private void btnSetClickListener(BaseViewHolder helper, MyOrderBean.ObjectBean item) {
        btnLeftType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisener.OnBtnLeft(helper.getAdapterPosition(), item);
            }
        });
        btnRightType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisener.OnBtnRight(helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * The left button means cancel order (status 1) or buy again (status 2); the right button
     * means pay now, place ad, or buy again (status 3).
     */
    public interface OnItemChildBtnClickListener {
        void OnBtnLeft(int position,MyOrderBean.ObjectBean item);

        void OnBtnRight(int position,MyOrderBean.ObjectBean item);
    }


}
