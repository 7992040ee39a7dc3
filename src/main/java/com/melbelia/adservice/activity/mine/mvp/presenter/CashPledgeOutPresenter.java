/*
 * Drives a deposit withdrawal screen: withdrawType lets the user pick one of three payout
 * channels, shows the matching input panel and records the choice in payType, and bankType fills
 * in the bank name for the card channel. apply then reads payType, checks that the two inputs of
 * the chosen channel are not empty, and requests the user profile. If the profile has no pay
 * password, a dialog offers to open the screen that sets one. Otherwise the pay password is asked
 * for and a withdrawal request is posted, and the activity finishes on success. No model object is
 * used; requests go straight through ApiHelper.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.ChangePayPwdActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.dialog.CommonDialog;
import com.melbelia.adservice.dialog.VerPayPwdDialog;
import com.melbelia.adservice.widget.mine.WithdrawBankTypeDialog;
import com.melbelia.adservice.widget.mine.WithdrawTypeDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.Map;

public class CashPledgeOutPresenter extends BasePresenter {
    /**
     * Channel chosen in withdrawType and read by apply. 0 means none chosen yet and blocks apply;
     * 1, 2 and 3 match the first, second and third case labels and the withdrawWay sent in the
     * request. A later pick overwrites it.
     */
    private int payType = 0;

    public CashPledgeOutPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BaseModelInter getModel() {
        // Returns no model; every request in this presenter goes through ApiHelper instead.
        return null;
    }

    /**
     * Opens the channel picker, and the listener captures the four views passed in. The choice
     * takes effect when the dialog reports it through onTwoClick, not when this method returns.
     */
    public void withdrawType(TextView tvWithdrawType, LinearLayout llWithdrawTypeAli, LinearLayout llWithdrawTypeWechat, LinearLayout llWithdrawTypeBank) {
        WithdrawTypeDialog dialog = new WithdrawTypeDialog(activity);
        dialog.setOnClickItem(new WithdrawTypeDialog.onClickItem() {
            @Override
            public void onTwoClick(String string) {
                if (string != null) {
                    // Each known label shows only its own panel, hides the other two, echoes the
                    // label and sets payType. For example, picking the third label leaves only
                    // llWithdrawTypeBank visible and sets payType to 3, which makes apply read the
                    // bank fields.
                    switch (string){
                        case "微信":
                            llWithdrawTypeWechat.setVisibility(View.VISIBLE);
                            llWithdrawTypeAli.setVisibility(View.GONE);
                            llWithdrawTypeBank.setVisibility(View.GONE);
                            tvWithdrawType.setText("微信");
                            payType = 1;
                            break;
                        case "支付宝":
                            llWithdrawTypeWechat.setVisibility(View.GONE);
                            llWithdrawTypeAli.setVisibility(View.VISIBLE);
                            llWithdrawTypeBank.setVisibility(View.GONE);
                            tvWithdrawType.setText("支付宝");
                            payType = 2;
                            break;
                        case "银行卡":
                            llWithdrawTypeWechat.setVisibility(View.GONE);
                            llWithdrawTypeAli.setVisibility(View.GONE);
                            llWithdrawTypeBank.setVisibility(View.VISIBLE);
                            tvWithdrawType.setText("银行卡");
                            payType = 3;
                            break;
                        // An unrecognised label falls back to channel 1 and shows its panel, but
                        // leaves the other panels' visibility and the text view as they were.
                        default:
                            llWithdrawTypeWechat.setVisibility(View.VISIBLE);
                            payType = 1;
                            break;
                    }
                } else {
                    // A null choice is treated as channel 1, with the full set of view updates.
                    payType = 1;
                    llWithdrawTypeWechat.setVisibility(View.VISIBLE);
                    llWithdrawTypeAli.setVisibility(View.GONE);
                    llWithdrawTypeBank.setVisibility(View.GONE);
                    tvWithdrawType.setText("微信");
                }
            }

            // The other dialog button does nothing, so payType keeps its previous value.
            @Override
            public void onOneClick() {

            }
        });
        dialog.show();
    }

    /**
     * Validates and submits a withdrawal for the channel in payType; only that channel's fields
     * are read, and etWithdrawBankType is used only for channel 3. All three branches run the same
     * chain of profile request, dialog and withdrawal request, and differ only in which inputs
     * fill the request.
     */
    public void apply(EditText etWithdrawAliAccount, EditText etWithdrawAliRealName,
                      EditText etWithdrawWechatRealName, EditText etWithdrawWechatAccount,
                      EditText etWithdrawBankRealName, EditText etWithdrawBankNumber, TextView etWithdrawBankType) {
        // Nothing has been picked in withdrawType yet, so there is no channel to validate against.
        if (payType == 0) {
            activity.showToast("请选择提现的方式");
            return;
        }

        if (payType == 1) {
            // Both inputs must be non-empty. The test is an exact comparison with the empty
            // string, so a value of only spaces passes and is sent as typed.
            if ("".equals(etWithdrawWechatRealName.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            if ("".equals(etWithdrawWechatAccount.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            // The profile is requested on every attempt to learn whether a pay password exists
            // before asking for it.
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean bean) {
                    // An empty payPassword means none is set. The withdrawal stops here and the
                    // user is offered the screen that sets one, after which apply has to be called
                    // again.
                    if (bean.payPassword.isEmpty()) {
                        new CommonDialog(activity, new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    ChangePayPwdActivity.open(activity);
                                }
                            }
                        }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现").setNegativeButton("暂不设置").setPositiveButton("立即设置").show();
                    } else {
                        // The verification dialog hands back what the user typed. The value is not
                        // checked here; it goes into the request as Paypassword.
                        VerPayPwdDialog dialog = new VerPayPwdDialog(activity);
                        dialog.setCallBack(new VerPayPwdDialog.CallBack() {
                            @Override
                            public void onFinshIn(String pwd) {
                                // Loading is shown before the request and dismissed in both
                                // callbacks, so the indicator is cleared whichever way the request
                                // ends.
                                activity.showLoading();
                                Map<String, Object> map = new HashMap<>();
                                // withdrawWay repeats payType, here 1.
                                map.put("withdrawWay", 1);
                                map.put("withdrawAccount", etWithdrawWechatAccount.getText().toString());
                                map.put("userName", etWithdrawWechatRealName.getText().toString());
                                map.put("Paypassword", pwd);
                                ApiHelper.ORDER_Api.cashPledgeMoney(map).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String mineOrder) {
                                        // On success the activity finishes, so the screen closes
                                        // and the entered details are discarded.
                                        activity.finish();
                                        activity.showToast("提现成功");
                                        activity.dismissLoading();
                                    }

                                    @Override
                                    public void fail(String status, String msg) {
                                        // The status and msg are not shown; the user sees only a
                                        // generic failure toast.
                                        activity.showToast("提现失败");
                                        activity.dismissLoading();
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void fail(String status, String msg) {
                    // A failed profile request is reported through showErrorMsg, and no password
                    // dialog opens.
                    activity.showErrorMsg(status, msg);
                }
            });
        }
        // The channels are tested with separate ifs rather than else-if. This works because no
        // branch changes payType before the next test.
        if (payType == 2) {
            // Channel 2 checks the account before the real name, the reverse of channel 1. Its
            // request is the same apart from withdrawWay 2 and these two fields.
            if ("".equals(etWithdrawAliAccount.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            if ("".equals(etWithdrawAliRealName.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean bean) {
                    if (bean.payPassword.isEmpty()) {
                        new CommonDialog(activity, new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    ChangePayPwdActivity.open(activity);
                                }
                            }
                        }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现").setNegativeButton("暂不设置").setPositiveButton("立即设置").show();
                    } else {
                        VerPayPwdDialog dialog = new VerPayPwdDialog(activity);
                        dialog.setCallBack(new VerPayPwdDialog.CallBack() {
                            @Override
                            public void onFinshIn(String pwd) {
                                activity.showLoading();
                                Map<String, Object> map = new HashMap<>();
                                map.put("withdrawWay", 2);
                                map.put("withdrawAccount", etWithdrawAliAccount.getText().toString());
                                map.put("userName", etWithdrawAliRealName.getText().toString());
                                map.put("Paypassword", pwd);
                                ApiHelper.ORDER_Api.cashPledgeMoney(map).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String mineOrder) {
                                        activity.finish();
                                        activity.showToast("提现成功");
                                        activity.dismissLoading();
                                    }

                                    @Override
                                    public void fail(String status, String msg) {
                                        activity.showToast("提现失败");
                                        activity.dismissLoading();
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void fail(String status, String msg) {
                    activity.showErrorMsg(status, msg);
                }
            });
        }
        // Channel 3 requires the holder name and card number but not the bank name. The bank name
        // is sent as whatever text etWithdrawBankType holds.
        if (payType == 3) {
            if ("".equals(etWithdrawBankRealName.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            if ("".equals(etWithdrawBankNumber.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean bean) {
                    if (bean.payPassword.isEmpty()) {
                        new CommonDialog(activity, new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    ChangePayPwdActivity.open(activity);
                                }
                            }
                        }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现").setNegativeButton("暂不设置").setPositiveButton("立即设置").show();
                    } else {
                        VerPayPwdDialog dialog = new VerPayPwdDialog(activity);
                        dialog.setCallBack(new VerPayPwdDialog.CallBack() {
                            @Override
                            public void onFinshIn(String pwd) {
                                activity.showLoading();
                                Map<String, Object> map = new HashMap<>();
                                map.put("withdrawWay", 3);
                                map.put("withdrawAccount", etWithdrawBankNumber.getText().toString());
                                map.put("userName", etWithdrawBankRealName.getText().toString());
                                // Only channel 3 adds bankName. It is read when the password is
                                // entered, so a bank picked after apply started is still included.
                                map.put("bankName", etWithdrawBankType.getText().toString());
                                map.put("Paypassword", pwd);
                                ApiHelper.ORDER_Api.cashPledgeMoney(map).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String mineOrder) {
                                        activity.finish();
                                        activity.showToast("提现成功");
                                        activity.dismissLoading();
                                    }

                                    @Override
                                    public void fail(String status, String msg) {
                                        activity.showToast("提现失败");
                                        activity.dismissLoading();
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void fail(String status, String msg) {
                    activity.showErrorMsg(status, msg);
                }
            });
        }

    }

    /**
     * Opens the bank picker and writes the chosen name into etWithdrawBankType, which apply later
     * sends as bankName; payType is left unchanged.
     */
    public void bankType(TextView etWithdrawBankType) {
        WithdrawBankTypeDialog dialog = new WithdrawBankTypeDialog(activity);
        // The bank dialog takes the listener type of WithdrawTypeDialog.
        dialog.setOnClickItem(new WithdrawTypeDialog.onClickItem() {
            @Override
            public void onTwoClick(String string) {
                if (string != null) {
                    etWithdrawBankType.setText(string);
                } else {
                    // A null choice falls back to a fixed default bank name rather than leaving
                    // the field unchanged.
                    etWithdrawBankType.setText("中国工商银行");
                }
            }

            @Override
            public void onOneClick() {

            }
        });
        dialog.show();
    }
}
