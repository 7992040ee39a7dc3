package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the start (Robolectric stands in for the device): starts the stand-in server,
 * creates the real application, launches the launcher activity and follows the app as a user would
 * (the guide on a first run, login as the demo user, the main screen and each of its tabs),
 * printing each screen reached and its visible texts.
 */
public class StartApp {
    static final String DEMO_PHONE = "13800138000";
    static final String DEMO_PASSWORD = "abc123";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void start() throws Exception {
            TestSupport.startServer();
            Application app = RuntimeEnvironment.getApplication();
            Activity splash = launch(new Intent().setClassName(app, "com.melbelia.adservice.activity.auth.SplashActivity"));
            Activity guide = next(splash);
            ViewPager pages = find(guide, "view_pager");
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            ShadowLooper.idleMainLooper();
            System.out.println("  (tapping the last guide page)");
            pages.getChildAt(pages.getChildCount() - 1).performClick();
            Activity login = next(guide);

            System.out.println("  (logging in as the demo user " + DEMO_PHONE + ")");
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE);
            ((EditText) find(login, "et_pwdPhone")).setText(DEMO_PHONE);
            ((EditText) find(login, "et_passord")).setText(DEMO_PASSWORD);
            find(login, "btn_Login").performClick();
            TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null, "the main screen");
            Activity main = next(login);
            for (String tab : new String[]{"rb_information", "rb_open", "rb_wuye", "rb_mine", "rb_main"}) {
                View button = find(main, tab);
                System.out.println("  (tab " + ((TextView) button).getText() + ")");
                button.performClick();
                settle();
                print(main);
            }
        }

        private static Activity next(Activity from) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
            }
            return launch(intent);
        }

        private static Activity launch(Intent intent) {
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                print(activity);
                return activity;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }

        /** lets the screen's requests to the stand-in server come back */
        private static void settle() {
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends View> T find(Activity activity, String id) {
            int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            return (T) activity.findViewById(res);
        }

        private static void print(Activity activity) {
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "")
                    + ": " + String.join(" | ", texts));
        }

        private static void collect(View view, List<String> texts) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString().replace('\n', ' '));
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), texts);
                }
            }
        }
    }
}
