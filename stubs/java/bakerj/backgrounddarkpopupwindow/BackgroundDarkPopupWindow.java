// Stand-in for BackgroundDarkPopupWindow (bakerj.backgrounddarkpopupwindow): a PopupWindow that,
// while shown, lays a dark colour over its activity's content below the view given to darkBelow
// (or over all of it), and takes it away on dismiss.
package bakerj.backgrounddarkpopupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BackgroundDarkPopupWindow extends PopupWindow {

    private int darkColor = Color.argb(0x80, 0, 0, 0);
    private View darkBelowView;
    private View darkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /** The dark layer's animation style; the stand-in's layer is not animated. */
    public void setDarkStyle(int style) {
    }

    public void setDarkColor(int color) {
        this.darkColor = color;
    }

    /** Darkens the whole content again, forgetting an earlier darkBelow. */
    public void resetDarkPosition() {
        darkBelowView = null;
    }

    public void darkBelow(View view) {
        darkBelowView = view;
    }

    @Override
    public void showAsDropDown(View anchor) {
        showDark(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        if (darkView != null && darkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) darkView.getParent()).removeView(darkView);
        }
        darkView = null;
        super.dismiss();
    }

    private void showDark(View anchor) {
        Activity activity = activityOf(anchor.getContext());
        if (activity == null || darkView != null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        int top = 0;
        if (darkBelowView != null) {
            int[] below = new int[2];
            int[] origin = new int[2];
            darkBelowView.getLocationInWindow(below);
            content.getLocationInWindow(origin);
            top = below[1] - origin[1] + darkBelowView.getHeight();
        }
        darkView = new View(activity);
        darkView.setBackgroundColor(darkColor);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = Math.max(top, 0);
        content.addView(darkView, lp);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
