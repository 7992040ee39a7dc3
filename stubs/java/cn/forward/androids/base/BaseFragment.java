// Stand-in for the Androids library's BaseFragment (cn.forward.androids.base): inflates
// getViewId() once, runs firstInit the first time the view is created and init every time.
package cn.forward.androids.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    private View rootView;
    private boolean initialized;

    protected abstract int getViewId();

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract void init(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getViewId(), container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialized) {
            initialized = true;
            firstInit(savedInstanceState);
        }
        init(savedInstanceState);
    }
}
