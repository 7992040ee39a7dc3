/*
 * Lists and manages authorised devices. loadEquipmentList asks the model for the list, fills the
 * adapter, attaches a delete handler and binds the adapter to the RecyclerView with an empty view.
 * Deleting asks for confirmation in a HintDialog, sends the record id to the server and removes
 * the row once the server agrees. A load error switches the screen to its network error view.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.AuthEquipmentManageActivity;
import com.melbelia.adservice.activity.mine.adapter.AuthEquipmentManageAdapter;
import com.melbelia.adservice.activity.mine.adapter.bean.EquipmentBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnEquipmentCallBack;
import com.melbelia.adservice.activity.mine.mvp.model.AuthEquipmentManageModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class AuthEquipmentManagePresenter extends BasePresenter<AuthEquipmentManageActivity, AuthEquipmentManageModelImp> {

    /**
     * Reassigned on every delete tap, so it holds only the most recently created dialog.
     */
    private HintDialog mDialog;

    public AuthEquipmentManagePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AuthEquipmentManageModelImp getModel() {
        return new AuthEquipmentManageModelImp();
    }

    /**
     * The RecyclerView gets its layout manager, adapter and empty view only in the success
     * callback. If the load fails, the list stays unbound.
     */
    public void loadEquipmentList(AuthEquipmentManageAdapter adapter, RecyclerView rv) {
        model.loadEquipmentList(new OnEquipmentCallBack() {
            @Override
            public void success(Response<EquipmentBean> body) {
                // body.body() is the parsed Retrofit payload, and getObject gives the device list
                // that goes to the adapter.
                List<EquipmentBean.ObjectBean> response = body.body().getObject();
                activity.showContent();
                adapter.addData(response);
                // The handler is set again on each successful load. It captures this adapter, so
                // deletes act on the list it shows.
                adapter.setOnDeleteClick(new AuthEquipmentManageAdapter.OnDeleteClick() {
                    @Override
                    public void delete(EquipmentBean.ObjectBean equipmentBean, int postion) {
                        mDialog = new HintDialog(activity, "提示", "是否确定删除授权设备" + equipmentBean.getName(), new String[]{"取消", "确定"});
                        mDialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                HashMap<String, String> params = new HashMap<>();
                                // The record id, converted to a string under equipmentRecordId, is
                                // the only parameter sent.
                                params.put("equipmentRecordId", String.valueOf(equipmentBean.getId()));
                                ApiHelper.MINE_API.deleteEquipment(params).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String bean) {
                                        // Removes the row where the device currently sits,
                                        // and only after the server confirms the delete.
                                        int current = adapter.getData().indexOf(equipmentBean);
                                        // indexOf returns -1 when the item is no longer in the
                                        // data. The guard then skips the removal instead of
                                        // passing an invalid position.
                                        if (current >= 0) {
                                            adapter.remove(current);
                                        }
                                    }

                                    @Override
                                    public void fail(String code, String msg) {
                                        // When the delete fails, only a toast appears and the row
                                        // stays.
                                        activity.showToast(msg);
                                    }
                                });
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        mDialog.show();
                    }
                });
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);
                // The empty view is inflated against the RecyclerView's parent to get layout
                // params. attachToRoot is false so the adapter can place the view itself.
                adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) rv.getParent(), false));
            }

            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void reuqestError(String code, String msg) {
                // The error code is passed on, but the message is replaced with fixed
                // network-error text, and the screen switches to the error view.
                getView().showErrorMsg(code, "网络错误");
                getView().showNetworkErrorView();
            }
        });
    }
}
