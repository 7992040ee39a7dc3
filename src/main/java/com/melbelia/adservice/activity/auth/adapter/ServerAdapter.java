/*
 * Shows ServerModel entries as item_server rows with each server's name. The status view is shown
 * only when HttpHelper.baseUrl starts with that server's URL, which marks the server in use.
 */
package com.melbelia.adservice.activity.auth.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.bean.ServerModel;
import com.norsarix.simgalibrary.http.HttpHelper;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<ServerModel, BaseViewHolder> {

    public ServerAdapter(@Nullable List<ServerModel> data) {
        super(R.layout.item_server, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerModel item) {
        helper.setText(R.id.server_name, item.getName());
        // Mark the server whose URL the current base URL starts with
        helper.getView(R.id.status).setVisibility(HttpHelper.baseUrl.startsWith(item.getUrl()) ? View.VISIBLE : View.INVISIBLE);
    }
}
