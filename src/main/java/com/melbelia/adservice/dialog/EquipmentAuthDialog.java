/*
 * Shows a device's code, name, area and detailed address from an EquipmentInfoBean in a centered,
 * full-width dialog. On confirm, it enqueues ApiHelper.ORDER_Api.saveEquipmentRecord with the
 * device id. The dialog dismisses right after enqueueing, so the callbacks run after it is gone
 * and use the Context stored from the constructor. On success, a HintDialog is shown, and its
 * positive callback opens AuthEquipmentManageActivity with that Context cast to MBaseActivity. On
 * failure, the server message is shown as a toast.
 */
package com.melbelia.adservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.AuthEquipmentManageActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.EquipmentInfoBean;
import com.melbelia.adservice.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.HashMap;

public class EquipmentAuthDialog extends Dialog {

    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressDetails)
    TextView addressDetails;
    @BindView(R.id.cancel)
    BGButton cancel;
    @BindView(R.id.sure)
    BGButton sure;

    private EquipmentInfoBean infobean;
    private Context context;
    private String equipmentId;
    /**
     * The layout is inflated and bound here, so the bean is read at once; a null bean throws in
     * this constructor. Each label is a fixed prefix followed by the bean value.
     */
    public EquipmentAuthDialog(@NonNull Context context,String id,EquipmentInfoBean bean) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        equipmentId = id;
        this.context = context;
        infobean = bean;
        setContentView(R.layout.dialog_equipment_auth);
        // Binding must follow setContentView, because the views are looked up in the decor view.
        ButterKnife.bind(this);
        code.setText("设备编号：" + bean.getEquipmentCode());
        name.setText("设备名称：" + bean.getName());
        address.setText("所在地区：" + bean.getAreaName());
        addressDetails.setText("详细地区：" + bean.getAddress());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        d.getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // On every start, the window is stretched to the display's full pixel width while keeping
        // its current height. The window background is then replaced with a fully transparent
        // color.
        window.setLayout(dm.widthPixels, p.height);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                break;
            case R.id.sure:
                HashMap<String,String>  map = new HashMap<>();
                // The request body holds only the device id passed to the constructor, under the
                // key equipmentId.
                map.put("equipmentId",equipmentId);
                ApiHelper.ORDER_Api.saveEquipmentRecord(map).enqueue(new CallBack<String>() {
                    @Override
                    public void success(String res) {

                            // The empty string is passed as the HintDialog's title.
                            HintDialog dialog = new HintDialog(context,"","授权成功",new String[]{
                                    "返回","查看设备"
                            });
                            dialog.setCallback(new HintDialog.Callback() {
                                @Override
                                public void callback() {
                                    AuthEquipmentManageActivity.open((MBaseActivity)context);
                                }

                                @Override
                                public void cancle() {

                                }
                            });
                            dialog.show();
                    }

                    @Override
                    public void fail(String errorCode, String message) {
                        ToastUtils.showToast(context,message);
                    }
                });
                break;
            default:
                break;
        }
        // Both buttons dismiss immediately; for sure, this happens before the server responds.
        dismiss();
    }
}
