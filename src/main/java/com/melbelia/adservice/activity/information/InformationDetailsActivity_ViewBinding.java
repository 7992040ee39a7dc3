/*
 * Binds the views of InformationDetailsActivity to its fields, wires the comment button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor looks views up from the
 * window's decor view, so it must run after the content layout is set. unbind clears each bound
 * field and the click listener and may run only once; a second call throws IllegalStateException.
 */
package com.melbelia.adservice.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
  private InformationDetailsActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View btnInformationCommentView;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(final InformationDetailsActivity target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_information_details, "field 'mRv'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, because it serves both as the field and as the click
    // target; the message names both in case the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_information_comment, "field 'mBtnInformationComment' and method 'onViewClicked'");
    target.mBtnInformationComment = Utils.castView(view, R.id.btn_information_comment, "field 'mBtnInformationComment'", BGButton.class);
    btnInformationCommentView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a fast double
    // tap does not open the comment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInformationDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_information_details_title, "field 'tvInformationDetailsTitle'", TextView.class);
    target.ivInformationDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_information_details_pic, "field 'ivInformationDetailsPic'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.mRv = null;
    target.mBtnInformationComment = null;
    target.tvInformationDetailsTitle = null;
    target.ivInformationDetailsPic = null;
    target.webView = null;

    btnInformationCommentView.setOnClickListener(null);
    btnInformationCommentView = null;
  }
}
