/*
 * A two-button confirmation dialog with a title and an optional subtitle. It is configured by
 * chained setters and applied to the views in onCreate. When the order flag is false, the two
 * buttons swap texts and colors, and the boolean passed to OnClick is inverted, so the callback
 * still gets true for whichever button carries the positive text. Every button press dismisses the
 * dialog, whether or not a listener is set.
 */
package com.melbelia.adservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.adservice.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnClick listener;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sub_title)
    TextView mSubTitle;
    @BindView(R.id.yes)
    TextView mYes;
    @BindView(R.id.no)
    TextView mNo;
    private String titleStr;
    private String subTitleStr;
    private String yesStr;
    private String noStr;
    /**
     * This must not be null, because initView and onClick unbox it.
     */
    private Boolean mOrder = true;

    public CommonDialog(Context context) {
        this(context, null);
    }

    public CommonDialog(Context context, OnClick onClick) {
        this(context, onClick, true);
    }

    public CommonDialog(Context context, OnClick onClick, Boolean order) {
        super(context, R.style.comment_dialog);
        mContext = context;
        listener = onClick;
        mOrder = order;
    }

    /**
     * The setters only store text. initView applies it in onCreate, which runs on the first show,
     * so they must be called before that.
     */
    public CommonDialog setTitle(String title) {
        titleStr = title;
        return this;
    }

    public CommonDialog setSubTitle(String subTitle) {
        subTitleStr = subTitle;
        return this;
    }

    public CommonDialog setPositiveButton(String yes) {
        yesStr = yes;
        return this;
    }

    public CommonDialog setNegativeButton(String no) {
        noStr = no;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_common);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A null or empty string keeps the layout's default text, and the subtitle keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        }
        if (!TextUtils.isEmpty(subTitleStr)) {
            mSubTitle.setVisibility(View.VISIBLE);
            mSubTitle.setText(subTitleStr);
        }
        if (!TextUtils.isEmpty(yesStr)) {
            mYes.setText(yesStr);
        }
        if (!TextUtils.isEmpty(noStr)) {
            mNo.setText(noStr);
        }
        // The swap uses whatever text is currently shown, including layout defaults. For example,
        // yes "OK" and no "Cancel" become yes "Cancel" in grey and no "OK" in the accent color.
        if (!mOrder){
            String stry=mYes.getText().toString();
            String strn=mNo.getText().toString();
            mYes.setText(strn);
            mYes.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            mNo.setText(stry);
            mNo.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
        mYes.setOnClickListener(this);
        mNo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                if (listener != null) {
                    // With mOrder false, the yes view shows the negative text, so it reports
                    // false.
                    listener.onClick(this, mOrder);
                }
                break;
            case R.id.no:
                if (listener != null) {
                    listener.onClick(this, !mOrder);
                }
                break;
            default:
                break;
        }
        // The dialog closes after every click, including one with no listener.
        dismiss();
    }

    public void setListener(OnClick dialogListener) {
        listener = dialogListener;
    }

    public interface OnClick {
        void onClick(Dialog dialog, boolean orderOrBack);
    }
}
