/*
 * Popup with two member actions that slides its root layout in when shown and out before it
 * closes. Each show override calls the framework show first and then starts a value animation.
 * dismiss instead starts the reverse animation and calls the real dismiss only when that animation
 * ends. The isShowAniming and isHideAniming flags are shared between the overrides and the
 * animation's end listener, so a running animation is not started again. Item clicks go to an
 * optional listener set through setmOnItemClickListener.
 */
package com.melbelia.adservice.widget.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;

public class MyPopWindow extends PopupWindow {
    private Context mContext;
    /**
     * The view that every show and hide animation moves.
     */
    private LinearLayout llPopupRoot;
    /**
     * True from the start of a show animation until it ends, and blocks a second show animation
     * meanwhile.
     */
    private boolean isShowAniming;
    /**
     * True while the hide animation runs. Repeated dismiss calls are ignored until the animation
     * ends and the window really closes.
     */
    private boolean isHideAniming;
    @BindView(R.id.tv_newmember)
    TextView tvNewmember;
    @BindView(R.id.tv_deletemember)
    TextView tvDeletemember;

    private OnItemClickListener mOnItemClickListener;

    public MyPopWindow(Context context) {
        // Created without content and with focusable true, and its size wraps the content set
        // below.
        super(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        setTouchable(true);
        setOutsideTouchable(true);
        // With clipping disabled the popup can extend past the screen edges.
        setClippingEnabled(false);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_member_management, null);
        llPopupRoot = (LinearLayout) contentView.findViewById(R.id.ll_membermanagement);
        setContentView(contentView);
        // Binding must follow inflation, because it fills tvNewmember and tvDeletemember, which
        // the listeners below use.
        ButterKnife.bind(this, contentView);


        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each setSoftInputMode call replaces the stored mode, so ADJUST_RESIZE is the mode that
        // holds.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        tvNewmember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and without one a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.newmember();
                }
            }
        });
        tvDeletemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.deletemember();
                }

            }
        });

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The framework show runs first, so the root view is attached before it is animated.
        super.showAtLocation(parent, gravity, x, y);
        if (!isShowAniming) {
            isShowAniming = true;
            // A value from 0 to 1 over 300 ms slides the root down from one full height above its
            // place.
            popupAnim(llPopupRoot, 0f, 1f, 300, true);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (!isShowAniming) {
            isShowAniming = true;
            popupAnim(llPopupRoot, 0f, 1f, 300, true);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On Android N and above the width is set from the anchor before showing: screen width
        // minus four times the anchor's visible width, for example 1080 - 4 × 120 = 600 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int width = anchor.getResources().getDisplayMetrics().widthPixels;
            setWidth(width - rect.width() * 4);
        }
        super.showAsDropDown(anchor, xoff, yoff);
        if (!isShowAniming) {
            isShowAniming = true;
            // This overload and the four-argument one animate for 200 ms instead of 300.
            popupAnim(llPopupRoot, 0f, 1f, 200, true);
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

    @Override
    public void dismiss() {
        if (!isHideAniming) {
            isHideAniming = true;
            popupAnim(llPopupRoot, 1f, 0f, 200, false);
        }
    }

    /**
     * PopupWindow展示退出动画
     */
    private void popupAnim(final View rootView, float startValue, float endValue, int duration, final boolean isShow) {
        // Builds a float animator from startValue to endValue, and isShow selects which flag the
        // end listener clears.
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                rootView.setPivotX(0);
                rootView.setPivotY(rootView.getY());
                // Translation is -(1 - value) × height. With a height of 200, a value of 0.25
                // gives -150 and a value of 1 gives 0. The pivots only matter for scale or
                // rotation, not for translation.
                rootView.setTranslationY(-(1f - currentValue) * rootView.getHeight());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // On the hide path the flag is cleared and the window is closed through
                // super.dismiss. Calling this class's dismiss here would start another hide
                // animation instead.
                if (!isShow) {
                    isHideAniming = false;
                    MyPopWindow.super.dismiss();
                } else {
                    isShowAniming = false;
                }
            }
        });
        animator.start();
    }


    /**
     * Callbacks for the two menu items, and which one fires depends on the tapped TextView.
     */
    public interface OnItemClickListener {

        void newmember();

        void deletemember();
    }

}
