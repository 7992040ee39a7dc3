/*
 * Validates and posts a shop review, uploading any attached images first. saveComment rejects
 * empty text or a zero star score with a toast, then shows the loading view. With no images it
 * posts shopId, content and commentStars at once. Otherwise it uploads each file through
 * UploadHelper and posts only after every upload has returned a path, adding the joined paths as
 * picPath. A successful post dismisses loading, posts a MessageEvent on the default EventBus and
 * finishes the activity.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.activity.home.AddACommentActivity;
import com.melbelia.adservice.activity.home.mvp.model.AddACommentModelImp;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.saveShopCommentBean;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.widget.RatingBar;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddACommentPresenter extends BasePresenter<AddACommentActivity, AddACommentModelImp> {

    public AddACommentPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AddACommentModelImp getModel() {
        return new AddACommentModelImp();
    }


    /**
     * Takes the shop id and the live input widgets, and reads the widgets only when it builds the
     * request. imagelist holds local file paths; its size is read directly, so it must not be
     * null.
     */
    public void saveComment(String id, EditText mEtContent, RatingBar mRbCommentScore,List<String> imagelist) {

        // TextUtils.isEmpty checks only for zero length, so whitespace-only text gets past this
        // check. Both early returns happen before showLoading, so there is no loading view to
        // dismiss.
        if (TextUtils.isEmpty(mEtContent.getText().toString())){
            activity.showToast("内容不能为空");
            return;
        }
        // A star count of zero or less is refused, so the request always carries a positive
        // commentStars value.
        if (mRbCommentScore.getStarCountNum() <=0){
            activity.showToast("为商家评下分吧");
            return;
        }

        activity.showLoading();

        // Every upload callback shares this buffer. It builds up as "p1,p2," with a trailing
        // comma, in the order the successes arrive, which need not match list order.
        final StringBuffer picPaths = new StringBuffer();

        // A one-element array lets the anonymous callbacks change the counter, because Java only
        // allows captured locals that are effectively final.
        final int[] completed = {0};
        if (imagelist.size()>0){
            for (String image : imagelist) {
                File file = new File(image);
                UploadHelper.getInstance("article").upload(file).enqueue(new CallBack<String>() {
                    @Override
                    public void success(String path) {

                        picPaths.append(path);
                        picPaths.append(",");
                        completed[0]++;
                        // The comment is sent only once the success count equals the list size, so
                        // if any upload fails no comment is posted; the loading view is dismissed
                        // and a message is shown.
                        if (completed[0]==imagelist.size()){
                            Map<String, Object> massge=new HashMap<>();
                            massge.put("shopId",id);
                            // Both branches send the raw string.
                            massge.put("content", mEtContent.getText().toString());
                            massge.put("commentStars",String.valueOf(mRbCommentScore.getStarCountNum()));
                            // Drops the trailing comma. For example, if two uploads return "a" and
                            // then "b", the buffer holds "a,b," and picPath becomes "a,b". At
                            // least one path has been appended by this point, so the length is
                            // never zero.
                            massge.put("picPath",picPaths.substring(0,picPaths.length()-1));
                            ApiHelper.ORDER_Api.saveShopComment(massge).enqueue(new CallBack<saveShopCommentBean>() {
                                @Override
                                public void success(saveShopCommentBean bean) {
                                    activity.showToast("发表评论成功");
                                    activity.dismissLoading();

                                    // The event is posted before finish(), so subscribers on the
                                    // default EventBus receive it as the screen closes.
                                    EventBus.getDefault().post(new MessageEvent("0x00014"));
                                    activity.finish();
                                }

                                @Override
                                public void fail(String code, String msg) {

                                    // The failed post keeps the screen open so the user can retry.
                                    activity.showToast(msg);
                                    activity.dismissLoading();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(String code, String msg) {
                        // Each failed file shows its own toast and dismisses loading, even while
                        // other uploads are still running.
                        activity.showToast("图片上传失败");
                        activity.dismissLoading();
                    }
                });
            }

        }else {

            // The no-image branch sends the same three fields and leaves out the picPath key
            // entirely.
            Map<String, Object> massge=new HashMap<>();
            massge.put("shopId",id);
            massge.put("content",mEtContent.getText().toString());
            massge.put("commentStars",String.valueOf(mRbCommentScore.getStarCountNum()));
            ApiHelper.ORDER_Api.saveShopComment(massge).enqueue(new CallBack<saveShopCommentBean>() {
                @Override
                public void success(saveShopCommentBean bean) {

                    activity.showToast("发表评论成功");
                    activity.dismissLoading();
                    EventBus.getDefault().post(new MessageEvent("0x00014"));
                    activity.finish();
                }

                @Override
                public void fail(String code, String msg) {
                    activity.showToast(msg);

                    activity.dismissLoading();
                }
            });

        }



    }
}
