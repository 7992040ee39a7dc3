/*
 * Drives a member list screen that has two modes. In browsing mode, tapping a member opens its
 * details; in selection mode, taps toggle members for bulk deletion. FirLoad must run first,
 * because it stores the list, the select-all checkbox, the delete button and the bottom bar that
 * the other methods use, then loads the members and wires the click handlers. index counts
 * selected members and, together with isSelectAll, keeps the delete button and select-all icon in
 * step with each toggle, select-all and clear. Deletion asks for confirmation, sends the selected
 * ids as one comma-separated string and, on success, reloads the list through refresh.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.LeaveWordActivity;
import com.melbelia.adservice.activity.mine.MemberManagemenActivity;
import com.melbelia.adservice.activity.mine.NewMemberActivityB;
import com.melbelia.adservice.activity.mine.NewMemberUnRegisActivity;
import com.melbelia.adservice.activity.mine.adapter.MemberManagementAdapter;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnDeleteMemberCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadCallBack;
import com.melbelia.adservice.activity.mine.mvp.model.MemberManagemenModelImp;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class MemberManagementPresenter extends BasePresenter<MemberManagemenActivity, MemberManagemenModelImp> {
    /**
     * 成员管理编辑模式
     */
    private static final int MEMBER_MODE_CHECK = 0;
    /**
     * mEditMode holds MEMBER_MODE_EDIT while browsing and MEMBER_MODE_CHECK while selecting, and
     * updateEditMode switches between them. The starting value therefore means the screen opens in
     * browsing mode.
     */
    private static final int MEMBER_MODE_EDIT = 1;
    private int mEditMode = MEMBER_MODE_EDIT;

    /**
     * Set by FirLoad. selectAllMain, clearAll and setBtnBackground use these without null checks,
     * so those methods must not run before FirLoad.
     */
    private CheckBox mCheckBox;
    private BGButton button;
    private LinearLayout mLlBottomDialog;
    private HintDialog mDialog;

    /**
     * True only when every loaded member is selected. It decides which way selectAllMain toggles
     * and which icon the checkbox shows.
     */
    private boolean isSelectAll = false;
    /**
     * Boolean form of the mode, read by the item click handlers to choose between toggling a
     * selection and opening details.
     */
    private boolean editorStatus = false;
    private MemberManagementAdapter mAdapter;
    /**
     * Number of selected members. Each toggle, select-all and clear keeps it equal to the count of
     * beans marked selected, and it drives the delete button through setBtnBackground.
     */
    private int index = 0;
    private List<MemberBean.ObjectBean> mDates = new ArrayList<>();
    private RecyclerView mRv;

    public MemberManagementPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MemberManagemenModelImp getModel() {
        return new MemberManagemenModelImp();
    }


    /**
     * 初始页面
     */
    public void FirLoad(MemberManagementAdapter adapter, RecyclerView rv, CheckBox checkBox, BGButton bt_delect, LinearLayout ll_bottom_dialog) {
        // Keeps the views for later mode switches and selections. The list is bound to the
        // RecyclerView only after the first load succeeds.
        mCheckBox = checkBox;
        button = bt_delect;
        mLlBottomDialog = ll_bottom_dialog;
        mRv = rv;
        mAdapter = adapter;
        model.FirstLoadDate(new OnLoadCallBack() {
            @Override
            public void success(List<MemberBean.ObjectBean> list) {
                adapter.addData(list);
                // A member's leave-message action opens LeaveWordActivity with the whole bean
                // under "member".
                adapter.setLiuyanClick(new MemberManagementAdapter.LiuyanClick() {

                    @Override
                    public void click(MemberBean.ObjectBean bean, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", bean);
                        LeaveWordActivity.open(activity, bundle);
                    }
                });
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);


                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clicks read the adapter's current data, so a position maps to the bean
                        // shown after any reload.
                        MemberBean.ObjectBean bean = (MemberBean.ObjectBean) adapter.getData().get(position);
                        if (editorStatus) {
                            //全选状态改变
                            if (!bean.isSelect) {
                                // Selecting adds one to index. With 3 members, the third selection
                                // makes index 3 equal the list size, which sets isSelectAll and
                                // shows the checked icon.
                                index++;
                                bean.setSelect(true);
                                if (index == adapter.getData().size()) {
                                    isSelectAll = true;
                                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
                                    checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                }
                            } else {

                                // Deselecting any member means not all are selected, so the flag
                                // and icon are cleared whatever index was.
                                bean.setSelect(false);

                                index--;
                                isSelectAll = false;
                                Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select);
                                checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                            }
                        } else {
                            // In browsing mode a tap opens an edit screen. The bean and its phone
                            // go in the bundle with isEdit set to 1; registerStatus 1 opens
                            // NewMemberUnRegisActivity and any other value opens
                            // NewMemberActivityB.
                            Bundle bundle = new Bundle();
                            bundle.putString("0x0000013", bean.getPhone());
                            bundle.putSerializable("member", bean);
                            bundle.putInt("isEdit", 1);
                            if (bean.getRegisterStatus() == 1) {
                                NewMemberUnRegisActivity.open(activity, bundle);
                            } else {
                                NewMemberActivityB.open(activity, bundle);
                            }

                        }
                        // Runs after either branch so the delete button and the row check marks
                        // reflect the new selection.
                        setBtnBackground(index);
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // Inflated against the RecyclerView's parent for layout params but not attached to
                // it; the adapter shows this view when the list is empty.
                adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) mRv.getParent(), false));


            }

            @Override
            public void reuqestError(String errCode, String errMsg) {
                // A failed first load shows a toast and the network error view, and the list is
                // left without an adapter.
                getView().showToast("网络错误");
                getView().showNetworkErrorView();
            }

            // The loading callbacks are left empty, so the first load shows no spinner.
            @Override
            public void dimissLoading() {

            }

            @Override
            public void showLodaing() {

            }
        });
    }

    /**
     * Enables delete only while at least one member is selected; an index of 0 disables it.
     */
    private void setBtnBackground(int index) {
        if (index != 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }


    /**
     * 更新编辑模式
     */
    public void updateEditMode(SmartRefreshLayout smartLayoutMember) {
        // Entering selection mode turns off pull-to-refresh and hides the right icon. It also sets
        // the right text to the finish label, with a listener that calls this method again to
        // leave selection mode.
        if (mEditMode == MEMBER_MODE_EDIT) {
            smartLayoutMember.setEnableRefresh(false);
            activity.findViewById(R.id.iv_right).setVisibility(View.GONE);
            activity.setTvRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateEditMode(smartLayoutMember);
                }
            });
            mEditMode = MEMBER_MODE_CHECK;
            activity.setRightText("完成");
            mLlBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
            if (mAdapter != null) {
                mAdapter.setEditMode(1);
            }
        } else {
            // Leaving selection mode restores refresh and the right icon, hides the bottom bar and
            // clears every selection before the adapter returns to mode 0.
            smartLayoutMember.setEnableRefresh(true);
            activity.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
            activity.setRightText(null);
            mLlBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            mEditMode = MEMBER_MODE_EDIT;
            if (mAdapter != null) {
                // clearAll runs only when there are members; it resets index, isSelectAll, the
                // icon and the button.
                if (mAdapter.getData().size() > 0) {
                    clearAll();
                }
                mAdapter.setEditMode(0);
            }
        }
    }




    /**
     * 删除成员
     */

    public void deleteMember(SmartRefreshLayout smartLayoutMember) {
        // With nothing selected, the button is disabled and no dialog appears.
        if (index == 0) {
            button.setEnabled(false);
            return;
        } else {
            // Deletion happens only in the dialog's confirm callback; cancel just closes the
            // dialog.
            mDialog = new HintDialog(activity, "提示", "确认删除选择成员？", new String[]{"取消", "确定"});
            mDialog.setCallback(new HintDialog.Callback() {
                @Override
                public void callback() {
                    // Collects the ids of the selected beans in list order, for example 4, 9 and
                    // 12.
                    List<Integer> datas = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MemberBean.ObjectBean bean = mAdapter.getData().get(i);
                        if (bean.isSelect()) {
                            datas.add(bean.getId());
                            index--;
                        }
                    }
                    if (datas.size() > 0) {
                        // Skips the server call when no selected bean is found.
                        delete(datas);
                    }
                    // Selection is reset locally at once. The list itself reloads only after the
                    // server confirms, through refresh in delete.
                    index = 0;
                    setBtnBackground(index);
                    if (mAdapter.getData().size() == 0) {
                        mLlBottomDialog.setVisibility(View.GONE);
                    }
                    // Toggles the mode. When started from selection mode, this returns the screen
                    // to browsing and clears the check marks.
                    updateEditMode(smartLayoutMember);
                    mAdapter.notifyDataSetChanged();
                    mDialog.dismiss();
                }

                @Override
                public void cancle() {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }

    private void delete(List<Integer> datas) {
        // Joins the ids with commas and no trailing separator, so [4, 9, 12] becomes "4,9,12".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < datas.size(); i++) {
            buffer.append("" + String.valueOf(datas.get(i)));
            if (i != datas.size() - 1) {
                buffer.append(",");
            }
        }
        // Loading start and end are forwarded to the view's indicator. Success shows a toast and
        // reloads the list; errors pass the code and message to showErrorMsg.
        model.deleteMenber(buffer.toString(), new OnDeleteMemberCall() {
            @Override
            public void success(String data) {
                getView().showToast("删除成功");
                refresh();
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String errCode, String errMsg) {
                getView().showErrorMsg(errCode, errMsg);
            }
        });
    }


    /**
     * 全选
     */
    public void selectAllMain() {
        // Does nothing until FirLoad has set the adapter.
        if (mAdapter == null) {
            return;
        }
        // Toggles on isSelectAll. If not all members are selected, every member is selected and
        // index is set to the list size; otherwise all are cleared and index is set to 0. The
        // checkbox icon and the button follow.
        if (!isSelectAll) {
            for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                mAdapter.getData().get(i).setSelect(true);
            }
            index = mAdapter.getData().size();
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
            mCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isSelectAll = true;

        } else {
            for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                mAdapter.getData().get(i).setSelect(false);
            }
            index = 0;
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select);
            mCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isSelectAll = false;
        }
        mAdapter.notifyDataSetChanged();
        setBtnBackground(index);
    }

    /**
     * 全不选
     */
    private void clearAll() {
        // Clears all selections unconditionally and resets index, isSelectAll, the icon and the
        // button; used when leaving selection mode.
        isSelectAll = false;
        for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
            mAdapter.getData().get(i).setSelect(false);
        }
        index = 0;
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select);
        mCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        setBtnBackground(index);
    }


    /**
     * Reloads the members, for example after a deletion. It first clears the adapter data and
     * redraws so old rows disappear before the response arrives. Because of the mAdapter check, it
     * does nothing before FirLoad.
     */
    public void refresh() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        model.FirstLoadDate(new OnLoadCallBack() {
            @Override
            public void success(List<MemberBean.ObjectBean> list) {
                mAdapter.addData(list);
                // Registers the click handler again with the same behaviour as in FirLoad, this
                // time reading the stored checkbox field.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MemberBean.ObjectBean bean = (MemberBean.ObjectBean) adapter.getData().get(position);
                        if (editorStatus) {
                            //全选状态改变
                            if (!bean.isSelect) {
                                index++;
                                bean.setSelect(true);
                                if (index == adapter.getData().size()) {
                                    isSelectAll = true;
                                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
                                    mCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                }
                            } else {

                                bean.setSelect(false);

                                index--;
                                isSelectAll = false;
                                Drawable drawable = activity.getResources().getDrawable(R.mipmap.list_bth_select);
                                mCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("0x0000013", bean.getPhone());
                            bundle.putSerializable("member", bean);
                            bundle.putInt("isEdit", 1);
                            if (bean.getRegisterStatus() == 1) {
                                NewMemberUnRegisActivity.open(activity, bundle);
                            } else {
                                NewMemberActivityB.open(activity, bundle);
                            }

                        }
                        setBtnBackground(index);
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // Sets the layout manager and adapter again on the stored list.
                mRv.setLayoutManager(new LinearLayoutManager(activity));
                mRv.setAdapter(mAdapter);

            }

            @Override
            public void reuqestError(String errCode, String errMsg) {
                // A failed reload shows only the network error view, without the toast used by
                // FirLoad.
                getView().showNetworkErrorView();
            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void showLodaing() {

            }
        });
    }
}
