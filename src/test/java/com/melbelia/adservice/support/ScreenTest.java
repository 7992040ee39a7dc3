package com.melbelia.adservice.support;

import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What screen tests read off the screen: texts, rows, views by text or type, toasts; and waits for them. */
public abstract class ScreenTest {

    protected static void waitFor(BooleanSupplier what, String description) {
        TestSupport.waitUntil(what, description);
    }

    protected static void waitForText(View root, String text) {
        waitFor(() -> texts(root).contains(text), "\"" + text + "\" on screen, which shows " + texts(root)
                + " (last toast: " + toast() + ")");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()), "the toast \"" + text + "\" (last: " + toast() + ")");
    }

    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** the row of a list that shows the text */
    protected static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }

    /** the view under view that shows this text, or null */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** a user's tap: the click, then what it posted to the main looper (ButterKnife's debounce, a dialog's dismissal) */
    protected static void tap(View view) {
        view.performClick();
        TestSupport.waitUntil(() -> true, "");
    }

    /**
     * taps the positive button of the shown alert that asks the question (another alert, such as
     * Main's deposit prompt, may have come up on top of it since)
     */
    public static void answerYes(String question) {
        AlertDialog shown = (AlertDialog) shownDialog(question);
        if (shown == null) {
            throw new AssertionError("no dialog asks \"" + question + "\"");
        }
        tap(shown.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** taps the positive button of the question shown last: the latest showing alert that is not a loading dialog */
    public static void confirm() {
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) {
                tap(((AlertDialog) shown.get(i)).getButton(AlertDialog.BUTTON_POSITIVE));
                return;
            }
        }
        throw new AssertionError("no question is shown");
    }

    /** taps the view of the latest dialog that shows the text */
    protected static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no \"" + text + "\": " + texts(dialog.getWindow().getDecorView()), found);
        tap(found);
    }

    /** the showing dialog that shows the text, or null (the loading dialog may be the latest one) */
    protected static Dialog shownDialog(String text) {
        for (Dialog shown : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (shown.isShowing() && find(shown.getWindow().getDecorView(), text) != null) {
                return shown;
            }
        }
        return null;
    }

    /** the first view of this type under view, or null */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
