/*
 * Presenter for the comment screen, with two independent calls that each show the loading
 * indicator and clear it in both callbacks. post checks the typed text, sends it through the
 * information API and, on success, broadcasts an EventBus message and closes the screen. initFir
 * fetches an item's details and renders its title and content as HTML into two caller-supplied
 * text views.
 */
package com.melbelia.adservice.activity.information.mvp.presenter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.melbelia.adservice.activity.information.PostCommentActivity;
import com.melbelia.adservice.activity.information.bean.InformationListDetailstBean;
import com.melbelia.adservice.activity.information.bean.PostCommentBean;
import com.melbelia.adservice.activity.information.mvp.model.PostCommentModelImp;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import org.greenrobot.eventbus.EventBus;

public class PostCommentPresenter extends BasePresenter<PostCommentActivity, PostCommentModelImp> {

    public PostCommentPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected PostCommentModelImp getModel() {
        return new PostCommentModelImp();
    }

    public void post(EditText etComment, String infoId) {

        // Whitespace-only input such as "   " trims to "" and is rejected here like empty input,
        // with no request sent.
        if (TextUtils.isEmpty(etComment.getText().toString()) || etComment.getText().toString().trim().equals("")) {
            activity.showToast("评论内容不能为空");
        } else {
            activity.showLoading();
            // The untrimmed text is sent, so leading or trailing spaces reach the server as typed.
            ApiHelper.INFORMATION_Api.postComment(infoId, etComment.getText().toString())
                    .enqueue(new CallBack<PostCommentBean.ObjectBean>() {
                @Override
                public void success(PostCommentBean.ObjectBean r) {
                    activity.showToast("发表成功");
                    EventBus.getDefault().post(new MessageEvent("0x0004"));
                    // Loading is dismissed before finish so the dialog does not outlive the
                    // activity.
                    activity.dismissLoading();
                    activity.finish();
                }

                @Override
                public void fail(String errorCode, String msg) {
                    // On failure the screen stays open with the text intact, so the user can
                    // resend.
                    activity.showToast("发送失败");
                    activity.dismissLoading();
                }
            });
        }
    }

    public void initFir(String infoId, TextView tvUsername, TextView tvContent) {
        activity.showLoading();
        ApiHelper.INFORMATION_Api.loadInformationListDetails(infoId)
                .enqueue(new CallBack<InformationListDetailstBean.ObjectBean>() {
            @Override
            public void success(InformationListDetailstBean.ObjectBean r) {
                // The title, not a user name, goes into the first view; Html.fromHtml turns markup
                // tags into styled text.
                tvUsername.setText(Html.fromHtml(r.getTitle()));
                tvContent.setText(Html.fromHtml(r.getContent()));
                activity.dismissLoading();
            }

            @Override
            public void fail(String errorCode, String msg) {
                activity.showToast("网络错误");
                activity.dismissLoading();
            }
        });
    }
}
