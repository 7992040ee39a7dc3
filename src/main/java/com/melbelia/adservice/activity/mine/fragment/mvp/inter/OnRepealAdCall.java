/*
 * Callback for ad repeal that passes the request's string result to success.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.inter;

import com.norsarix.simgalibrary.base.BaseListener;

public interface OnRepealAdCall extends BaseListener {
    void success(String success);
}
