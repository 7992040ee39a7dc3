/*
 * Butter Knife binder that fills MyPopWindow's two TextView fields from the popup's content view.
 * It attaches no listeners, because MyPopWindow sets its own.
 */
package com.melbelia.adservice.widget.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MyPopWindow_ViewBinding implements Unbinder {
    private MyPopWindow target;

    @UiThread
    public MyPopWindow_ViewBinding(MyPopWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
        target.tvNewmember = Utils.findRequiredViewAsType(source, R.id.tv_newmember, "field 'tvNewmember'", TextView.class);
        target.tvDeletemember = Utils.findRequiredViewAsType(source, R.id.tv_deletemember, "field 'tvDeletemember'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPopWindow target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewmember =null;
        target.tvDeletemember=null;
    }
}
