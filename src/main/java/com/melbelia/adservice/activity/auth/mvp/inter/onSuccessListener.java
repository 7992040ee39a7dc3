/*
 * Callback for requests where completing is the only result passed back.
 */
package com.melbelia.adservice.activity.auth.mvp.inter;

import com.norsarix.simgalibrary.base.BaseListener;

public interface onSuccessListener extends BaseListener {

    void onSuccessListener();

}
