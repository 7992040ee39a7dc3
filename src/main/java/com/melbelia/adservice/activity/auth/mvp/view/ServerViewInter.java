/*
 * View contract for a server list: loadServerListSuc receives the ServerModel list, and
 * loadServerListFail signals failure without passing any details.
 */
package com.melbelia.adservice.activity.auth.mvp.view;

import com.melbelia.adservice.activity.auth.bean.ServerModel;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface ServerViewInter extends BaseViewInter {

    void loadServerListSuc(List<ServerModel> model);

    void loadServerListFail();
}
