/*
 * Shows a bottom-anchored dialog that offers driving routes to one destination, given by the
 * latitude, longitude and address passed at construction, through whichever of three map apps are
 * installed. onCreate inflates the layout, binds three icon and label pairs, and stretches the
 * window to the screen width. It then checks the three packages in a fixed order and fills the
 * slots with the installed apps in that order. Each filled icon gets a click listener that
 * launches that app's route URI for the destination. If none of the apps is installed, a toast is
 * shown and the dialog dismisses itself.
 */
package com.melbelia.adservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;
import com.melbelia.adservice.utils.AppUtils;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectMapDialog extends Dialog {
    @BindView(R.id.iv1)
    ImageView mIv1;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.iv2)
    ImageView mIv2;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.iv3)
    ImageView mIv3;
    @BindView(R.id.tv3)
    TextView mTv3;
    private Context mContext;
    /**
     * These package names are also the case labels in MyApp's click switch, so they must stay
     * compile-time constants.
     */
    public static final String ALI_MAP_PAC = "com.autonavi.minimap";
    public static final String BAIDU_MAP_PAC = "com.baidu.BaiduMap";
    public static final String T_MAP_PAC = "com.tencent.map";
    private final double latitude;
    private final double longitude;
    private final String address;

    /**
     * The arguments are taken in order as latitude, longitude and destination address, and they
     * are logged together.
     */
    public SelectMapDialog(Context context, double bean, double bean1, String bean2) {
        super(context, R.style.BottomDialog);
        mContext = context;
        latitude = bean;
        longitude = bean1;
        address = bean2;
        LogUtil.e("A" + bean + "B" + bean1 + "C" + bean2);
    }

    /**
     * The order matters here: views exist only after setContentView, ButterKnife fills the fields
     * from those views, and initView then uses the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_map_dialog);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        init();
        initView();
    }

    /**
     * 初始化
     */
    private void init() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Makes the bottom-anchored window span the full screen width.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        params.alpha = 9;
        window.setAttributes(params);
    }

    private void initView() {
        // The packages are checked in a fixed order, and that order decides which slot each
        // installed app takes.
        List<MyApp> infoList = new ArrayList();
        if (AppUtils.isPackageInstalled(mContext, ALI_MAP_PAC)) {
            infoList.add(new MyApp(ALI_MAP_PAC));
        }
        if (AppUtils.isPackageInstalled(mContext, BAIDU_MAP_PAC)) {
            infoList.add(new MyApp(BAIDU_MAP_PAC));
        }
        if (AppUtils.isPackageInstalled(mContext, T_MAP_PAC)) {
            infoList.add(new MyApp(T_MAP_PAC));
        }
        if (infoList.size() != 0) {
            for (MyApp app : infoList) {
                app.icon = AppUtils.getAppIcon(mContext, app.packageName);
                app.name = AppUtils.getAppName(mContext, app.packageName);
            }
            // Installed apps fill the slots from the first one on. If only the second and third
            // packages are installed, they land in slots one and two, and slot three keeps its
            // layout contents with no click handler.
            for (int i = 0; i < infoList.size(); i++) {
                switch (i) {
                    case 0:
                        mIv1.setImageDrawable(infoList.get(i).icon);
                        mTv1.setText(infoList.get(i).name);
                        infoList.get(i).bindIv(mIv1);
                        break;
                    case 1:
                        mIv2.setImageDrawable(infoList.get(i).icon);
                        mTv2.setText(infoList.get(i).name);
                        infoList.get(i).bindIv(mIv2);
                        break;
                    case 2:
                        mIv3.setImageDrawable(infoList.get(i).icon);
                        mTv3.setText(infoList.get(i).name);
                        infoList.get(i).bindIv(mIv3);
                        break;
                }
            }
        } else {
            // This dismisses from within onCreate, so with no map app installed the dialog closes
            // right after it is built.
            Toast.makeText(mContext, mContext.getString(R.string.please_install_the_map), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    /**
     * An inner, non-static class, so its click handler can read the dialog's coordinates, address
     * and context.
     */
    class MyApp {
        public String packageName;
        public Drawable icon;
        public String name;

        public MyApp(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Setting the listener replaces any earlier one on the same view.
         */
        public void bindIv(ImageView iv) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (packageName) {
                        case ALI_MAP_PAC:
                            // Passes the stored latitude and longitude unchanged. The address is
                            // URI-encoded so that spaces and symbols do not break the query.
                            Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude
                                    + "&dname=" + Uri.encode(address) + "&dev=0&t=2"));
                            mContext.startActivity(i1);
                            break;
                        case BAIDU_MAP_PAC:
                            // Unlike the other two apps, Baidu gets coordinates that are first
                            // passed through AppUtils.map_hx2bd. Elements 0 and 1 of the result
                            // become the destination pair.
                            double[] latLng = AppUtils.map_hx2bd(StringUtil.toDouble(latitude), StringUtil.toDouble(longitude));
                            LogUtil.e("dsfadfa", JsonUtil.toJson(latLng));
                            Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=我的位置&mode=driving&src=" + Uri.encode(address) + "&destination=" + latLng[0] + "," + latLng[1]));
                            mContext.startActivity(i2);
                            break;
                        case T_MAP_PAC:
                            // The destination coordinates go unchanged into tocoord as
                            // latitude,longitude, and the start parameters are left empty.
                            Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive" +
                                    "&from=" +
                                    "&fromcoord=" +
                                    "&to=" + Uri.encode(address) +
                                    "&tocoord=" + latitude + "," + longitude +
                                    "&policy=0" +
                                    "&referer=appName"));
                            mContext.startActivity(i3);
                            break;
                    }
                }
            });
        }
    }

    public interface OnClick {
        void onClick(Dialog dialog, int value);
    }
}
