package com.norsarix.simgalibrary.utils.statusview;

public interface OnRetryListener {
    void onRetry();
}
