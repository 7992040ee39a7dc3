/*
 * Form for creating a pass slip. The user picks a type from a bottom dialog, picks start and end
 * times through the presenter's time picker, and types a description. The title bar's right text
 * submits: it checks that all four fields are filled, builds a map with the type code, both times,
 * the content and the community id from onGetBundle, and hands it to the presenter. On success it
 * posts an EventBus message and closes the screen; on failure it shows the server message.
 */
package com.melbelia.adservice.activity.wuye;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.mvp.presenter.PassAddPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.PassAddViewInter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivityWuyePassAdd extends MBaseActivity<PassAddPresenter, ActivityWuyePassAdd> implements PassAddViewInter {

    @BindView(R.id.et_pass_type_v)
    TextView passTypeV;
    @BindView(R.id.et_apply_time_v)
    TextView applyTimeV;
    @BindView(R.id.et_end_time_v)
    TextView endTimeV;
    @BindView(R.id.et_pass_desc)
    EditText passDesc;
    /**
     * Type code picked in the dialog; it is set together with the displayed type text, which is
     * what the submit check reads.
     */
    String type;

    @Override
    protected PassAddPresenter getPresenter() {
        return new PassAddPresenter(this);
    }

    /**
     * Community the pass is filed under, read from user_community_id in onGetBundle.
     */
    private int usercCommunityId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        usercCommunityId = bundle.getInt("user_community_id");
    }
    public static void open (MBaseActivity mActivity){
        mActivity.startActivity(null, ActivityWuyePassAdd.class);
    }

    public static void open (MBaseActivity mActivity,Bundle bundle){
        mActivity.startActivity(bundle, ActivityWuyePassAdd.class);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("新增放行条");
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order and stop at the first empty field, so only one toast
                // shows.
                String typeStr = passTypeV.getText().toString();
                if (TextUtils.isEmpty(typeStr)) {
                    showToast("请选择放行类型");
                    return;
                }
                if (TextUtils.isEmpty(applyTimeV.getText().toString())) {
                    showToast("请选择开始时间");
                    return;
                }
                String endTimeStr = endTimeV.getText().toString();
                if (TextUtils.isEmpty(endTimeStr)) {
                    showToast("请选择结束时间");
                    return;
                }
                String passDescStr = passDesc.getText().toString();
                if (TextUtils.isEmpty(passDescStr)) {
                    showToast("放行描述内容不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // type holds the code from types, not the displayed label; the times and the
                // content are put as the views' CharSequence text rather than as Strings.
                map.put("type", type);
                map.put("applyTime", applyTimeV.getText());
                map.put("endTime", endTimeV.getText());
                map.put("content", passDesc.getText());
                map.put("userCommunityId", usercCommunityId);
                presenter.passAdd(map);

            }
        });
        setRightText("提交");
    }

    // type codes sent to the server, indexed like the dialog items
    static final String[] types = new String[]{"1", "2", "3"};

    /**
     * Clicks on the two time rows open the presenter's picker, which writes into the given
     * TextView; the type row opens a cancelable bottom list.
     */
    @OnClick({R.id.et_pass_type, R.id.et_end_time, R.id.et_apply_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_apply_time:
                presenter.timePicker(applyTimeV);
                break;
            case R.id.et_end_time:
                presenter.timePicker(endTimeV);
                break;
            case R.id.et_pass_type:
                // StyledDialog is given this activity as its context before a dialog is built.
                StyledDialog.init(this);
                final List<CharSequence> list = new ArrayList<>();
                list.add("访客");
                list.add("车辆");
                list.add("物品");
                StyledDialog.buildBottomItemDialog(list, "取消", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // position picks the matching code, e.g. the second item gives types[1],
                        // which is "2"; the label also sets the description hint.
                        type = types[position];
                        passTypeV.setText(text.toString());
                        passDesc.setHint("请输入" + text.toString() + "信息");
                    }
                }).setMaxHeightPercent(0.5f).setCancelable(true, true).show();
                break;
        }
    }

    @Override
    public void loadPassAddSuc(String msg) {
        showToast("添加成功");
        LogUtil.i("loadPassAddSuc");
        // Broadcasts a MessageEvent so subscribers elsewhere can react before finish closes this
        // screen.
        EventBus.getDefault().post(new MessageEvent("0x00020"));
        finish();
    }

    @Override
    public void loadPassAddFail(String msg) {
        // Shows the presenter's message and keeps the form open so the user can submit again.
        showToast(msg);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pass_add;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
