// Stand-in for DialogUtil's MyDialogListener (com.hss01248.dialog.interfaces): the buttons of an
// alert, first and second.
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {

    public abstract void onFirst();

    public abstract void onSecond();
}
