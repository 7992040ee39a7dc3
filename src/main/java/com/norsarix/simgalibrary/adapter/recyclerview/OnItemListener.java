/*
 * Click callback given to each view holder, receiving the clicked view and the adapter position.
 */
package com.norsarix.simgalibrary.adapter.recyclerview;

import android.view.View;

public interface OnItemListener {
    void onItem(View v, int position);
}
