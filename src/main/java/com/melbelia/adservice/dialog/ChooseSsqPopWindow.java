/*
 * Shows a full-width popup with three vertical lists, each backed by its own adapter, and animates
 * its root layout's vertical offset when shown and before closing. Three of the show overrides
 * start an animation through popupAnim. dismiss starts a reverse animation, and the real
 * PopupWindow dismissal runs only from the animator's end callback. The isShowAniming and
 * isHideAniming flags are shared by these entry points and that callback, so a repeated call while
 * an animation runs does not start a second one. On API 24 and above, two drop-down overrides size
 * the popup from the anchor's on-screen rectangle before showing.
 */
package com.melbelia.adservice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melbelia.adservice.R;
import com.melbelia.adservice.dialog.adapter.AreaAdapter;
import com.melbelia.adservice.dialog.adapter.CityAdapter;
import com.melbelia.adservice.dialog.adapter.ProvinceAdapter;

public class ChooseSsqPopWindow extends PopupWindow {
    private Activity mContext;

    private LinearLayout llPopupRoot;
    private RecyclerView rvProvinceList;
    private RecyclerView rvCityList;
    private RecyclerView rvAreaList;


    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;




    /**
     * Set when a show animation starts and cleared in popupAnim's end callback.
     */
    private boolean isShowAniming;
    /**
     * Set when dismiss starts the hide animation and cleared just before the real dismissal in
     * popupAnim's end callback.
     */
    private boolean isHideAniming;

    public ChooseSsqPopWindow(Activity context) {
        // The content view starts as null and is set after inflation. Width matches the parent,
        // height wraps the content, and the final true makes the popup focusable.
        super(null, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        setTouchable(true);
        setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // inside them.
        setClippingEnabled(false);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_ssq, null);
        setContentView(contentView);

        llPopupRoot = contentView.findViewById(R.id.ll_choose_ssq);
        rvProvinceList = contentView.findViewById(R.id.rv_province_list);
        rvCityList = contentView.findViewById(R.id.rv_city_list);
        rvAreaList = contentView.findViewById(R.id.rv_area_list);

        // The adapters are created with no data here, so all three lists start empty.
        cityAdapter = new CityAdapter();
        provinceAdapter = new ProvinceAdapter();
        areaAdapter = new AreaAdapter();

        rvProvinceList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCityList.setLayoutManager(new LinearLayoutManager(mContext));
        rvAreaList.setLayoutManager(new LinearLayoutManager(mContext));

        rvProvinceList.setAdapter(provinceAdapter);
        rvCityList.setAdapter(cityAdapter);
        rvAreaList.setAdapter(areaAdapter);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The flag blocks a second show animation while one is still running.
        if (!isShowAniming) {
            isShowAniming = true;
            popupAnim(llPopupRoot, 0f, 1f, 300, true);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {

        // On API 24 and above, the height becomes the space below the anchor's visible bottom
        // edge. For example, a 1920 px display with the anchor ending at 400 px gives 1520 px.
        // This overload does not animate.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Width is the screen width minus four anchor widths, e.g. 1080 - 4 * 200 = 280 px.
            // A result that is not positive falls back to the full screen width.
            int w = anchor.getResources().getDisplayMetrics().widthPixels - rect.width()*4;
            setWidth(w > 0 ? w : WindowManager.LayoutParams.MATCH_PARENT);
        }

        super.showAsDropDown(anchor, xoff, yoff);
        // This animation also sets isShowAniming, so the end callback clears the same flag.
        if (!isShowAniming) {
            isShowAniming = true;
            popupAnim(llPopupRoot, 1f, 0f, 200, true);
        }



    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        if (!isShowAniming) {
            isShowAniming = true;
            popupAnim(llPopupRoot, 0f, 1f, 200, true);
        }
    }

    /**
     * The popup is not closed here. The 200 ms hide animation runs first, and its end listener
     * closes the window. A second call during that animation skips the animation but still runs
     * the alpha reset below.
     */
    @Override
    public void dismiss() {
        if (!isHideAniming) {
            isHideAniming = true;
            popupAnim(llPopupRoot, 1f, 0f, 200, false);
        }
        // The host activity's window alpha is reset to 1 on every call, including calls made while
        // the hide animation is still running.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }

    /**
     * Animates a value from start to end over period milliseconds and maps it to a vertical offset
     * of -height * (1 - ratio). A ratio of 1 leaves the view in place and 0 lifts it by its full
     * height; for example, height 600 and ratio 0.25 give -450 px. isShow decides which flag the
     * end callback clears and whether it closes the window.
     */
    private void popupAnim(final View target, float start, float end, int period, final boolean isShow){

        ValueAnimator anim = ValueAnimator.ofFloat(start, end).setDuration(period);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (float) animation.getAnimatedValue();
                target.setPivotX(0);
                target.setPivotY(target.getY());
                target.setTranslationY(-target.getHeight() * (1 - ratio));
            }
        });

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isShow) {
                    isHideAniming = false;
                    // Calls PopupWindow's own dismiss. Calling dismiss() here would enter the
                    // override again, where isHideAniming has just been cleared, and start another
                    // hide animation.
                    ChooseSsqPopWindow.super.dismiss();
                } else {
                    isShowAniming = false;
                }
            }
        });

        anim.start();
    }
}
