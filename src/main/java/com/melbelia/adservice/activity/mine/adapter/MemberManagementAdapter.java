/*
 * Shows members in item_member_management rows with name, relation and phone, plus a selection
 * icon that appears only outside check mode. setEditMode switches the mode and rebinds every row.
 * Each row's liuyan view forwards its clicks, with the item and its position, to the LiuyanClick
 * registered through setLiuyanClick.
 */
package com.melbelia.adservice.activity.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.norsarix.simgalibrary.utils.LogUtil;

public class MemberManagementAdapter extends BaseQuickAdapter<MemberBean.ObjectBean, BaseViewHolder> {
    /**
     * Mode value that hides the selection icon; any other value passed to setEditMode shows it.
     */
    private static final int MEMBER_MODE_CHECK = 0;
    int  mEditMode = MEMBER_MODE_CHECK;

    public MemberManagementAdapter() {
        super(R.layout.item_member_management);
    }
    public interface LiuyanClick{
        public void click(MemberBean.ObjectBean item,int position);
    }

    private LiuyanClick mliuyanClick;
    public void setLiuyanClick(LiuyanClick mliuyanClick){this.mliuyanClick=mliuyanClick;}

    @Override
    protected void convert(BaseViewHolder  helper, MemberBean.ObjectBean item) {

        ImageView  view = helper.getView(R.id.iv_member_managment_choose);
        helper.setText(R.id.tv_member_name,item.getName()+" "+item.getRelation());
        // TextUtils.isEmpty is true for null as well as "", and writing "" clears any phone left
        // on a recycled row.
        if (TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_member_phone,"");

        }else {
        helper.setText(R.id.tv_member_phone,item.getPhone());
        }

        if (mEditMode == MEMBER_MODE_CHECK) {

            view.setVisibility(View.GONE);

        } else {

            view.setVisibility(View.VISIBLE);
            // isSelect picks the pressed or plain icon, and it is only read outside check mode.
            if (item.isSelect) {
                view.setImageResource(R.mipmap.list_bth_select_pre);
            } else {
                view.setImageResource(R.mipmap.list_bth_select);
            }
        }

        helper.getView(R.id.liuyan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("bbbbbbbbbbbbb");

                    // The position is read at click time, so it follows moves since binding, and
                    // it is -1 (RecyclerView.NO_POSITION) while the row is being removed. The
                    // listener is called without a null check, so setLiuyanClick must be called
                    // first.
                    mliuyanClick.click(item,helper.getAdapterPosition());

            }
        });


    }

    public void setEditMode(int mEditMode) {
        this.mEditMode = mEditMode;
        // Rebinding every row is what applies the new mode, because convert reads mEditMode on
        // each bind.
        notifyDataSetChanged();
    }


}
