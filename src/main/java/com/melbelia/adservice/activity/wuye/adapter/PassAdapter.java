/*
 * Renders PassInfo entries in item_pass rows: the community, a time range from the apply time to
 * the end time, and a status image chosen from five mipmaps by status codes 1 to 5. The class also
 * carries a static drawableToBitmap helper with the same body as NoticeAdapter's.
 */
package com.melbelia.adservice.activity.wuye.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.PassInfo;

import java.util.List;

public class PassAdapter extends BaseQuickAdapter<PassInfo, BaseViewHolder> {
    public PassAdapter(@Nullable List<PassInfo> data) {
        super(R.layout.item_pass, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassInfo item) {
        helper.setText(R.id.community,item.getUserCommunity());
        // Both times are joined with a tilde, so an apply time A and an end time B show as A~B.
        helper.setText(R.id.time,item.getApplyTime()+"~"+item.getEndTime());
        ImageView img= helper.getView(R.id.status);
        // Codes 1 to 5 map in order to wuye_pass_auth, wuye_pass_wait, wuye_pass_already,
        // wuye_pass_expire and wuye_passrefuse.
        switch (item.getStatus()){
            case 1:

                img.setImageResource(R.mipmap.wuye_pass_auth);
                break;
            case 2:

                img.setImageResource(R.mipmap.wuye_pass_wait);
                break;
            case 3:

                img.setImageResource(R.mipmap.wuye_pass_already);
                break;
            case 4:

                img.setImageResource(R.mipmap.wuye_pass_expire);
                break;
            case 5:

                img.setImageResource(R.mipmap.wuye_passrefuse);
                break;
        }
    }
    /**
     * Renders the drawable onto a new bitmap of its intrinsic width and height, choosing ARGB_8888
     * when the drawable may be translucent and RGB_565 when it is opaque.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),  // 取drawable的长宽
                drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);  // 取drawable的颜色格式
        Canvas canvas = new Canvas(bitmap);     // 建立对应bitmap的画布
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);      // 把drawable内容画到画布中
        return bitmap;
    }
}
