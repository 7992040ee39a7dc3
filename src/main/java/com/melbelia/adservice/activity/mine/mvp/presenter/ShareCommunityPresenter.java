/*
 * Shows the community list for sharing, with tap-to-select items, and returns the chosen ids.
 * FirLoad must run first: it stores the adapter and list view that getSelectedCommunity and
 * refresh depend on, loads the list through the model, and pre-selects the ids passed in. refresh
 * reloads the list into the stored adapter. Selection lives only in the isSelect flag of each
 * CommInfo the adapter holds.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.ShareCommunityActivity;
import com.melbelia.adservice.activity.mine.adapter.ShareCommunityAdapter;
import com.melbelia.adservice.activity.mine.mvp.inter.OnCommunityCallBack;
import com.melbelia.adservice.activity.mine.mvp.model.ShareCommunityModelImp;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ShareCommunityPresenter extends BasePresenter<ShareCommunityActivity, ShareCommunityModelImp> {


    private static final int MEMBER_MODE_CHECK = 0;
    private static final int MEMBER_MODE_EDIT = 1;
    private int mEditMode = MEMBER_MODE_EDIT;

    private List<CommInfo> mDates = new ArrayList<>();
    private ShareCommunityAdapter mAdapter;
    private RecyclerView mRv;

    public ShareCommunityPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ShareCommunityModelImp getModel() {
        return new ShareCommunityModelImp();
    }


    /**
     * 加载与刷新
     */


    public void FirLoad(final ShareCommunityAdapter adapter, final RecyclerView rv, final ArrayList<Integer> shareCommunitys) {

        this.mRv = rv;
        this.mAdapter = adapter;

        // The showLodaing and dimissLoading callbacks are empty, so no loading indicator appears
        // during this request.
        model.FirstLoadDate(new OnCommunityCallBack() {
            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void success(final List<CommInfo> list) {

                //此处用来数据回显
                if(shareCommunitys!=null){
                    for (int i = 0; i <list.size(); i++) {
                        CommInfo commInfo = list.get(i);
                        if(shareCommunitys.contains(commInfo.getId())){
                            commInfo.isSelect=true;
                        }
                    }
                }

                adapter.addData(list);
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);
                // Tapping an item flips its isSelect flag and redraws the whole list.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CommInfo communityBean = (CommInfo) adapter.getData().get(position);
                        if (communityBean.isSelect == false) {
                            communityBean.setSelect(true);
                        } else {
                            communityBean.setSelect(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // The empty view is inflated against the list view's parent without being
                // attached, so it gets that parent's layout params and the adapter shows it when
                // it has no data.
                adapter.setEmptyView(activity.getLayoutInflater()
                        .inflate(R.layout.layout_empty_date, (ViewGroup) mRv.getParent(), false));


            }
            @Override
            public void reuqestError(String code, String msg) {

                getView().showErrorMsg(code, msg);

            }
        });
    }
    /**
     * Collects the ids of selected items in adapter order, e.g. items 3, 5, 7 with 5 and 7
     * selected give [5, 7]. It needs FirLoad to have set mAdapter.
     */
    public ArrayList<Integer> getSelectedCommunity() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommInfo date = mAdapter.getData().get(i);
            if (date.isSelect()) {
                ids.add(date.getId());
            }
        }
        return ids;
    }

    public void refresh(){
        // Does nothing if FirLoad has never stored an adapter.
        if(mAdapter==null){
            return;
        }
        // The old items are removed and the list is redrawn before the request, so the list shows
        // empty while it loads.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        model.FirstLoadDate(new OnCommunityCallBack() {
            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void success(List<CommInfo> list) {
                mAdapter.addData(list);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CommInfo communityBean = (CommInfo) adapter.getData().get(position);
                        if (communityBean.isSelect == false) {
                            communityBean.setSelect(true);
                        } else {
                            communityBean.setSelect(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
                mRv.setLayoutManager(new LinearLayoutManager(activity));
                mRv.setAdapter(mAdapter);
            }
            @Override
            public void reuqestError(String code, String msg) {
                getView().showErrorMsg(code, msg);
            }
        });
    }
}
