/*
 * Loads an existing user's profile into a member form and saves member edits or new bindings, each
 * through its own model call. initMemberInfo looks up the user by phone and fills the view fields
 * from the returned bean. editMemberUser and bindExistUser both require a non-empty name and
 * relation and join the optional phone list into one comma-separated string. The edit call sends a
 * map through the shared params field, while the bind call passes plain arguments. Each successful
 * save shows a toast, posts a MessageEvent to EventBus and finishes the activity, and loading and
 * error callbacks go to the view.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melbelia.adservice.activity.mine.NewMemberActivityB;
import com.melbelia.adservice.activity.mine.bean.NewMemberInfoBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.inter.OnBindExistUserCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnisExistUserCall;
import com.melbelia.adservice.activity.mine.mvp.model.NewMembersModelImp;
import com.melbelia.adservice.bean.ExistUserBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.utils.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewMemberBPresenter extends BasePresenter<NewMemberActivityB,NewMembersModelImp> {
    /**
     * Reused by successive editMemberUser calls, which rewrite or remove every key they send so
     * nothing stale is left; bindExistUser does not use it.
     */
    private Map<String, Object> params= new HashMap<>();

    public NewMemberBPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NewMembersModelImp getModel() {
        return new NewMembersModelImp();
    }

    public void initMemberInfo(String userPhone, CircleImageView tvNewMemberPhoto
            , TextView tvNewNickName, TextView tvNewMemberSex, TextView tvNewMemberBir
            , TextView tvNewMemberArea, TextView tvNewMemberFaceState, EditText etNewMemberName, EditText etNewMemberRelation) {

        // Display-only lookup: nothing is saved, and the name and relation fields passed in are
        // not filled here.
        model.isExistUser(userPhone, new OnisExistUserCall() {
            @SuppressLint("CheckResult")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(ExistUserBean bean) {
                // Only 0 counts as no face data on file; any other value shows the entered label.
                if(bean.getIsFaces()==0) {
                    tvNewMemberFaceState.setText("未录入");
                }else{
                    tvNewMemberFaceState.setText("已录入");
                }
                // 0 maps to the male label and every other value to the female one.
                if(bean.getSex()==0) {
                    tvNewMemberSex.setText("男");
                }else{
                    tvNewMemberSex.setText("女");
                }
                tvNewNickName.setText(bean.getNickname());

                tvNewMemberBir.setText(bean.getBirthTime());
                tvNewMemberArea.setText(bean.getAreaName());
                RequestOptions options = new RequestOptions();
                // Glide loads the avatar URL into the circular image view with default request
                // options.
                Glide.with(activity).load(bean.getAvatar()).apply(options).into(tvNewMemberPhoto);
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            // Any error, whatever its code, shows the same user-not-found toast.
            @Override
            public void reuqestError(String errorCode, String errorMsg) {
                getView().showToast("用户不存在");
            }
        });
    }

    /**
     * memberId identifies the member being edited; phones is optional and may be null or empty.
     */
    public void editMemberUser(Integer memberId, EditText etNewMemberName, EditText etNewMemberRelation, ArrayList<String> phones) {
        if (TextUtils.isEmpty(etNewMemberName.getText().toString())) {
            activity.showToast("请输入成员姓名");
            return;
        }
        if (TextUtils.isEmpty(etNewMemberRelation.getText().toString())) {
            activity.showToast("请输入成员关系");
            return;
        }
        // Phones are joined with commas and no trailing separator, so ["a", "b", "c"] gives
        // "a,b,c" and a single entry gives just that entry.
        if (phones!=null && phones.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < phones.size(); i++) {
                buffer.append("" + phones.get(i));
                if (i != phones.size() - 1) {
                    buffer.append(",");
                }
            }
            params.put("userPhones", buffer.toString());
        } else {
            // The key must be removed because params outlives the call, so a phone list from an
            // earlier edit would otherwise be sent again.
            params.remove("userPhones");
        }
        params.put("memberId", memberId);
        params.put("name", etNewMemberName.getText().toString());
        params.put("relation", etNewMemberRelation.getText().toString());
        model.editMemberUser(params, new OnNewCouponCall() {
            @Override
            public void success(String result) {
                activity.showToast("编辑成功");
                // Notifies EventBus subscribers with a fixed MessageEvent code before closing;
                // bindExistUser posts the same code.
                EventBus.getDefault().post(new MessageEvent("0x0001"));
                activity.finish();
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String errorCode, String errorMsg) {
                getView().showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    public void bindExistUser(String userPhone, EditText etNewMemberName, EditText etNewMemberRelation, ArrayList<String> phones) {
        if (TextUtils.isEmpty(etNewMemberName.getText().toString())) {
            activity.showToast("请输入成员姓名");
            return;
        }
        if (TextUtils.isEmpty(etNewMemberRelation.getText().toString())) {
            activity.showToast("请输入成员关系");
            return;
        }
        // The buffer is created outside the check, so with no phones an empty string is sent
        // rather than no value.
        StringBuffer buffer = new StringBuffer();
        if (phones!=null && phones.size() > 0) {
            for (int i = 0; i < phones.size(); i++) {
                buffer.append("" + phones.get(i));
                if (i != phones.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        // The name, relation, the user's phone and the joined phone list go to the model as
        // separate arguments.
        model.bindExistUser(etNewMemberName.getText().toString(), etNewMemberRelation.getText().toString(), userPhone, buffer.toString(), new OnBindExistUserCall() {
            @Override
            public void success(NewMemberInfoBean.ObjectBean bean) {
                getView().showToast("绑定成功");
                EventBus.getDefault().post(new MessageEvent("0x0001"));
                activity.finish();
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String errorCode, String errorMsg) {
                getView().showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
