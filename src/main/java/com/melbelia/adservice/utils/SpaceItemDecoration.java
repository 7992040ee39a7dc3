/*
 * Adds spacing between the cells of a grid RecyclerView with spanCount columns, based on each
 * item's adapter position. The first row gets no top gap. Outer columns get space on their outer
 * edge and mid on their inner edge. The bottom offset is never set.
 */
package com.melbelia.adservice.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsarix.simgalibrary.utils.LogUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;
    private int mid;

    public SpaceItemDecoration(int space,int mid, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
        this.mid=mid;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);      //获取当前view在adapter中的位置
        LogUtil.i("getItemOffsets pos:" + pos);
        if (pos < spanCount) {
            outRect.top = 0;                                //第一排的view不设置top
        } else {
            outRect.top = space;
        }

        // With spanCount 3, position 4 gives m=1, a middle column with mid on both sides. Position
        // 5 gives m=2, so left is mid and right is space. When spanCount is 1, m is always 0, so
        // the first-column branch applies.
        int m = pos % spanCount;
        if (m == 0) {    //第一列
            outRect.left = space;
            outRect.right = mid;
        } else if (m == spanCount - 1) {                     //最后一列
            outRect.left = mid;
            outRect.right = space;
        } else {
            outRect.right = outRect.left = mid;   //第一列和最后一列以外的设置左右间隔为mid
        }

    }

}
