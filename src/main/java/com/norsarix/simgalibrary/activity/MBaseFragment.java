/*
 * Base fragment that pairs each screen with a presenter and can wrap its layout in a state
 * switcher for content, empty, error and network-error views. onCreate casts the host to
 * MBaseActivity and attaches the presenter to this fragment, so the subclass must also implement
 * BaseViewInter; onDestroy detaches the presenter and releases the view bindings. The root view is
 * built once and kept in mRootView, so a fragment coming back from the back stack reuses the same
 * view tree. Subclasses supply the layout id, the presenter and the init hooks, and the
 * navigation, loading and toast helpers forward to the host activity.
 */
package com.norsarix.simgalibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.base.BaseViewInter;
import com.norsarix.simgalibrary.utils.statusview.OnRetryListener;
import com.norsarix.simgalibrary.utils.statusview.StateLayoutManager;

/**
 * Fragment基类
 */
public abstract class MBaseFragment<T extends BasePresenter, V extends BaseViewInter> extends Fragment {
    /**
     * Binding handle from onCreateView, released in onDestroy rather than onDestroyView.
     */
    private Unbinder unbinder;
    protected View mRootView;
    protected T presenter;
    /**
     * Set at the end of the first onActivityCreated, so firstInit runs once per fragment instance
     * while init and initListener run again each time the view is recreated.
     */
    protected boolean mIsCreated;
    /**
     * Host activity, cast in onCreate; every forwarding helper below dereferences it.
     */
    protected MBaseActivity mContext;
    /**
     * Non-null only when isUseStatusView returned true on the first setContentView; each show*View
     * method checks it for null.
     */
    protected StateLayoutManager mStatusLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the host activity extends MBaseActivity.
        mContext = (MBaseActivity) getActivity();
        presenter = getPresenter();
        // Throws ClassCastException unless the concrete fragment implements BaseViewInter.
        presenter.attach((BaseViewInter) this);
    }

    protected abstract int getViewId();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached root when one exists, so inflation and state-layout setup happen only
        // on the first call.
        View view = setContentView(inflater, getViewId());
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init and initListener run on every view creation, before the one-time firstInit.
        init(savedInstanceState);
        initListener();
        if (!mIsCreated) {
            firstInit(savedInstanceState);
        }
        mIsCreated = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * On the first call, with the status view on, the content layout is wrapped by
     * StateLayoutManager together with the empty, error and network-error layouts, and the retry
     * view in the network-error layout calls onRetry. Otherwise the layout is inflated plainly,
     * and later calls hand back the same view.
     */
    public View setContentView(LayoutInflater inflater, int viewId) {
        if (mRootView == null) {
            if (this.isUseStatusView()) {
                mStatusLayoutManager = StateLayoutManager.newBuilder(getContext()).contentView(viewId).emptyDataView(R.layout.layout_emptydata).
                        netWorkErrorView(R.layout.layout_networkerror).netWorkErrorRetryViewId(R.id.ll_network_error)
                        .errorView(R.layout.layout_error).onRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        MBaseFragment.this.onRetry();
                    }
                }).build();
                mRootView = mStatusLayoutManager.getRootLayout();
            } else {
                // Inflated without a parent, so the root element's layout_ attributes are not
                // resolved against the container.
                mRootView = inflater.inflate(viewId, null);
            }
        }

        // A cached root may still sit in the container from an earlier view creation; it is
        // detached because the framework throws IllegalStateException when adding a view that
        // already has a parent.
        ViewGroup viewGroup = (ViewGroup) mRootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mRootView);
        }
        return mRootView;
    }

    public View getContentView() {
        return mRootView;
    }


    protected void finish() {
        mContext.finish();
    }

    protected void finishSimple() {
        mContext.finishSimple();
    }

    public void finishResult(Intent intent) {
        mContext.finishResult(intent);
    }

    public void finishResult() {
        mContext.finishResult();
    }

    public void startActivity(Bundle bundle, Class<?> clazz) {
        mContext.startActivity(bundle, clazz);
    }

    /**
     * Started through the fragment so the result is delivered to this fragment's onActivityResult;
     * bundle may be null, and the slide transition is applied on the host afterwards.
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> clazz) {
        Intent i = new Intent(mContext, clazz);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivityForResult(i, requestCode);
        mContext.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void showLoading() {
        // The no-argument form shows a cancelable loading indicator.
        showLoading(true);
    }

    public void dismissLoading() {
        mContext.dismissLoading();
    }

    public void showLoading(boolean isCancelable) {
        mContext.showLoading(isCancelable);
    }

    public void showToast(int tip) {
        // tip is a string resource id, resolved to text before forwarding.
        mContext.showToast(getString(tip));
    }

    public void showToast(Object tip) {
        mContext.showToast(tip);
    }

    public void showErrorMsg(String code, String msg) {
        showErrorMsg(code, msg, false);
    }

    /**
     * msg is always toasted. With statusview true, code -10001 (the code CallBack reports for JSON
     * parse failures) shows the error view, the two listed codes change no view, and any other
     * code shows the network-error view. With statusview false, only the toast appears.
     */
    public void showErrorMsg(String code, String msg, boolean statusview) {
        showToast(msg);
        if ("5000104".equals(code) || "5000103".equals(code)) {
        } else if ("-10001".equals(code)) {
            if (statusview) {
                showDataErrorView();
            }
        } else {
            if (statusview) {
                showNetworkErrorView();
            }
        }
    }

    /**
     * This and the three methods below do nothing unless isUseStatusView returns true and the
     * state layout was built.
     */
    public void showContent() {
        if (isUseStatusView()) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showContent();
            }
        }
    }

    public void showDataEmptyView() {
        if (isUseStatusView()) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showEmptyData();
            }
        }
    }

    public void showDataErrorView() {
        if (isUseStatusView()) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showError();
            }
        }
    }

    public void showNetworkErrorView() {
        if (isUseStatusView()) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showNetWorkError();
            }
        }
    }

    /**
     * By default a retry only switches back to the content view; subclasses override it to reload.
     */
    protected void onRetry() {
        showContent();
    }


    /**
     * 初始化View
     */
    protected void initView(View view) {

    }

    protected abstract T getPresenter();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract void initListener();

    /**
     * Override to return true; it is read when the root is first built and again by every
     * show*View call.
     */
    protected boolean isUseStatusView() {
        return false;
    }


    /**
     * 返回键处理，默认不处理
     */
    protected boolean onBackKeyPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's weak reference, so its getView returns null from here
        // on.
        presenter.deAttach();
        unbinder.unbind();
    }


}
