/*
 * Shopping-cart fragment that shows items through one CartListAdapter and hands loading,
 * selection, buying and deletion to CartPresenter. It reloads the list on every onResume and
 * whenever an EventBus MessageEvent tagged 0x0007 arrives. It registers with EventBus in init and
 * unregisters in onDestroy. An edit toggle swaps the submit button between buy and delete, and
 * isEdit records the current mode. Payment results arrive two ways: String events on the EventBus
 * show toasts, and aliPayResult posts to a Handler that fetches user info when the payment
 * succeeds.
 */
package com.melbelia.adservice.activity.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.adapter.CartListAdapter;
import com.melbelia.adservice.activity.cart.mvp.presenter.CartPresenter;
import com.melbelia.adservice.activity.cart.mvp.view.CartViewInter;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends MBaseFragment<CartPresenter, CartFragment> implements CartViewInter {
    @BindView(R.id.btn_edit)
    BGButton mBtnEdit;
    @BindView(R.id.rv_car_list)
    SwipeMenuRecyclerView mRv;
    @BindView(R.id.cb_check_all)
    CheckBox mCbCheckAll;
    @BindView(R.id.btn_mount)
    TextView mBtnMount;
    @BindView(R.id.btn_submit)
    BGButton mBtnSubmit;
    @BindView(R.id.btn_msg)
    ImageButton btnMsg;
    private CartListAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {

        // The isRegistered check keeps a repeated init from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This single adapter instance is passed to the presenter on every load and buy, so both
        // work on the same list data.
        adapter = new CartListAdapter();
        // Buying is the default submit action; the btn_edit toggle later replaces this listener.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.buy(adapter);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String tag = event.getMessage();
        // Only this tag triggers a refresh followed by a reload into the same views; other tags
        // are ignored.
        if (tag.equals("0x0007")) {
            presenter.refresh();
            presenter.loadDateFir(mRv, adapter, mCbCheckAll, mBtnMount, mBtnSubmit);
        }
    }

    /**
     * Receives every String posted on the EventBus, on the main thread; only pay_suc and pay_error
     * show a toast, and other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String result) {
        if (result.equals("pay_suc")) {
            showToast("充值成功");
        }
        if (result.equals("pay_error")) {
            showToast("充值失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init never loads data, so this call performs the first load as well as refreshing the
        // list each time the user returns to the screen.
        presenter.loadDateFir(mRv, adapter, mCbCheckAll, mBtnMount, mBtnSubmit);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to a fragment
        // that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 17:

                    String aliResult = (String) msg.obj;
                    // A result containing the substring 9000 counts as success, and anything else
                    // shows the payment-failed toast. On success, the loading indicator stays up
                    // until getUserInfo answers.
                    if (aliResult.contains("9000")) {
                        showLoading();
                        // The fetched user info is not stored; the call only gates the success
                        // toast, and on failure it hides the loading view without showing a
                        // message.
                        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                            @Override
                            public void success(UserInfoBean.ObjectBean response) {
                                dismissLoading();
                                showToast("缴纳成功");
                            }

                            @Override
                            public void fail(String errorCode, String msg) {
                                dismissLoading();
                            }
                        });
                    } else {
                        showToast("支付失败");
                    }

                    break;
            }
        }
    };

    /**
     * Wraps the result in a Message with what set to 17, so the handling runs on the Handler's
     * looper thread whatever thread calls this.
     */
    public void aliPayResult(String result) {
        Message message = new Message();
        message.what = 17;
        message.obj = result;
        handler.sendMessage(message);
    }

    @Override
    protected CartPresenter getPresenter() {
        return new CartPresenter(mContext);
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_cart;
    }

    /**
     * False is buy mode and true is delete mode; each btn_edit click flips it once, after the
     * buttons have been updated.
     */
    public boolean isEdit;

    @OnClick({R.id.iv_back, R.id.btn_msg, R.id.btn_edit, R.id.cb_check_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_msg:

                MessageCenterActivity.open(mContext);
                break;

            case R.id.btn_edit:
                // entering edit mode turns the submit button into a delete button
                if (!isEdit) {
                    mBtnEdit.setText("完成");
                    mBtnSubmit.setText("删除");
                    mBtnSubmit.setNormalSolid(getResources().getColor(R.color.red));
                    // Each branch installs a new listener along with the new label, so the submit
                    // button's action always matches the text it shows.
                    mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.delete(mRv);
                        }
                    });
                } else {
                    mBtnEdit.setText("编辑");
                    mBtnSubmit.setText("立即购买");
                    mBtnSubmit.setNormalSolid(getResources().getColor(R.color.main_color));
                    mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.buy(adapter);
                        }
                    });
                }

                // Because the flip comes after the branch, the branch tests the old mode: a first
                // click, with isEdit false, enters delete mode and leaves isEdit true.
                isEdit = !isEdit;
                break;
            case R.id.cb_check_all:
                // The select-all work is done entirely by the presenter, which received
                // mCbCheckAll through loadDateFir.
                presenter.selectAll();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }
}
