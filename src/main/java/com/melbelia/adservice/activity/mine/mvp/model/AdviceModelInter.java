/*
 * Package-private contract for sending advice text, with the outcome reported to an
 * OnSendCallBack.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnSendCallBack;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface AdviceModelInter extends BaseModelInter {
    void SendAdvice(String advice, OnSendCallBack listener);

}
