/*
 * Loads members through the model's FirstLoadDate, lists them in a RecyclerView, and lets the user
 * toggle each member's isSelect flag by tapping a row. getSelectedMember then reads the phones of
 * the selected rows back from the adapter. FirLoad must run first, because it stores the adapter
 * and RecyclerView that refresh and getSelectedMember both use. Only FirLoad pre-selects members
 * from a phone list; refresh reloads without one. Load errors from either call go to the view's
 * showErrorMsg.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.ShareMemberActivity;
import com.melbelia.adservice.activity.mine.adapter.ShareMemberAdapter;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadCallBack;
import com.melbelia.adservice.activity.mine.mvp.model.ShareMemberModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberPresenter extends BasePresenter<ShareMemberActivity, ShareMemberModelImp> {

    private static final int MEMBER_MODE_CHECK = 0;//选中成员模式
    private static final int MEMBER_MODE_EDIT = 1;//编辑成员模式

    private int mEditMode = MEMBER_MODE_EDIT; //0选择；1编辑
    private List<MemberBean.ObjectBean> mDates = new ArrayList<>();
    /**
     * Set by FirLoad and null until then. refresh checks for null and returns early, but
     * getSelectedMember reads it without a check, so FirLoad must have run first.
     */
    private ShareMemberAdapter mAdapter;
    /**
     * Kept so refresh can rebind the list and so the empty view can be inflated against the
     * RecyclerView's parent.
     */
    private RecyclerView mRv;

    public ShareMemberPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ShareMemberModelImp getModel() {
        return new ShareMemberModelImp();
    }
    /**
     * Stores the adapter and RecyclerView right away, before the load finishes. The list is
     * filled, laid out and wired for taps only when the model reports success. sharePhones may be
     * null, in which case no member starts out selected.
     */
    public void FirLoad(ShareMemberAdapter adapter ,RecyclerView rv,ArrayList<String> sharePhones) {
        mRv = rv;
        mAdapter = adapter;
        model.FirstLoadDate(new OnLoadCallBack() {
            @Override
            public void success(List<MemberBean.ObjectBean> objects) {
                if(sharePhones != null){
                    //之前已分享的成员默认选中
                    for (int i = 0; i < objects.size(); i++) {
                        MemberBean.ObjectBean objectBean = objects.get(i);
                        // List.contains compares phones with equals, so the strings must match
                        // exactly. For example, "123" in sharePhones does not select a member
                        // whose phone is "0123".
                        if (sharePhones.contains(objectBean.getPhone())) {
                            objectBean.isSelect = true;
                        }
                    }
                    }
                // addData appends to any rows the adapter already holds, so the same adapter
                // should not be loaded twice this way.
                adapter.addData(objects);
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast is needed because the listener receives a raw BaseQuickAdapter.
                        // The tap flips isSelect, and notifyDataSetChanged redraws every row so
                        // the new state shows.
                        MemberBean.ObjectBean objectBean = (MemberBean.ObjectBean) adapter.getData().get(position);
                        if (!objectBean.isSelect) {
                            objectBean.setSelect(true);
                        } else {
                            objectBean.setSelect(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // The view is inflated with the parent only for its layout params (attachToRoot is
                // false). The adapter shows it itself when its data list is empty.
                View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_date,
                        (ViewGroup) mRv.getParent(), false);
                adapter.setEmptyView(emptyView);
            }

            @Override
            public void reuqestError(String code, String error) {
                getView().showErrorMsg(code,error);
            }

            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }
        });
    }


    /**
     * 分享给指定人
     */
    public ArrayList<String> getSelectedMember() {
        ArrayList<String> phoneList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            //返回选中person
            MemberBean.ObjectBean objectBean = mAdapter.getData().get(i);
            if (objectBean.isSelect()) {
                phoneList.add( objectBean.getPhone());
            }
        }
        return phoneList;
    }

    public void refresh() {
        if(mAdapter == null){
            return;
        }

        // Old rows are dropped when the reload arrives so addData does not duplicate members.
        // Selections are not re-applied from any phone list here.
        model.FirstLoadDate(new OnLoadCallBack() {
            @Override
            public void success(List<MemberBean.ObjectBean> objects) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.addData(objects);
                // Installs a fresh listener with the same toggle behaviour as FirLoad's, so taps
                // keep working after a reload.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MemberBean.ObjectBean objectBean = (MemberBean.ObjectBean) adapter.getData().get(position);
                        if (!objectBean.isSelect) {
                            objectBean.setSelect(true);
                        } else {
                            objectBean.setSelect(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // Rebinds the same adapter and a new layout manager to the stored RecyclerView.
                // The empty view from FirLoad is not set again here.
                mRv.setLayoutManager(new LinearLayoutManager(activity));
                mRv.setAdapter(mAdapter);
            }

            @Override
            public void reuqestError(String code, String error) {
                getView().showErrorMsg(code,error);
            }

            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }
        });
    }
}
