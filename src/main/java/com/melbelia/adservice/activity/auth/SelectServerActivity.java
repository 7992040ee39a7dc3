/*
 * Shows a pull-to-refresh list of servers loaded by SelectServerPresenter and switches the app to
 * the server the user taps. changeServer saves the choice in Hawk under "current_server", sets
 * HttpHelper's static server fields and resets ApiHelper's base URL. Tapping the current server
 * just closes the screen. If the user is logged in, a confirmation dialog first clears the
 * session, push, IM and cache state, then switches the server and opens LoginActivity. If the user
 * is logged out, the switch happens at once and the screen returns RESULT_OK to the caller that
 * started it with request code 23.
 */
package com.melbelia.adservice.activity.auth;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.adapter.ServerAdapter;
import com.melbelia.adservice.activity.auth.bean.ServerModel;
import com.melbelia.adservice.activity.auth.mvp.presenter.SelectServerPresenter;
import com.melbelia.adservice.activity.auth.mvp.view.ServerViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.biz.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectServerActivity extends MBaseActivity<SelectServerPresenter,SelectServerActivity> implements ServerViewInter {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    /**
     * Created in init with an empty list; loadServerListSuc replaces its data.
     */
    ServerAdapter adapter;
    private HintDialog hintDialog;

    public static void open(MBaseActivity activity){
        // The caller matches request code 23 in its result handler; RESULT_OK is set only on the
        // logged-out switch path.
        activity.startForResult(null, 23, SelectServerActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle){
        activity.startForResult(bundle,23, SelectServerActivity.class);
    }

    @Override
    protected SelectServerPresenter getPresenter() {
        return new SelectServerPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void onGetBundle(Bundle extras) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("切换服务器");
        // An empty list lets the adapter be attached before the network load returns.
        adapter = new ServerAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        recyclerView.setAdapter(adapter);
        // Lets a header stay visible when the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServerModel currentServer = (ServerModel) SelectServerActivity.this.adapter.getData().get(position);
                // changeServer stores baseUrl as url + "/", so a url of "x" becomes "x/". The
                // check below accepts the url with or without that slash and treats a tap on the
                // current server as no change, and the screen finishes without RESULT_OK.
                if (!(HttpHelper.baseUrl.equals(currentServer.getUrl())
                        || HttpHelper.baseUrl.equals(currentServer.getUrl() + "/"))){
                    //现在是否登录
                    if(Hawk.get("is_login", false)){
                        // Logged in: the switch waits for confirmation because the current session
                        // belongs to the old server.
                        hintDialog =new HintDialog(mContext, "确认切换服务器?", "切换服务器需要退出当前登录用户", new String[]{"取消", "确定"});
                        hintDialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                // Clears the in-memory session and the stored login keys first, so
                                // later requests to the new server do not carry the old session
                                // id.
                                HttpHelper.sessionid="";
                                Hawk.delete("authentication");
                                Hawk.delete("is_login");
                                Hawk.delete("wx_code");
                                Hawk.delete("account");
                                Hawk.delete("token");
                                JPushInterface.deleteAlias(SelectServerActivity.this, 10003);
                                XGPushManager.delAccount(SelectServerActivity.this,Hawk.get("user_id",""));
                                DemoCache.clear();
                                NIMClient.getService(AuthService.class).logout();
                                // The server is switched before LoginActivity opens, so HttpHelper
                                // already points at the new server when the login screen starts.
                                changeServer(currentServer);
                                LoginActivity.open(mContext);
                                AppManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        hintDialog.show();
                    }else {
                        // Logged out: there is no session to clear, so the server switches
                        // immediately and the caller is told with RESULT_OK.
                        changeServer(currentServer);
                        setResult(RESULT_OK);
                        finish();
                    }

                }else {
                    finish();
                }

            }
        });
       // Runs the first load; a pull to refresh calls the same method.
       loadData();
    }

    private void changeServer(ServerModel currentServer) {
        // Persists the four ServerModel fields together under one Hawk key.
        HashMap map = new HashMap<>();
        map.put("name", currentServer.getName());
        map.put("url", currentServer.getUrl());
        map.put("imgUrl", currentServer.getImgUrl());
        map.put("uploadType", currentServer.getUploadType());
        Hawk.put("current_server", map);
        HttpHelper.baseUrl = currentServer.getUrl()+"/";
        // Only baseUrl gets a trailing slash; imageUrl, uploadType and the name are stored exactly
        // as the server list gives them.
        HttpHelper.imageUrl = currentServer.getImgUrl();
        HttpHelper.uploadType = currentServer.getUploadType();
        HttpHelper.currentServerName = currentServer.getName();
        // Must come after baseUrl is assigned, because it passes the already-slashed
        // HttpHelper.baseUrl to ApiHelper.
        ApiHelper.resetBaseurl(HttpHelper.baseUrl);
    }

    @Override
    protected void initListener() {
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadData() {
        presenter.loadServerList();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    public void loadServerListSuc(List<ServerModel> mList) {
        // Stops the refresh spinner and replaces the whole list rather than appending to it.
        swipeContainer.setRefreshing(false);
        adapter.setNewData(mList);
    }

    @Override
    public void loadServerListFail() {
        // On failure the existing rows stay; the spinner is stopped and the adapter's load-more
        // state is marked ended and failed.
        swipeContainer.setRefreshing(false);
        adapter.loadMoreEnd(true);
        adapter.loadMoreComplete();
        adapter.loadMoreFail();
    }
}
