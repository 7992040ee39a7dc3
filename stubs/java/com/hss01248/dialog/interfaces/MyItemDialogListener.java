// Stand-in for DialogUtil's MyItemDialogListener (com.hss01248.dialog.interfaces): an item of a
// bottom item dialog tapped.
package com.hss01248.dialog.interfaces;

public abstract class MyItemDialogListener {

    public abstract void onItemClick(CharSequence text, int position);
}
