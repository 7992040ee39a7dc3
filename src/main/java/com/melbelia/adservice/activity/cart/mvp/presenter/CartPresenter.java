/*
 * Drives the cart screen. loadDateFir keeps the adapter, the select-all checkbox, the count label
 * and the buy button, fetches the cart list and wires row taps and swipe deletes. Selection lives
 * in each entry's select flag, index counts the selected rows and isSelectAll tracks whether all
 * rows are selected. The handlers that change flags also update these counters, the checkbox icon,
 * the count label and the button's enabled state. loadDateFir must run before clearAll, delete,
 * refresh or the purchase branch of buy, since they use the stored views without a null check. buy
 * checks the deposit status first and then leads either to WeChat or Alipay deposit payment or to
 * date selection.
 */
package com.melbelia.adservice.activity.cart.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.CartFragment;
import com.melbelia.adservice.activity.cart.adapter.CartListAdapter;
import com.melbelia.adservice.activity.cart.mvp.model.CartModelImp;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.information.bean.CarListBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.utils.LogUtils;
import com.melbelia.adservice.widget.mine.PayTypeDialog;
import com.melbelia.adservice.widget.mine.SexTypeDialog;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.google.gson.Gson;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartPresenter extends BasePresenter<CartFragment, CartModelImp> {
    private CheckBox mSelectAll;
    private CartListAdapter mAdapter;
    private TextView mBtnMount;
    private HintDialog mDialog;
    /**
     * Number of entries whose select flag is true. The selection, delete and reset handlers here
     * keep it in step.
     */
    private int index = 0;
    /**
     * True when every row is selected. selectAll reads it to decide whether to select all rows or
     * clear them.
     */
    private boolean isSelectAll;
    /**
     * Enabled only while at least one row is selected, through setBtnBackground.
     */
    private BGButton button;

    public CartPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected CartModelImp getModel() {
        // Returns a new model on each call. CartModelImp declares no members.
        return new CartModelImp();
    }


    /**
     * Calling this again fetches the list again and replaces the rows. The row listeners are
     * registered anew on each successful load.
     */
    public void loadDateFir(RecyclerView mRv, final CartListAdapter adapter, final CheckBox mCbCheckAll, final TextView mBtnMount, BGButton button) {
        //首先保存adapter等控件到presenter，以便修改选中状态
        this.button = button;
        // These assignments must come before clearAll, which dereferences mAdapter and mSelectAll.
        this.mAdapter = adapter;
        this.mSelectAll = mCbCheckAll;
        this.mBtnMount = mBtnMount;
        // The rows are replaced by unselected ones, so the selection count starts again at 0.
        clearAll();

        // Everything that touches the rows runs in the success callback. The RecyclerView
        // therefore gets its layout manager and adapter only after a successful response.
        ApiHelper.Car_Api.loadCarList("1", "100").enqueue(new CallBack<List<CarListBean.ObjectBean>>() {
            @Override
            public void success(final List<CarListBean.ObjectBean> list) {
                LogUtils.e(list.size());
                // Clearing first makes a reload replace the rows instead of appending to them.
                mAdapter.getData().clear();
                mAdapter.addData(list);

                adapter.setSwipRightOnClick(new CartListAdapter.swipRightOnClick() {
                    @Override
                    public void OnClick(final int postion,final CarListBean.ObjectBean objectBean) {
                        // A confirmation dialog guards the swipe delete, and the row is removed
                        // only when the user confirms.
                        mDialog = new HintDialog(activity,"提示","确定移除"+objectBean.getName()+"?",new String[]{"取消","确定"});
                        mDialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                // The single id goes through the same comma-separated delete call
                                // that the bulk delete uses.
                                delete(objectBean.getId());
                                adapter.remove(postion);
                                // index drops only if the removed row was counted, which keeps it
                                // equal to the number of selected rows.
                                if (objectBean.isSelect()) {
                                    index--;
                                }
                                // The index > 0 guard stops an emptied list from counting as all
                                // selected. Removing the only row, unselected, leaves size 0 and
                                // index 0 and gives false. With 3 rows and 2 selected, removing
                                // the unselected one gives 2 == 2 and true.
                                isSelectAll = index > 0 && index == adapter.getData().size();
                                Drawable drawableRight = activity.getResources().getDrawable(isSelectAll ? R.mipmap.list_bth_select_pre : R.mipmap.list_bth_select);
                                mCbCheckAll.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
                                mBtnMount.setText("已选中："+String.valueOf(index));
                                setBtnBackground(index);
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        mDialog.show();
                    }
                });

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        // The tap toggles the tapped entry's flag and moves index by one in the
                        // matching direction.
                        CarListBean.ObjectBean item = (CarListBean.ObjectBean) quickAdapter.getData().get(position);
                        if(item.isSelect()==false){
                            index++;
                            item.setSelect(true);
                            // All-selected is set only when this tap selects the last unselected
                            // row, e.g. the third selection on a 3-row list makes index 3 == size
                            // 3.
                            if(index==quickAdapter.getData().size()){
                                isSelectAll=true;
                                Drawable drawableRight = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
                                mCbCheckAll.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
                            }

                        }else{
                            index--;
                            item.setSelect(false);
                            // Any deselection means not all rows are selected, so the flag and
                            // icon are cleared without comparing counts.
                            isSelectAll=false;
                            Drawable drawableRight = activity.getResources().getDrawable(R.mipmap.list_bth_select);
                            mCbCheckAll.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
                        }
                        setBtnBackground(index);
                        mBtnMount.setText("已选中："+String.valueOf(index));
                        // A full refresh, so convert redraws the tapped row's icon from its new
                        // flag.
                        quickAdapter.notifyDataSetChanged();
                    }
                });

                mRv.setLayoutManager(new LinearLayoutManager(activity));
                mRv.setAdapter(adapter);
                // The empty view is inflated against the list's parent only for layout parameters
                // and is not attached. The adapter shows it when the data is empty.
                adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) mRv.getParent(), false));
            }

            @Override
            public void fail(String code, String message) {
                // Only a toast is shown here, and the rows and selection stay as clearAll left
                // them.
                activity.showToast("网络错误");
            }
        });

        // index is 0 here because of clearAll, so the label reads zero and the buy button starts
        // disabled.
        mBtnMount.setText("已选中："+String.valueOf(index));
        setBtnBackground(index);

    }

    /**
     * 设置按钮样式
     * @param i
     */
    private void setBtnBackground(int i){
        // Only toggles the enabled state: enabled for any nonzero count, disabled at 0.
        if (i != 0)
            button.setEnabled(true);
        else
            button.setEnabled(false);
    }

    /**
     * 所有选中事件
     */
    public void selectAll() {
        // Guards calls made before loadDateFir has stored the adapter.
        if (mAdapter == null) {
            return;
        }
        // The toggle follows isSelectAll rather than counting flags. With no rows, the first call
        // sets it true while index stays 0, so the next call takes the clearing branch.
        if (!isSelectAll) {
            for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                mAdapter.getData().get(i).setSelect(true);
            }
            // Every row is now selected, so the count is simply the row total.
            index = mAdapter.getData().size();
            Drawable drawableRight = activity.getResources().getDrawable(R.mipmap.list_bth_select_pre);
            mSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
            isSelectAll = true;

        } else {
            for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                mAdapter.getData().get(i).setSelect(false);
            }
            index = 0;
            Drawable drawableRight = activity.getResources().getDrawable(R.mipmap.list_bth_select);
            mSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
            isSelectAll = false;
        }
        mBtnMount.setText("已选中："+String.valueOf(index));
        mAdapter.notifyDataSetChanged();
        setBtnBackground(index);
    }

    /**
     * 子条目全不选事件
     */
    public void clearAll() {
        //子条目全部都不选事件
        if (mAdapter.getData().size()>0) {
            // Unlike selectAll there is no null check here, so loadDateFir must already have set
            // mAdapter and mSelectAll.
            for (CarListBean.ObjectBean objectBean : mAdapter.getData()) {
                if (objectBean.isSelect()) {
                    objectBean.setSelect(false);
                }
            }
        }
        // The counters and the icon are reset even when the list is empty.
        isSelectAll = false;
        index = 0;
        Drawable drawableRight = activity.getResources().getDrawable(R.mipmap.list_bth_select);
        mSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
        setBtnBackground(index);
        mAdapter.notifyDataSetChanged();


    }


    //购买功能
    public void buy(final CartListAdapter adapter) {

        // The user's info is fetched first, and its deposit status decides between the deposit
        // prompt and going on to date selection.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean userInfo) {
                // Status 2 leads to the deposit prompt. Any other value goes on with the purchase.
                if (userInfo.cashPledgeStatus == 2) {

                    final HintDialog dialog = new HintDialog(activity, "未交押金", "您需缴纳押金后方可购买广告牌。是否马上缴纳押金", new String[]{"取消", "确定"});
                    dialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            // The pay-type dialog's first option pays the deposit through WeChat
                            // and its second through Alipay.
                            PayTypeDialog dialog = new PayTypeDialog(activity);
                            dialog.setOnClickItem(new SexTypeDialog.onClickItem() {
                                @Override
                                public void onOneClick(String text) {

                                    ApiHelper.ORDER_Api.cashPledge("3").enqueue(new CallBack<String>() {
                                        @Override
                                        public void success(String response) {
                                            // The JSON response is parsed into TocodeurlBean,
                                            // whose fields are copied one for one into the WeChat
                                            // PayReq. sendReq then hands the request to WeChat.
                                            TocodeurlBean tocodeurlBean = new Gson().fromJson(response, TocodeurlBean.class);
                                            //微信支付

                                            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                                            PayReq request = new PayReq();
                                            request.appId = tocodeurlBean.getAppid();
                                            request.partnerId = tocodeurlBean.getPartnerid();
                                            request.prepayId = tocodeurlBean.getPrepayid();
                                            request.packageValue = tocodeurlBean.getPackageX();
                                            request.nonceStr = tocodeurlBean.getNoncestr();
                                            request.timeStamp = tocodeurlBean.getTimestamp();
                                            request.sign = tocodeurlBean.getSign();
                                            api.sendReq(request);

                                        }

                                        @Override
                                        public void fail(String code, String message) {
                                            activity.showToast("支付失败");
                                        }
                                    });
                                }

                                @Override
                                public void onTwoClick(String text) {

                                    // The response string is passed to Alipay's PayTask as the
                                    // order string.
                                    ApiHelper.ORDER_Api.cashPledge("2").enqueue(new CallBack<String>() {
                                        @Override
                                        public void success(final String response) {

                                            // 必须异步调用
                                            Thread payThread = new Thread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    // 构造PayTask 对象
                                                    PayTask alipay = new PayTask(activity);
                                                    // 调用支付接口，获取支付结果
                                                    String result = alipay.pay(response, true);
                                                    // This call runs on the worker thread, not the main
                                                    // thread, and carries the raw result string from
                                                    // PayTask.pay.
                                                    getView().aliPayResult(result);
                                                }
                                            });
                                            payThread.start();

                                        }

                                        @Override
                                        public void fail(String code, String message) {
                                            activity.showToast("支付失败");
                                        }
                                    });
                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                    dialog.show();
                } else {
                    // Selected rows are collected in list order into two strings, each id followed
                    // by a comma. For example, rows with ad ids 5 and 9 and ids 11 and 12 give
                    // "5,9," and "11,12,".
                    activity.showLoading();
                    List<CarListBean.ObjectBean> data = adapter.getData();
                    StringBuffer buffere = new StringBuffer();
                    StringBuffer bufferc = new StringBuffer();
                    for (CarListBean.ObjectBean objectBean : data) {
                        if (objectBean.isSelect() == true){
                            buffere.append(objectBean.getAdId());
                            buffere.append(",");
                            bufferc.append(objectBean.getId());
                            bufferc.append(",");
                        }
                    }

                    activity.dismissLoading();
                    // The ad ids and the row ids go to the date screen as two separate strings.
                    ChooseDateActivity.openActivity(activity, buffere.toString(), bufferc.toString());
                    // Selection is cleared after the screen is opened, so the cart shows nothing
                    // selected when the user comes back.
                    clearAll();
                }

            }

            @Override
            public void fail(String code, String message) {
                activity.showToast("网络错误");
            }
        });

    }

    //删除
    public void delete(SwipeMenuRecyclerView mRv) {
        // Nothing is removed or sent unless the user confirms.
        HintDialog dialog = new HintDialog(activity,"提示","确定删除选中的商品？",new String[]{"取消","确定"});
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                StringBuilder builder = new StringBuilder();
                // The loop walks from the end, so removing an entry shifts only rows already
                // visited and none is skipped.
                for (int i = mAdapter.getData().size(); i > 0; i--) {
                    CarListBean.ObjectBean objectBean = mAdapter.getData().get(i - 1);
                    if (objectBean.isSelect()) {
                        // Ids are collected in reverse list order, each followed by a comma. For
                        // example, rows A, B and C with A and C selected give C's id, then A's id,
                        // with a trailing comma.
                        builder.append(objectBean.getId());
                        builder.append(",");
                        mAdapter.getData().remove(objectBean);
                    }
                }

                // Rows are removed locally before the server call returns, and the request sends
                // all ids in one string.
                delete(builder.toString());
                // index is zeroed and clearAll runs because every selected row has just been
                // removed.
                index = 0;
                mBtnMount.setText("已选中："+String.valueOf(index));
                setBtnBackground(index);
                clearAll();
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void cancle() {

            }
        });
        dialog.show();

    }

    //删除多个订单
    private void delete(String ids) {
        // Loading stays on until either callback dismisses it.
        activity.showLoading();
        ApiHelper.Car_Api.deleteCarOrder(ids).enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                activity.showToast("删除成功");
                activity.dismissLoading();
                // Posts a MessageEvent on the default EventBus so subscribers elsewhere can react
                // to the deletion.
                EventBus.getDefault().post(new MessageEvent("0x0007"));
            }

            @Override
            public void fail(String code, String message) {
                // On failure only the loading indicator is dismissed, and no message is shown.
                activity.dismissLoading();

            }
        });

    }

    public void refresh() {
        // Empties the backing list. The next successful load in loadDateFir fills it again.
        mAdapter.getData().clear();
    }
}
