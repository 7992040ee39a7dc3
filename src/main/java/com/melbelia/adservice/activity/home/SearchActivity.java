/*
 * Lets the user type a search term or reuse a recent one, then opens SearchResultActivity with the
 * term and a search type of 1 or 2. Recent terms live as one comma-joined string in the "history"
 * SharedPreferences file. getSearchHistory splits that string, saveSearchHistory rewrites it
 * newest first, and inithistory reloads it into dates, the list behind the tag adapter. init must
 * run before any history refresh or listener use, since it creates dates and tagAdapter.
 * searchType is shared state, set by the type dialog and read whenever a search starts.
 */
package com.melbelia.adservice.activity.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.mvp.presenter.SearchPresenter;
import com.melbelia.adservice.activity.home.mvp.view.SearchViewInter;
import com.melbelia.adservice.dialog.SearchTypeDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.KeyBoardUtils;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends MBaseActivity<SearchPresenter, SearchActivity> implements SearchViewInter {

    @BindView(R.id.tv_searchType)
    TextView mTvSearchType;
    @BindView(R.id.et_searchKey)
    EditText mEtSearchKey;
    @BindView(R.id.searchLayout)
    TagFlowLayout mSearchLayout;
    @BindView(R.id.recent)
    RelativeLayout recent;

    /**
     * Backing list of tagAdapter, which tag positions index into; it is assigned once in init and
     * only refilled in place by inithistory.
     */
    private List<String> dates;
    private TagAdapter tagAdapter;
    private HintDialog hintDialog;
    private SearchTypeDialog dialog;
    /**
     * Used both as the preferences file name and as the key of the stored string.
     */
    private final String HISTORY = "history";
    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, SearchActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchPresenter getPresenter() {
        return new SearchPresenter(mContext);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        KeyBoardUtils.showSoftInputFromWindow(mContext,mEtSearchKey);
        dates = new ArrayList<>();
        // The adapter is built on the dates list itself, so after dates changes, notifyDataChanged
        // is enough to redraw the tags.
        tagAdapter = new TagAdapter<String>(dates) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                BGButton textView = (BGButton) LayoutInflater.from(mContext).inflate(R.layout.item_tag,
                        parent, false);
                textView.setText(s);
                return textView;
            }
        };
        mSearchLayout.setAdapter(tagAdapter);
        inithistory();
    }

    @Override
    protected void initListener() {
        mSearchLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle = new Bundle();
                // position comes from the adapter built on dates, so it indexes the tag that was
                // tapped.
                bundle.putString("0x10",dates.get(position));
                bundle.putString("0x11",String.valueOf(searchType));
                SearchResultActivity.open(SearchActivity.this,bundle);
                return true;
            }
        });
        mEtSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The empty check runs before the action check, so any editor action on blank
                // input shows the toast and is consumed.
                if (mEtSearchKey.getText().toString().trim().isEmpty()){
                    showToast("搜索内容不能为空");
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) mEtSearchKey.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // All spaces are removed, not only the outer ones, so "red car " is saved and
                    // searched as "redcar". The history is reloaded right away so the new term
                    // shows first.
                    saveSearchHistory(mEtSearchKey.getText().toString().replaceAll(" ",""));
                    inithistory();
                    Bundle bundle = new Bundle();
                    bundle.putString("0x10",mEtSearchKey.getText().toString().replaceAll(" ",""));
                    bundle.putString("0x11",String.valueOf(searchType));
                    SearchResultActivity.open(SearchActivity.this,bundle);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Holds 1 or 2, set by the type dialog's two items. It defaults to 1 and is sent as a string
     * under "0x11".
     */
    private int searchType = 1;
    @OnClick({R.id.tv_searchType, R.id.btn_cancel, R.id.btn_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_searchType:
                dialog = new SearchTypeDialog(mContext);
                dialog.setOnClickItem(new SearchTypeDialog.onClickItem() {
                    @Override
                    public void onOneClick() {
                        mTvSearchType.setText("广告牌");
                        searchType = 1;
                    }

                    @Override
                    public void onTwoClick() {
                        mTvSearchType.setText("商户");
                        searchType = 2;
                    }
                });
                dialog.show();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_clean:
                // The history is cleared only if the dialog's confirm callback fires; cancel does
                // nothing.
                hintDialog = new HintDialog(mContext, "提示", "确定清除所有搜索历史？", new String[]{"取消", "确定"});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        clearSearchHistory();
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
                break;
        }
    }

    private void clearSearchHistory(){
        SharedPreferences sp = getSharedPreferences(HISTORY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // An empty string is stored rather than the key being removed; getSearchHistory then
        // returns [""], which inithistory treats as no history.
        editor.putString(HISTORY, "");
        editor.apply(); // 提交修改
        inithistory();
    }

    private void inithistory(){
        dates.clear();
        // String.split drops trailing empty strings, so a stored "a,b," reads as [a, b], while ""
        // reads as [""] and hides the recent section.
        if (getSearchHistory().get(0).equals("")){
            recent.setVisibility(View.GONE);
        }else {
            recent.setVisibility(View.VISIBLE);
            dates.addAll(getSearchHistory());
        }
        tagAdapter.notifyDataChanged();
    }

    /**
     * 获取搜索历史
     */
    private List<String> getSearchHistory() {
        SharedPreferences sp = getSharedPreferences(HISTORY, MODE_PRIVATE);
        String searchHistory = sp.getString(HISTORY, "");
        // The result always has at least one element, because splitting an empty string yields one
        // empty string.
        String[] histories = searchHistory.split(",");
        return new ArrayList<String>(Arrays.asList(histories));
    }

    /**
     * 保存搜索记录 - 即把记录写入.xml文件中
     */
    private void saveSearchHistory(String history) {
        // Empty terms are not stored.
        if (TextUtils.isEmpty(history)) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(HISTORY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        List<String> searchHistory = getSearchHistory();
        if (searchHistory.size() > 0) {
            // Scans from the end and removes only the first match it finds, then puts the term in
            // front. With "a,b,c," stored, saving "b" gives [a, c], then [b, a, c], written as
            // "b,a,c,".
            for (int i = searchHistory.size(); i > 0; i--) {
                if (searchHistory.get(i - 1).equals(history)) {
                    searchHistory.remove(i - 1);
                    break;
                }
            }
            searchHistory.add(0, history);
            // Each save adds at most one net entry, so removing the last one keeps at most ten
            // terms and drops the oldest.
            if (searchHistory.size() > 10) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            // Every entry gets a trailing comma. After a clear the list is [x, ""], which is
            // written as "x,," and read back as [x].
            StringBuilder builder = new StringBuilder();
            for (String s : searchHistory) {
                builder.append(s).append(",");
            }
            editor.putString(HISTORY, builder.toString());
        }else {
            editor.putString(HISTORY, history +",");
            editor.commit();
            return;
        }
        editor.apply(); // 提交修改
    }
}
