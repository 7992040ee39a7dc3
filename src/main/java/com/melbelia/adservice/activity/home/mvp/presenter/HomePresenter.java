/*
 * Runs the home fragment's network work: a deposit check that can lead into payment, loading
 * nearby boards and shops, and loading shop or equipment details. Each method enqueues ApiHelper
 * calls and reports either to the fragment through getView() or to the hosting activity's toast
 * and loading views. check fetches user info; when the deposit status is 2, it chains a hint
 * dialog, a pay-type dialog, a cashPledge request, and then either a WeChat PayReq or an Alipay
 * PayTask on a background thread. loadboardAndShop runs its two requests one after the other, so
 * both lists reach the fragment together.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.alipay.sdk.app.PayTask;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.mvp.model.HomeModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.EquipmentInfoBean;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.melbelia.adservice.bean.TocodeurlBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.widget.mine.PayTypeDialog;
import com.melbelia.adservice.widget.mine.SexTypeDialog;
import com.google.gson.Gson;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeFragment, HomeModelImp> {

    public HomePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected HomeModelImp getModel() {
        return new HomeModelImp();
    }

    public void check() {
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean data) {
                // Status 2 is the only value that opens the deposit prompt. Any other value does
                // nothing, and the cancle() callback is empty, so skipping the prompt also leaves
                // the screen unchanged.
                if (data.cashPledgeStatus==2){
                    final HintDialog hintDialog = new HintDialog(getView().getActivity(), "未交押金", "未缴纳押金将无法投放广告，为确保您能正常使用，建议先缴纳押金", new String[]{"跳过", "缴纳押金"});
                    hintDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {

                            PayTypeDialog dialog=new PayTypeDialog(getView().getActivity());
                            dialog.setOnClickItem(new SexTypeDialog.onClickItem() {
                                @Override
                                public void onOneClick(String type) {

                                    // The first pay option requests a deposit order with "3" and
                                    // gets back a JSON string. Gson parses it into TocodeurlBean,
                                    // and each of its fields is copied into the matching PayReq
                                    // field below.
                                    ApiHelper.ORDER_Api.cashPledge("3").enqueue(new CallBack<String>() {
                                        @Override
                                        public void success(String data) {
                                            Gson gson=new Gson();
                                            TocodeurlBean tocodeurlBean = gson.fromJson(data, TocodeurlBean.class);
                                            // The last argument of createWXAPI turns on signature
                                            // checking in the WeChat SDK. The return value of
                                            // sendReq is not checked here.
                                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getView().getActivity(), "YOUR_WECHAT_APP_ID", true);
                                            PayReq request = new PayReq();
                                            request.appId = tocodeurlBean.getAppid();
                                            request.partnerId = tocodeurlBean.getPartnerid();
                                            request.prepayId= tocodeurlBean.getPrepayid();
                                            request.packageValue = tocodeurlBean.getPackageX();
                                            request.nonceStr= tocodeurlBean.getNoncestr();
                                            request.timeStamp= tocodeurlBean.getTimestamp();
                                            request.sign= tocodeurlBean.getSign();
                                            msgApi.sendReq(request);
                                        }
                                        @Override
                                        public void fail(String code, String msg) {
                                            activity.showToast("支付失败");
                                        }
                                    });
                                }
                                @Override
                                public void onTwoClick(String type) {

                                    // The second pay option requests with "2" and hands the
                                    // response string to PayTask.pay unchanged, as the order
                                    // string.
                                    ApiHelper.ORDER_Api.cashPledge("2").enqueue(new CallBack<String>() {
                                        @Override
                                        public void success(String data) {

                                            // PayTask.pay blocks until payment ends, so it runs on
                                            // a new thread. aliPayResult is then called on that
                                            // background thread, so the fragment has to move any
                                            // UI work back to the main thread itself.
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(getView().getActivity());
                                                    String result = alipay.pay(data, true);
                                                    getView().aliPayResult(result);
                                                }
                                            };

                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();

                                        }
                                        @Override
                                        public void fail(String code, String msg) {
                                            activity.showToast("支付失败");
                                        }
                                    });

                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                    hintDialog.show();
                }


            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    public void loadboardAndShop(final double lon,final double lat) {
        activity.dismissLoading();
        ApiHelper.ORDER_Api.getNearBoardList(lon,lat).enqueue(new CallBack<List<BoardAndShopListBean.AdBoardListBean>>() {
            @Override
            public void success(final List<BoardAndShopListBean.AdBoardListBean> list) {

                // Shops are requested only after the board list succeeds, so a board failure skips
                // the shop request. The final callback passes both lists to showBoardAndShopMarker
                // in one call.
                ApiHelper.ORDER_Api.getNearShop(lon,lat).enqueue(new CallBack<List<BoardAndShopListBean.ShopListBean>>() {
                    @Override
                    public void success(List<BoardAndShopListBean.ShopListBean> listShop) {
                        activity.dismissLoading();
                        getView().showBoardAndShopMarker(list,listShop);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        activity.dismissLoading();
                        activity.showErrorMsg(code,msg);
                    }
                });
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showErrorMsg(code,msg);
            }
        });
    }

    public void loadShopDetail(int shopId,double distance) {
        activity.showLoading();
        // The ids and the distance are sent as strings. The current position comes from
        // HomeFragment's static longitude and latitude rather than from parameters, so those
        // fields must be set before this is called.
        ApiHelper.ORDER_Api.loadShopDetails(String.valueOf(shopId),String.valueOf(distance),HomeFragment.longitude+"",HomeFragment.latitude+"").enqueue(new CallBack<ListShopDetailsBean.ObjectBean>() {
            @Override
            public void success(ListShopDetailsBean.ObjectBean data) {
                activity.dismissLoading();
                getView().showShopDetail(data);
            }

            @Override
            public void fail(String code, String msg) {
                // A failure here only dismisses loading and shows no message, unlike
                // requestEquipmentInfo, which shows a toast.
                activity.dismissLoading();
            }
        });

    }

    public void requestEquipmentInfo(final String equipmentId) {
        activity.showLoading();
        ApiHelper.ORDER_Api.loadequipmentInfo(equipmentId).enqueue(new CallBack<EquipmentInfoBean>() {
            @Override
            public void success(EquipmentInfoBean data) {
                activity.dismissLoading();
                // equipmentId is passed back with the data so the fragment can tell which device
                // the result belongs to.
                getView().showEquipment(equipmentId,data);
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
                activity.dismissLoading();
            }
        });
    }
}
