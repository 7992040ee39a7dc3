/*
 * Shows one coupon list, picked by which key the arguments carry. newInstance stores one string
 * under the given key, and onResume checks for three known keys. The first key found decides the
 * first argument passed to MyCouponPresenter.loadCouponsList ("1", "2" or "3"). The list is
 * requested again on every resume, using the adapter built in init.
 */
package com.melbelia.adservice.activity.mine.fragment.mycoupon;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyCouponAdapter;
import com.melbelia.adservice.activity.mine.fragment.mvp.presenter.MyCouponPresenter;
import com.melbelia.adservice.activity.mine.fragment.mvp.view.MyCouponNotUseViewInter;
import com.norsarix.simgalibrary.activity.MBaseFragment;

public class MyCouponFragment extends MBaseFragment<MyCouponPresenter,MyCouponFragment>
        implements MyCouponNotUseViewInter{
    @BindView(R.id.rv_mycoupon_notuse)
    RecyclerView  mRv;
    private MyCouponAdapter mAdapter;

    /**
     * Only the key matters to onResume, which checks whether it is present; the stored flag value
     * is never compared.
     */
    public static MyCouponFragment newInstance(String key, String flag){
        Bundle bundle = new Bundle();
        bundle.putString(key,flag);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }
    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new MyCouponAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments, or with a key other than the three checked, nothing is requested.
        if (getArguments() != null) {
            // The keys are checked in order, so if several are present the first match wins; for
            // example, a bundle holding both "0x000005" and "0x000007" loads with "1".
            if (getArguments().getString("0x000005")!=null){
                presenter.loadCouponsList("1","1","10",mAdapter,mRv);
            }else if (getArguments().getString("0x000006")!=null){
                presenter.loadCouponsList("2","1","10",mAdapter,mRv);
            }else if (getArguments().getString("0x000007")!=null){
                presenter.loadCouponsList("3","1","10",mAdapter,mRv);
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mycouponnotuse;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected MyCouponPresenter getPresenter() {
        return new MyCouponPresenter(mContext);
    }
}
