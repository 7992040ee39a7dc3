/*
 * Binds each ad placement record to a row of item_ad_put_record, showing its creation time, its
 * name with a board count, a play-time line, its title, a status label and a type label. convert
 * runs once per bound row. The status switch decides whether the cancel button shows. When it
 * does, the button is wired to the OnCancel callback set through setOnCancel, which receives the
 * record's ad code as a string. The three view fields are reassigned on every convert call, so
 * they hold only the current row's views.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;

public class AdPutRecordAdapter extends BaseQuickAdapter<AdPutRecordBean.ObjectBean, BaseViewHolder> {

    private TextView adPutRecordState;
    private Button adPutRecordCancel;
    private TextView adPutRecordType;

    public AdPutRecordAdapter() {
        super(R.layout.item_ad_put_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdPutRecordBean.ObjectBean item) {

        adPutRecordState = helper.getView(R.id.ad_put_record_state);
        adPutRecordCancel = helper.getView(R.id.ad_put_record_cancel);
        adPutRecordType = helper.getView(R.id.ad_put_record_type);

        helper.setText(R.id.ad_put_record_time, item.getCreateTime());
        // Joins the name with the board count, so a name "A" and adCount 3 read as "A等3个广告牌".
        helper.setText(R.id.ad_put_record_name, item.getAdName() + "等" + String.valueOf(item.adCount) + "个广告牌");
        TextView playTime = helper.getView(R.id.ad_put_record_play_time);


        String StartTime = "";
        String EndTime = "";
        //出租日期
        String[] split = item.rentTime.split(",");
        // Index 0 becomes the start, and every index from 2 upward overwrites the end, so the last
        // part wins. For example, "a,b,c,d" gives start "a" and end "d", and "b" and "c" are
        // dropped.
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                StartTime = split[i];
            }
            if (i >= 2) {
                EndTime = split[i];
            }
        }
        // The loop never reads index 1, so a two-part value needs this step: "a,b" gives start "a"
        // and end "b".
        if (split.length == 2) {
            EndTime = split[1];
        }

        // An empty start, such as an empty rentTime splitting to [""], clears the play time text.
        if (!TextUtils.isEmpty(StartTime)) {
            if (!TextUtils.isEmpty(EndTime)) {
                // Two parts are joined with a full-width comma, and three or more with "~". A
                // single part leaves the end empty, so only the start is shown.
                if (split.length == 2) {
                    playTime.setText("广告播放时间: " + StartTime + "，" + EndTime);

                } else {
                    playTime.setText("广告播放时间: " + StartTime + "~" + EndTime);

                }

            } else {
                playTime.setText("广告播放时间: " + StartTime);
            }
        } else {
            playTime.setText("");
        }


        helper.setText(R.id.ad_put_record_title, "广告标题: " + item.getAdTitle());
        // Statuses 1 and 2 show the cancel button, and 3 and 4 hide it. Any other status leaves
        // the label text and button visibility as the recycled view last had them.
        switch (item.getStatus()) {
            case 1:
                adPutRecordState.setText("待审核");
                adPutRecordCancel.setVisibility(View.VISIBLE);
                // The listener captures this row's item, so a click cancels the record bound at
                // that time.
                adPutRecordCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCancel != null) {
                            onCancel.Cancel(String.valueOf(item.getAdCode()));
                        }
                    }
                });
                break;
            case 2:
                adPutRecordCancel.setVisibility(View.VISIBLE);
                adPutRecordCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCancel != null) {
                            onCancel.Cancel(String.valueOf(item.getAdCode()));
                        }
                    }
                });
                adPutRecordState.setText("已通过");
                break;
            case 3:
                adPutRecordCancel.setVisibility(View.GONE);
                adPutRecordState.setText("已拒绝");
                break;
            case 4:
                adPutRecordCancel.setVisibility(View.GONE);
                adPutRecordState.setText("已撤销");
                break;
        }
        // Types outside 1 to 3 leave the type text from the previous binding.
        switch (item.getType()) {
            case 1:
                adPutRecordType.setText("广告类型: 文字广告");
                break;
            case 2:
                adPutRecordType.setText("广告类型: 图片广告");
                break;
            case 3:
                adPutRecordType.setText("广告类型: 视频广告");
                break;
        }


    }

    /**
     * Stays null until setOnCancel is called, and cancel clicks are ignored while it is null.
     */
    private OnCancel onCancel;

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public interface OnCancel {
        void Cancel(String adCode);
    }
}
