package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melbelia.adservice.activity.home.CityListActivity;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.activity.home.NearAdBoardActivity;
import com.melbelia.adservice.activity.home.SearchActivity;
import com.melbelia.adservice.activity.home.SearchResultActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.dialog.SearchTypeDialog;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Picking a city from the home tab, and the search. */
@RunWith(RobolectricTestRunner.class)
public class CityAndSearchTest {

    private static void choose(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(SearchTypeDialog.class, dialog.getClass());
        dialog.findViewById(dialog.getContext().getResources().getIdentifier(button, "id",
                dialog.getContext().getPackageName())).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The home tab's city → the city list from the asset → a city's boards. */
    @Test
    public void pickCityBoards() {
        HomeTests.login(BoardTest.depositPaid());
        MainActivity main = MapTest.main();
        TextView position = HomeTests.view(main, "tv_position");
        TestSupport.waitUntil(() -> "深圳市".equals(position.getText().toString()), "the located city");
        HomeTests.click(main, "tv_position");
        CityListActivity cities = (CityListActivity) HomeTests.next(main);
        assertEquals("深圳市", HomeTests.<TextView>view(cities, "tv_position").getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = HomeTests.view(cities, "rv_citylist");
        View guangzhou = HomeTests.row(list, 1);
        assertEquals("广州市", HomeTests.text(guangzhou, "tv_cityName"));
        guangzhou.findViewById(cities.getResources().getIdentifier("tv_cityName", "id", cities.getPackageName())).performClick();
        choose("btn_ad");
        assertEquals("广州市", CityListActivity.SELECT_CITY);
        NearAdBoardActivity boards = (NearAdBoardActivity) HomeTests.next(cities);
        RecyclerView rows = HomeTests.view(boards, "rv_near_ad_list");
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 2, "the city's two boards");
        assertEquals("广州市天河区", HomeTests.text(HomeTests.row(rows, 0), "tv_near_ad_daress"));
    }

    /** Merchants by keyword; the keyword kept in the history; a result opens the merchant. */
    @Test
    public void searchMerchantsAndHistory() {
        HomeTests.login(null);
        BoardTest.atDefaultLocation();
        SearchActivity search = HomeTests.open(SearchActivity.class, null);
        HomeTests.click(search, "tv_searchType");
        choose("btn_merchant");
        EditText key = HomeTests.view(search, "et_searchKey");
        shadowOf(search).setCurrentFocus(key);
        key.setText("咖啡");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = HomeTests.next(search);
        assertEquals(SearchResultActivity.class, results.getClass());
        View row = HomeTests.row(HomeTests.view(results, "rv_near_shop"), 0);
        assertEquals("会展咖啡馆", HomeTests.text(row, "tv_companyName"));
        row.performClick();
        Activity shop = HomeTests.next(results);
        assertEquals(MerchantDetailsActivity.class, shop.getClass());
        assertEquals("3", shop.getIntent().getStringArrayExtra("0x0000033")[0]);

        SearchActivity again = HomeTests.open(SearchActivity.class, null);
        assertEquals(View.VISIBLE, HomeTests.view(again, "recent").getVisibility());
        key = HomeTests.view(again, "et_searchKey");
        key.setText(" ");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTests.waitForToast("搜索内容不能为空");
    }
}
