/*
 * Main tab host that swaps fragments in one container and logs the user out when the account is
 * used elsewhere. init registers with EventBus and with the NIM auth observers, shows the home
 * fragment and starts the update check; onDestroy removes the observers and the update receiver.
 * Radio button changes and a pending cart request on resume both go through replaceFragment, which
 * creates each fragment once by class name and shows only that one. An online other client of type
 * 1 or 2, a status that will not auto-login, or the "0x00018" event all lead to logoutKuit, which
 * wipes stored credentials and push registrations and returns to login.
 */
package com.melbelia.adservice.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.cart.CartFragment;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.information.InformationFragment;
import com.melbelia.adservice.activity.main.mvp.presenter.MainPresenter;
import com.melbelia.adservice.activity.main.mvp.view.MainViewInter;
import com.melbelia.adservice.activity.mine.MineFragment;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.OpenDoorWithPhoneFragment;
import com.melbelia.adservice.activity.wuye.WuyeFragment;
import com.melbelia.adservice.app.AppUpdateCheck;
import com.melbelia.adservice.biz.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MBaseActivity<MainPresenter, MainActivity> implements MainViewInter {
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the toast.
     */
    private long lastTimePressed = 0;
    AppUpdateCheck appCheck;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    /**
     * Non-null means a cart switch is pending for the next onResume.
     */
    private String select;
    Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            if (onlineClients == null || onlineClients.size() == 0) {
                return;
            }

            // Only the first reported client is checked; any others in the list are ignored.
            OnlineClient client = onlineClients.get(0);
            // kick the other client only for these client types
            switch (client.getClientType()) {
                case 1:
                case 2:
                    // After a successful kick this device is logged out as well, see kuitLogin.
                    kuitLogin(client);
                    break;
                default:
                    break;
            }
        }
    };
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Only statuses from which the SDK will not reconnect by itself force the local
            // logout.
            if (code.wontAutoLogin()) {
                logoutKuit();
            }
        }
    };

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run before any event can reach onMessageEvent.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        // The home tab is shown directly because setting up the radio listener does not fire a
        // check change.
        replaceFragment(HomeFragment.class.getName());
        // Paired with registerObservers(false) in onDestroy so the NIM observers do not keep this
        // activity alive.
        registerObservers(true);
        appCheck = new AppUpdateCheck(this);
        appCheck.checkAppUpdate();
    }

    /**
     * Starts the activity with no extras.
     */
    public static void open(MBaseActivity context) {
        context.startActivity(null, MainActivity.class);
    }

    public static void open(MBaseActivity context, Bundle bundle) {
        context.startActivity(bundle, MainActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Messages are compared by exact string; any other event is ignored. "0x0008" (board
        // details' cart icon) shows the cart when Main comes back to the front.
        if (messageEvent.getMessage().equals("0x00018")) {
            logoutKuit();
        } else if (messageEvent.getMessage().equals("0x0008")) {
            select = messageEvent.getMessage();
        }
    }

    @Override
    protected void initListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mine tab gets the main-colour status bar, every other checked id a white
                // one.
                if (checkedId == R.id.rb_mine) {
                    StatusBarUtil.justChangeBarColor(mContext, mContext.getResources().getColor(R.color.main_color));
                } else {
                    StatusBarUtil.justChangeBarColor(mContext, mContext.getResources().getColor(R.color.white));

                }
                // An id not listed here only changes the status bar colour and leaves the shown
                // fragment as it was.
                switch (checkedId) {
                    case R.id.rb_main:
                        replaceFragment(HomeFragment.class.getName());
                        break;
                    case R.id.rb_information:
                        replaceFragment(InformationFragment.class.getName());
                        break;
                    case R.id.rb_open:
                        replaceFragment(OpenDoorWithPhoneFragment.class.getName());
                        break;
                    case R.id.rb_wuye:
                        replaceFragment(WuyeFragment.class.getName());
                        break;
                    case R.id.rb_mine:
                        replaceFragment(MineFragment.class.getName());
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (select != null) {
            replaceFragment(CartFragment.class.getName());
            // Cleared so later resumes do not jump to the cart again; the radio group's checked
            // button is left unchanged.
            select = null;
        }
    }

    protected void replaceFragment(String className) {
        // Each fragment is tagged with its class name, so the lookup finds at most one instance
        // per class.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            try {
                // Needs a public no-arg constructor; if creation fails the exception is printed,
                // nothing is added and the loop below hides every existing fragment.
                Object obj = Class.forName(className).newInstance();
                transaction.add(R.id.fragmentContainer, (Fragment) obj, className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A fragment added above is still pending and not in this list; it becomes visible when
        // the transaction commits because added fragments start shown.
        List<Fragment> fragmentsList = getSupportFragmentManager().getFragments();

        if (fragmentsList != null) {
            for (int i = 0; i < fragmentsList.size(); i++) {
                Fragment fragmentRusm = fragmentsList.get(i);
                if (fragmentRusm.getTag().equals(className)) {
                    transaction.show(fragmentRusm);
                } else {
                    transaction.hide(fragmentRusm);
                }
            }
        }

        // Allowing state loss lets the switch run after the state has been saved, for example from
        // onResume, without throwing; the change is then not restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    //双击返回退出app
    public void onBackPressed() {
        // Presses at 5000 ms and 5800 ms differ by 800, so the app exits; at 5000 and 6200 the gap
        // is 1200, so the timer restarts and the toast shows again.
        if (System.currentTimeMillis() - lastTimePressed < 1000) {
            finishSimple();
        } else {
            lastTimePressed = System.currentTimeMillis();
            showToast("再按一次退出");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appCheck != null) {
            // The receiver is unregistered and the handler reference dropped so the update check
            // cannot call back into a destroyed activity.
            if (appCheck.localBroadcast != null) {
                appCheck.localBroadcast.unregisterReceiver(appCheck.LocalBroadcastReceiver);
            }
            if (appCheck.appCheckHandler != null) {
                appCheck.appCheckHandler = null;
            }
        }
        registerObservers(false);
    }

    private void registerObservers(boolean register) {
        // The flag adds the observer when true and removes it when false, so both calls share one
        // path.
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    private void kuitLogin(OnlineClient client) {
        // onFailed and onException do nothing, so if the kick fails this session stays logged in.
        NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtil.e("JIA", "----踢人成功----");
                logoutKuit();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void logoutKuit() {
        showToast("您的账号在其他设备登录，请及时修改密码");
        // The in-memory session id and each stored login key are cleared so the next start does
        // not treat the user as logged in.
        HttpHelper.sessionid = "";
        Hawk.delete("authentication");
        Hawk.delete("is_login");
        Hawk.delete("wx_code");
        Hawk.delete("account");
        Hawk.delete("token");
        //取消极光推送的别名
        JPushInterface.deleteAlias(this, 10003);
        // user_id is not among the deleted keys, so it can still be read here to remove the push
        // account.
        XGPushManager.delAccount(this, Hawk.get("user_id", ""));
        DemoCache.clear();
        // NIM and the local cache are cleared before navigation so the login screen starts from an
        // empty session.
        NIMClient.getService(AuthService.class).logout();

        LoginActivity.open(mContext);
        // Login is opened first, then every other activity, this one included, is finished,
        // leaving login as the only screen.
        AppManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
        //清除bugly中记录的用户id
        CrashReport.setUserId("");
    }
}
