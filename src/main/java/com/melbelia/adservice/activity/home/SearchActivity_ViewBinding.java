/*
 * Connects a SearchActivity to its layout by looking up the type label, the search field, the tag
 * layout and the recent-history container. Clicks on the type label and on the cancel and clean
 * buttons are routed to onViewClicked. The three clickable views are kept in fields so that unbind
 * can remove their listeners and drop every reference it set.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvSearchType;
  private View btnCancel;
  private View btnClean;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is used as the lookup root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The type label is both a bound field and a click source, so it is looked up once and then
    // cast. The description names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_searchType, "field 'mTvSearchType' and method 'onViewClicked'");
    target.mTvSearchType = Utils.castView(view, R.id.tv_searchType, "field 'mTvSearchType'", TextView.class);
    tvSearchType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearchKey = Utils.findRequiredViewAsType(source, R.id.et_searchKey, "field 'mEtSearchKey'", EditText.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'mSearchLayout'", TagFlowLayout.class);
    target.recent = Utils.findRequiredViewAsType(source, R.id.recent, "field 'recent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clean, "method 'onViewClicked'");
    btnClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchType = null;
    target.mEtSearchKey = null;
    target.mSearchLayout = null;
    target.recent = null;

    tvSearchType.setOnClickListener(null);
    tvSearchType = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnClean.setOnClickListener(null);
    btnClean = null;
  }
}
