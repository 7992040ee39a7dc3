/*
 * Presenter base that holds its view weakly and its host activity strongly. attach stores the view
 * in a WeakReference and builds the model through getModel, so the model is created again on every
 * attach, and deAttach clears the reference. getView and isViewAttached read through the reference
 * and give null or false after a detach or once the view has been collected, so callers check
 * before using the view.
 */
package com.norsarix.simgalibrary.base;

import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends BaseViewInter, M extends BaseModelInter> {
    public MBaseActivity activity;
    private WeakReference<T> weakReference;
    protected M model;

    @SuppressWarnings("unchecked")
    public T getAty() {
        return (T) activity;
    }

    public BasePresenter(MBaseActivity activity) {
        this.activity = activity;
    }

    public void attach(T view) {
        weakReference = new WeakReference<>(view);
        model = getModel();
    }

    public void deAttach() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    public boolean isViewAttached() {
        // The log lines only trace the reference state; the result depends on the final check
        // alone.
        LogUtil.i("weakReference != null" + (weakReference != null));
        if (weakReference != null) {
            LogUtil.i("weakReference != null 2" + (weakReference
                    .get() != null));
            if (weakReference.get() != null) {
                LogUtil.i("weakReference.get() != null 2"
                        + weakReference.get().getClass());
            }
        }
        // True only while attached and before the view has been garbage collected.
        return weakReference != null && weakReference.get() != null;

    }

    public T getView() {
        if (weakReference != null) {
            LogUtil.i("getView==null----" + " 2"
                    + (weakReference
                    .get() != null));
            // Can still return null while attached, if the view has been collected.
            return weakReference.get();
        } else {
            LogUtil.i("getView==null----");
            return null;
        }
    }

    protected abstract M getModel();
}
