/*
 * Renders balance history rows: each row shows its creation date, a type label and a signed
 * amount. The label and the sign are both chosen from the numeric bizType.
 */
package com.melbelia.adservice.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.BalanceListBean;
import com.norsarix.simgalibrary.utils.StringUtil;

public class BalanceDeteilsAdapter extends BaseQuickAdapter<BalanceListBean, BaseViewHolder> {


    public BalanceDeteilsAdapter() {
        super(R.layout.item_balancedeteils);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListBean item) {

        // The date string is shown exactly as the bean supplies it.
        helper.setText(R.id.tv_balancedetailstime, item.getCreateDate());

        // Cases 1, 2, 5 and 9 put a minus sign before the formatted amount, and cases 3, 4, 6, 7
        // and 8 put a plus sign. The sign comes only from the case, not from the amount's own
        // value. For example, bizType 2 with an amount of 50 shows the label 提现 and "-" followed
        // by to2Decimal(50).
        switch (item.getBizType()) {
            case 1:
                helper.setText(R.id.tv_balancedetailstype, "订单支付");
                helper.setText(R.id.tv_balancedetailsmoney, "-" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 2:
                helper.setText(R.id.tv_balancedetailstype, "提现");
                helper.setText(R.id.tv_balancedetailsmoney, "-" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 3:
                helper.setText(R.id.tv_balancedetailstype, "充值");
                helper.setText(R.id.tv_balancedetailsmoney, "+" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 4:
                helper.setText(R.id.tv_balancedetailstype, "收益");
                helper.setText(R.id.tv_balancedetailsmoney, "+" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 5:
                helper.setText(R.id.tv_balancedetailstype, "押金缴纳");
                helper.setText(R.id.tv_balancedetailsmoney, "-" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 6:
                helper.setText(R.id.tv_balancedetailstype, "押金提现");
                helper.setText(R.id.tv_balancedetailsmoney, "+" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 7:
                helper.setText(R.id.tv_balancedetailstype, "取消订单");
                helper.setText(R.id.tv_balancedetailsmoney, "+" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 8:
                helper.setText(R.id.tv_balancedetailstype, "订单退款");
                helper.setText(R.id.tv_balancedetailsmoney, "+" + StringUtil.to2Decimal(item.getAmount()));
                break;
            case 9:
                helper.setText(R.id.tv_balancedetailstype, "收益撤回");
                helper.setText(R.id.tv_balancedetailsmoney, "-" + StringUtil.to2Decimal(item.getAmount()));
                break;
            // Any unlisted bizType falls back to the memo text, or to 其他 when the memo is null or
            // empty.
            default:
                helper.setText(R.id.tv_balancedetailstype, item.getMemo() != null && item.getMemo().length() > 0 ? item.getMemo() : "其他");
                // No sign is added here, so the text is whatever to2Decimal returns for the
                // amount.
                helper.setText(R.id.tv_balancedetailsmoney, String.valueOf(StringUtil.to2Decimal(item.getAmount())));
                break;
        }
    }
}
