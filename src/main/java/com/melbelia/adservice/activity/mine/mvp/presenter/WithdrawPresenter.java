/*
 * Drives a withdrawal form: withdrawType records which of three payout ways the user picked and
 * shows the matching account panel, and apply checks the form for that way and submits it.
 * Submission is a chain of asynchronous calls: fetch the user info, ask for the pay password if
 * one is set (or offer to set one if not), then post the request through
 * ApiHelper.ORDER_Api.extractMone. The choice is held in payType between the two calls, so
 * withdrawType must run before apply. A successful withdrawal closes the activity; a failure shows
 * a message and leaves it open.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.ChangePayPwdActivity;
import com.melbelia.adservice.activity.mine.WithdrawActivity;
import com.melbelia.adservice.activity.mine.mvp.model.WithdrawModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.dialog.CommonDialog;
import com.melbelia.adservice.dialog.VerPayPwdDialog;
import com.melbelia.adservice.widget.mine.WithdrawTypeDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.Map;

public class WithdrawPresenter extends BasePresenter<WithdrawActivity, WithdrawModelImp> {

    /**
     * Payout way codes: 0 means none chosen yet, 1 is "微信", 2 is "支付宝", 3 is "银行卡". Only
     * withdrawType sets the field, and apply sends its value as withdrawWay.
     */
    private int payType = 0;

    public WithdrawPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected WithdrawModelImp getModel() {
        return new WithdrawModelImp();
    }

    /**
     * Maps the picked label to payType, shows only that way's account panel, and writes the label
     * into mEtWithdrawType. mWithdrawTypeDialog is passed in but not used here.
     */
    public void withdrawType(String type, LinearLayout mLlWechat, LinearLayout mLlAlipay, LinearLayout mLlBank,
                             TextView mEtWithdrawType, WithdrawTypeDialog mWithdrawTypeDialog) {
        if (type != null) {
            switch (type) {
                case "微信":
                    payType = 1;
                    mLlWechat.setVisibility(View.VISIBLE);
                    mLlAlipay.setVisibility(View.GONE);
                    mLlBank.setVisibility(View.GONE);
                    mEtWithdrawType.setText("微信");
                    break;
                case "支付宝":
                    payType = 2;
                    mLlWechat.setVisibility(View.GONE);
                    mLlAlipay.setVisibility(View.VISIBLE);
                    mLlBank.setVisibility(View.GONE);
                    mEtWithdrawType.setText("支付宝");
                    break;
                case "银行卡":
                    payType = 3;
                    mLlWechat.setVisibility(View.GONE);
                    mLlAlipay.setVisibility(View.GONE);
                    mLlBank.setVisibility(View.VISIBLE);
                    mEtWithdrawType.setText("银行卡");
                    break;
                // An unrecognised label falls back to code 1 and shows the "微信" panel. Unlike the
                // null case, it leaves the other panels' visibility and the label text as they
                // were.
                default:
                    payType = 1;
                    mLlWechat.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            payType = 1;
            mLlWechat.setVisibility(View.VISIBLE);
            mLlAlipay.setVisibility(View.GONE);
            mLlBank.setVisibility(View.GONE);
            mEtWithdrawType.setText("微信");
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with a toast: a way chosen,
     * money text entered, a positive currentMoney, then the two account fields for the chosen way.
     * Only after all pass does the asynchronous chain start, so apply returns before anything is
     * submitted.
     */
    public void apply(EditText etMoney, EditText mEtWithdrawAliAccount, EditText mEtWithdrawRealName, EditText mEtWithdrawWechatRealName, EditText mEtWithdrawWechatAccount, EditText mEtWithdrawBankRealName, EditText mEtWithdrawBankNumber, String currentMoney, TextView mEtWithdrawBankType) {
        if (payType == 0) {
            activity.showToast("请选择提现的方式");
            return;
        }
        // etMoney is only checked for being non-empty. The amount actually posted comes from
        // currentMoney.
        if ("".equals(etMoney.getText().toString())) {
            activity.showToast("请输入内容");
            return;
        }
      // Double.valueOf parses currentMoney. Text that is not a number throws
      // NumberFormatException, and null throws NullPointerException. For example, "0.00" parses to
      // 0.0 and is rejected here, while "12.5" passes.
      if(Double.valueOf(currentMoney) <= 0){
          activity.showToast("提现金额不能为0");
          return;
      }
        if (payType == 1) {//微信
            if ("".equals(mEtWithdrawWechatRealName.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            if ("".equals(mEtWithdrawWechatAccount.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            // The user info is fetched first to learn whether a pay password exists. Which dialog
            // appears next depends on it.
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean objectBean) {
                    // An empty payPassword means none is set. The user is offered the set-password
                    // screen and nothing is submitted, so apply must be tapped again after setting
                    // one.
                    if (objectBean.payPassword.isEmpty()) {
                        new CommonDialog(activity, new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    ChangePayPwdActivity.open(activity);
                                }
                            }
                        }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现")
                                .setNegativeButton("暂不设置")
                                .setPositiveButton("立即设置").show();
                    } else {
                        // VerPayPwdDialog collects the password and hands it to onFinshIn. Only
                        // then is the loading indicator shown and the request built.
                        VerPayPwdDialog dialog = new VerPayPwdDialog(activity);
                        dialog.setCallBack(new VerPayPwdDialog.CallBack() {
                            @Override
                            public void onFinshIn(String password) {
                                activity.showLoading();
                                // Keys are sent exactly as written, including the capitalised
                                // "Paypassword". withdrawWay is the string "1" for this branch.
                                Map<String, Object> params = new HashMap<>();
                                params.put("amount", currentMoney);
                                params.put("withdrawWay", 1 + "");
                                params.put("withdrawAccount", mEtWithdrawWechatAccount.getText().toString());
                                params.put("userName", mEtWithdrawWechatRealName.getText().toString());
                                params.put("Paypassword", password);
                                // On success the view is told first, then the loading indicator is
                                // dismissed and finish closes the screen. On failure the screen
                                // stays open with the loading cleared, so the user can try again.
                                ApiHelper.ORDER_Api.extractMone(params).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String s) {
                                        getView().withdrawSuc();
                                        activity.showToast("提现成功");
                                        activity.dismissLoading();
                                        activity.finish();
                                    }

                                    @Override
                                    public void fail(String error_code, String error_msg) {
                                        activity.showToast(error_msg);
                                        activity.dismissLoading();
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void fail(String error_code, String error_msg) {
                    // No loading indicator has been shown at this point, so a failed user-info
                    // call only needs to report the error.
                    activity.showErrorMsg(error_code,error_msg);
                }
            });

        } else if (payType == 2) {//支付宝
            // Same flow as the "微信" branch, but the account is checked before the real name and
            // both come from the Alipay fields.
            if ("".equals(mEtWithdrawAliAccount.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            if ("".equals(mEtWithdrawRealName.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean objectBean) {
                    if (objectBean.payPassword.isEmpty()) {
                        new CommonDialog(activity, new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    ChangePayPwdActivity.open(activity);
                                }
                            }
                        }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现")
                                .setNegativeButton("暂不设置")
                                .setPositiveButton("立即设置").show();
                    } else {
                        VerPayPwdDialog dialog = new VerPayPwdDialog(activity);
                        dialog.setCallBack(new VerPayPwdDialog.CallBack() {
                            @Override
                            public void onFinshIn(String password) {
                                activity.showLoading();
                                Map<String, Object> params = new HashMap<>();
                                // String.valueOf on a String returns the same text, so the amount
                                // matches what the other branches send.
                                params.put("amount", String.valueOf(currentMoney));
                                // withdrawWay "2" tells the request this is the "支付宝" way. For
                                // example, it sends withdrawAccount from mEtWithdrawAliAccount and
                                // userName from mEtWithdrawRealName.
                                params.put("withdrawWay", 2 + "");
                                params.put("withdrawAccount", mEtWithdrawAliAccount.getText().toString());
                                params.put("userName", mEtWithdrawRealName.getText().toString());
                                params.put("Paypassword", password);
                                ApiHelper.ORDER_Api.extractMone(params).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String s) {
                                        getView().withdrawSuc();
                                        activity.showToast("提现成功");
                                        activity.dismissLoading();
                                        activity.finish();
                                    }

                                    @Override
                                    public void fail(String error_code, String error_msg) {
                                        activity.showToast(error_msg);
                                        activity.dismissLoading();
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void fail(String error_code, String error_msg) {
                    activity.showErrorMsg(error_code,error_msg);
                }
            });

        } else if (payType == 3) {//银行卡
            // The bank branch checks the real name and the card number. The bank type is read from
            // its TextView later without a check here.
            if ("".equals(mEtWithdrawBankRealName.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            if ("".equals(mEtWithdrawBankNumber.getText().toString())) {
                activity.showToast("请输入内容");
                return;
            }
            ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                @Override
                public void success(UserInfoBean.ObjectBean objectBean) {
                    if (objectBean.payPassword.isEmpty()) {
                        new CommonDialog(activity, new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    ChangePayPwdActivity.open(activity);
                                }
                            }
                        }).setTitle("为确保您的财产安全，请设置支付密码后再申请提现")
                                .setNegativeButton("暂不设置")
                                .setPositiveButton("立即设置").show();
                    } else {
                        VerPayPwdDialog dialog = new VerPayPwdDialog(activity);
                        dialog.setCallBack(new VerPayPwdDialog.CallBack() {
                            @Override
                            public void onFinshIn(String password) {
                                activity.showLoading();
                                Map<String, Object> params = new HashMap<>();
                                params.put("amount", String.valueOf(currentMoney));
                                // withdrawWay "3" marks the bank-card way. Only this branch adds
                                // bankName, taken from mEtWithdrawBankType's text as it is shown.
                                params.put("withdrawWay", 3 + "");
                                params.put("Paypassword", password);
                                params.put("withdrawAccount", mEtWithdrawBankNumber.getText().toString());
                                params.put("bankName", mEtWithdrawBankType.getText().toString());
                                params.put("userName", mEtWithdrawBankRealName.getText().toString());
                                ApiHelper.ORDER_Api.extractMone(params).enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String s) {
                                        getView().withdrawSuc();
                                        activity.showToast("提现成功");
                                        activity.dismissLoading();
                                        // The screen closes only after a successful submission,
                                        // the same as in the other two branches.
                                        activity.finish();
                                    }

                                    @Override
                                    public void fail(String error_code, String error_msg) {
                                        activity.showToast(error_msg);
                                        activity.dismissLoading();
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void fail(String error_code, String error_msg) {
                    // As in the other branches, a failed user-info call reports the error and
                    // leaves the form open for another try.
                    activity.showErrorMsg(error_code,error_msg);
                }
            });
        }
    }

}
