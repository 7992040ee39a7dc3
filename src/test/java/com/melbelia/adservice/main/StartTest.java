package com.melbelia.adservice.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.GuideActivity;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.auth.SplashActivity;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.information.InformationFragment;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.mine.MineFragment;
import com.melbelia.adservice.activity.wuye.OpenDoorWithPhoneFragment;
import com.melbelia.adservice.activity.wuye.WuyeFragment;
import com.melbelia.adservice.support.TestSupport;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** The start: the launcher routes by the stored first-run and login flags; Main shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        TestSupport.startServer();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pages = guide.findViewById(R.id.view_pager);
        pages.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        pages.getChildAt(pages.getChildCount() - 1).performClick();

        assertEquals(false, Hawk.get("first_in", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchWithAStoredLoginOpensMain() {
        Hawk.put("first_in", false);
        TestSupport.login(TestSupport.addUser(TestSupport.newPhone(), "abc123").get("phone").getAsString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainTabsSwitchToEachFragment() {
        TestSupport.login(TestSupport.addUser(TestSupport.newPhone(), "abc123").get("phone").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, HomeFragment.class);

        int[] tabs = {R.id.rb_information, R.id.rb_open, R.id.rb_wuye, R.id.rb_mine, R.id.rb_main};
        Class<?>[] shown = {InformationFragment.class, OpenDoorWithPhoneFragment.class, WuyeFragment.class,
                MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(main, shown[i]);
        }
    }

    private static void assertShown(MainActivity main, Class<?> type) {
        int visible = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visible++;
                assertEquals(type, fragment.getClass());
                assertTrue(fragment.getView().isShown());
            }
        }
        assertEquals(1, visible);
    }
}
