/*
 * Lets the user search communities and pick one, returning it to the caller. The entered keyword
 * is sent with a page index through CommChosePresenter.getCommChoseList, and results come back to
 * loadCommListSuc or loadCommListFail. Tapping a row remembers it and opens
 * ActivityWuyeCourtDetailChose for result. When that screen returns RESULT_OK, the remembered
 * community is added under "I_K_3" to its reply, which is passed back as this screen's own result
 * before it finishes. keyWord and pageIndex are shared between the search, refresh, load-more and
 * failure paths.
 */
package com.melbelia.adservice.activity.wuye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.adapter.CommAdapter;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.CommChosePresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.CommChoseViewInter;
import com.melbelia.adservice.utils.EmptyViewUtils;
import com.melbelia.adservice.utils.SoftKeyBoard;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityWuyeCourtChose extends MBaseActivity<CommChosePresenter, ActivityWuyeCourtChose> implements CommChoseViewInter {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.txt_input)
    EditText txtInput;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    CommAdapter adapter;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    int pageIndex = 1;

    /**
     * Request code for the detail chooser; the caller's own code (35 from ActivityHouseholdCert)
     * is separate, since this one only matches replies to this activity.
     */
    static int CODE = 36;

    public static void launch(Activity activity, int code) {
        // Started for result with the caller's code, so the caller's onActivityResult receives
        // what this screen sets before finishing.
        activity.startActivityForResult(new Intent(activity, ActivityWuyeCourtChose.class), code);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_wuye_court_chose;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected CommChosePresenter getPresenter() {
        return new CommChosePresenter(mContext);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("社区选择");
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                pageIndex = 1;
                // Refresh forces the request even when the keyword is unchanged.
                load(true);
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search runs only when the text differs from the last requested keyword, and only
                // then does the page reset to 1 (in load).
                load(false);
            }
        });
        List<CommChoseInfo> l = new ArrayList<>();
        adapter = new CommAdapter(l);
        adapter.setHeaderAndEmpty(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field because onActivityResult has to attach it after the detail
                // screen returns.
                comminfo = (CommChoseInfo) ActivityWuyeCourtChose.this.adapter.getData().get(position);
                ActivityWuyeCourtDetailChose.launch(ActivityWuyeCourtChose.this, comminfo, CODE);
            }
        });
        // The adapter is attached to the list before the load-more listener is registered on the
        // same RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                // The next page belongs to the last requested keyword, not to unsent text.
                presenter.getCommChoseList(swipeContainer, pageIndex, keyWord);
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        // Called while the adapter still holds no rows.
        adapter.disableLoadMoreIfNotFullPage();
        // The first load always requests, since the initial "~" differs from the input text unless
        // the user's text is exactly "~". With an empty field, keyWord becomes "" and page 1 is
        // asked for.
        load(false);
        txtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                LogUtil.i("keyCode:" + keyCode);
                // Only the search IME action triggers a load and consumes the event; every other
                // action returns false and is left to the default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    SoftKeyBoard.hide(ActivityWuyeCourtChose.this, textView);
                    load(false);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Last keyword actually sent; used by the equality check in load and by load-more.
     */
    String keyWord = "~";

    // Skips the request when the keyword is unchanged, unless forced
    private void load(boolean auto) {
        String temp = txtInput.getText().toString();
        // Example: keyWord "park" and text "park" with auto false sends nothing. The same state
        // from a refresh sends "park" with pageIndex already set to 1 by onRefresh.
        if (!keyWord.equals(temp) || auto) {
            // A search (not forced) is for a new keyword, which starts from its first page.
            if (!auto) {
                pageIndex = 1;
            }
            // Stored before the request so a later load-more pages through this keyword.
            keyWord = temp;
            presenter.getCommChoseList(swipeContainer, pageIndex, keyWord);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    public void loadCommListSuc(List<CommChoseInfo> responseData) {
        LogUtil.i("responseData" + responseData.size());
        // An empty first page clears the previous rows and shows the empty view; later pages are
        // appended.
        if (pageIndex == 1) {
            if (responseData.size() == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.setNewData(responseData);
                } else {
                    adapter.setNewData(responseData);
                }
                adapter.setEmptyView(EmptyViewUtils.getView(this, null));
            } else {
                adapter.setNewData(responseData);
            }
        } else {
            adapter.addData(responseData);
        }
        // An empty page ends load-more; a non-empty page lets the footer ask for the next one.
        if (responseData.size() <= 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    CommChoseInfo comminfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE) {
            if (resultCode == RESULT_OK) {
                // The detail screen's reply intent is reused, so the caller receives the community
                // under "I_K_3" alongside whatever extras that screen put in it; a cancel leaves
                // this screen open.
                data.putExtra("I_K_3", comminfo);
                setResult(RESULT_OK, data);
                finish();
            }
        }

    }

    @Override
    public void loadCommListFail() {
        // Failure moves the load-more footer through end, complete and finally fail. A failed
        // next page is asked for again by the footer's retry, so its index steps back.
        if (pageIndex > 1) {
            // Example: page 3 fails, pageIndex drops to 2, and the footer's retry increments it
            // back to 3 for the same keyword.
            pageIndex--;
        }
        adapter.loadMoreEnd(true);
        adapter.loadMoreComplete();
        adapter.loadMoreFail();
    }
}
