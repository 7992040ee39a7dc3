/*
 * Shows a merchant coupon list. Which list is requested is decided once, in init, rather than on
 * each resume. A key stored through newIntance selects "1", "2" or "3" for
 * MyCouponsMerAllPresenter.loadCouponMerchanListFir. With no arguments at all,
 * loadCouponMerchanListAllFir is called instead. Both calls share the adapter and RecyclerView
 * fields.
 */
package com.melbelia.adservice.activity.mine.fragment.mycouponMerchan;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyCouponMerchanAdapter;
import com.melbelia.adservice.activity.mine.fragment.mvp.presenter.MyCouponsMerAllPresenter;
import com.melbelia.adservice.activity.mine.fragment.mvp.view.MyCouponsMerAllInter;
import com.norsarix.simgalibrary.activity.MBaseFragment;

public class MyCouponsMerFragment extends MBaseFragment<MyCouponsMerAllPresenter,MyCouponsMerFragment>
        implements MyCouponsMerAllInter{

    @BindView(R.id.rv_coupon_merchan)
    RecyclerView  mRv;
    private MyCouponMerchanAdapter mAdapter;

    /**
     * Stores one string under the given key; init checks only whether one of three keys is
     * present.
     */
    public static MyCouponsMerFragment newIntance(String key, String type){
        Bundle bundle = new Bundle();
        bundle.putString(key,type);
        MyCouponsMerFragment fragment = new MyCouponsMerFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }
    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter is built before the presenter call so the loader gets a non-null adapter.
        mAdapter = new MyCouponMerchanAdapter();
        // Arguments that exist but hold none of the three keys lead to no request, unlike null
        // arguments, which load the full list.
        if (getArguments() != null) {
            if (getArguments().getString("0x000002")!=null){
                presenter.loadCouponMerchanListFir("1","1","10",mAdapter,mRv);
            }else if (getArguments().getString("0x000003")!=null){
                presenter.loadCouponMerchanListFir("2","1","10",mAdapter,mRv);
            }else if (getArguments().getString("0x000004")!=null){
                presenter.loadCouponMerchanListFir("3","1","10",mAdapter,mRv);
            }
        }else {
            presenter.loadCouponMerchanListAllFir("1","10",mAdapter,mRv);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mycoupon_merchan;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected MyCouponsMerAllPresenter getPresenter() {
        return new MyCouponsMerAllPresenter(mContext);
    }
}
