package com.melbelia.adservice.utils;

import android.os.CountDownTimer;
import android.view.View;

/**
 * A CountDownTimer that stops once the view it updates leaves the window, as when its screen
 * closes.
 */
public abstract class DetachingCountDownTimer extends CountDownTimer {

    public DetachingCountDownTimer(long millisInFuture, long countDownInterval, View view) {
        super(millisInFuture, countDownInterval);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
