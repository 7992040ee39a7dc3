package com.norsarix.simgalibrary.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.base.BaseViewInter;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.statusview.OnRetryListener;
import com.norsarix.simgalibrary.utils.statusview.StateLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类：标题栏、状态页、加载框、跳转，与 MBaseFragment 对应
 */
public abstract class MBaseActivity<T extends BasePresenter, V extends BaseViewInter> extends AppCompatActivity {
    private Unbinder unbinder;
    protected T presenter;
    protected MBaseActivity mContext;
    protected StateLayoutManager mStatusLayoutManager;
    protected ImageView mIvBack;
    protected TextView mTvTitle;
    protected TextView mTvRight;
    protected ImageView mIvRight;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(createContentView());
        if (isSetStatusBarDarkMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        unbinder = ButterKnife.bind(this);
        // several screens fill their bound views from the extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onGetBundle(extras);
        }
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attach((BaseViewInter) this);
        }
        init(savedInstanceState);
        initListener();
        AppManager.get().addActivity(this);
    }

    private View createContentView() {
        View content;
        if (isUseStatusView()) {
            mStatusLayoutManager = StateLayoutManager.newBuilder(this).contentView(getViewId())
                    .emptyDataView(R.layout.layout_emptydata).netWorkErrorView(R.layout.layout_networkerror)
                    .netWorkErrorRetryViewId(R.id.ll_network_error).errorView(R.layout.layout_error)
                    .onRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry() {
                            MBaseActivity.this.onRetry();
                        }
                    }).build();
            content = mStatusLayoutManager.getRootLayout();
        } else {
            content = LayoutInflater.from(this).inflate(getViewId(), null);
        }
        if (!isUseBaseTitleBar()) {
            return content;
        }
        View root = LayoutInflater.from(this).inflate(R.layout.layout_base_title, null);
        ((FrameLayout) root.findViewById(R.id.base_content)).addView(content,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIvBack = root.findViewById(R.id.iv_back);
        mTvTitle = root.findViewById(R.id.tv_title);
        mTvRight = root.findViewById(R.id.tv_right);
        mIvRight = root.findViewById(R.id.iv_right);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return root;
    }

    protected abstract T getPresenter();

    protected abstract int getViewId();

    protected abstract void onGetBundle(Bundle extras);

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract boolean isUseBaseTitleBar();

    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    protected boolean isUseStatusView() {
        return false;
    }

    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        super.setTitle(title);
    }

    public void setRightText(String text) {
        if (mTvRight != null) {
            mTvRight.setText(text);
            mTvRight.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setRightTvColor(ColorStateList color) {
        if (mTvRight != null) {
            mTvRight.setTextColor(color);
        }
    }

    public void setTvRightOnClickListener(View.OnClickListener listener) {
        if (mTvRight != null) {
            mTvRight.setOnClickListener(listener);
        }
    }

    public void setRightImage(int resId) {
        if (mIvRight != null) {
            mIvRight.setImageResource(resId);
            mIvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setIvRightOnClickListener(View.OnClickListener listener) {
        if (mIvRight != null) {
            mIvRight.setOnClickListener(listener);
        }
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableRes) {
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, drawableRes));
        return divider;
    }

    /**
     * There is no swipe-back layout in this app, so there is nothing to switch.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    public void startActivity(Bundle bundle, Class<?> clazz) {
        Intent i = new Intent(this, clazz);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivity(i);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void startForResult(Bundle bundle, int requestCode, Class<?> clazz) {
        Intent i = new Intent(this, clazz);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivityForResult(i, requestCode);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void finishSimple() {
        super.finish();
    }

    public void finishResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void finishResult(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean isCancelable) {
        if (isFinishing()) {
            return;
        }
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
        }
        mLoading.setCancelable(isCancelable);
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void showToast(Object tip) {
        Toast.makeText(this, String.valueOf(tip), Toast.LENGTH_SHORT).show();
    }

    public void showErrorMsg(String code, String msg) {
        showToast(msg);
        if ("5000104".equals(code) || "5000103".equals(code)) {
        } else if ("-10001".equals(code)) {
            showDataErrorView();
        } else {
            showNetworkErrorView();
        }
    }

    public void showContent() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showContent();
        }
    }

    public void showDataErrorView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showError();
        }
    }

    public void showNetworkErrorView() {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showNetWorkError();
        }
    }

    protected void onRetry() {
        showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (presenter != null) {
            presenter.deAttach();
        }
        AppManager.get().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
