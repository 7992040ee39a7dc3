/*
 * Screen with a phone-number field and a submit button. Tapping submit hands the EditText itself
 * to the presenter's checkUser, so reading and checking the number happen there. The activity only
 * sets its title and supplies its layout and presenter to the MBaseActivity base. Two open helpers
 * start it through the caller's startActivity, with or without a Bundle.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.NewMemberAPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.NewMemberAViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewMemberActivityA extends MBaseActivity<NewMemberAPresenter, NewMemberActivityA> implements NewMemberAViewInter {
    @BindView(R.id.et_newmember_phone)
    EditText etNewmemberPhone;
    @BindView(R.id.btn_submit)
    BGButton btnSubmit;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("新增成员");
    }

    @Override
    protected NewMemberAPresenter getPresenter() {
        return new NewMemberAPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_newmember_a;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity context) {
        context.startActivity(null, NewMemberActivityA.class);
    }

    public static void open(MBaseActivity context, Bundle bundle) {
        context.startActivity(bundle, NewMemberActivityA.class);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }


    /**
     * Bound to btn_submit by NewMemberActivityA_ViewBinding, which wraps the call in a debouncing
     * click listener.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        presenter.checkUser(etNewmemberPhone);

    }
}
