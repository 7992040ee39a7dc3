package com.melbelia.adservice.infocart;

import static com.melbelia.adservice.support.ScreenTest.confirm;
import static com.melbelia.adservice.support.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.ActivityCart;
import com.melbelia.adservice.activity.cart.CartFragment;
import com.melbelia.adservice.activity.cart.adapter.CartListAdapter;
import com.melbelia.adservice.activity.home.AdBoardDetailsActivity;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart: list and select, remove, buy, and the way from board details. */
@RunWith(RobolectricTestRunner.class)
// AppApplication is not in the build yet: a plain application (Session sets up what it would)
public class CartTest {

    private long userId;
    private long[] cars;

    /** a logged-in user with boards 1 and 2 in the cart (home's addCar stores such rows) */
    @Before
    public void logInWithTwoBoardsInTheCart() {
        userId = Session.start().get("userId").getAsLong();
        cars = new long[2];
        for (int board = 1; board <= 2; board++) {
            JsonObject car = new JsonObject();
            car.addProperty("userId", userId);
            car.addProperty("adId", board);
            car.addProperty("createTime", "2025-05-10 09:00:00");
            cars[board - 1] = TestSupport.insert("cars", car).get("id").getAsLong();
        }
    }

    /** the cart as Mine's tv_mine_shop_car opens it (ActivityCart.launch, no extras), loaded */
    private static ActivityCart cart() {
        ActivityCart cart = Robolectric.buildActivity(ActivityCart.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rv_car_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, "the cart rows");
        return cart;
    }

    private static void tapRow(ActivityCart cart, int position) {
        RecyclerView list = cart.findViewById(R.id.rv_car_list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String count(ActivityCart cart) {
        return ((TextView) cart.findViewById(R.id.btn_mount)).getText().toString();
    }

    /** a tap; then the looper runs (a dialog's button answers through it; a ButterKnife button re-enables) */
    private static void tap(View view) {
        view.performClick();
        waitUntil(() -> true, "");
    }

    private int carsLeft() {
        return TestSupport.rows("cars", "userId", "" + userId).size();
    }

    @Test
    public void listAndSelect() {
        ActivityCart cart = cart();
        RecyclerView list = cart.findViewById(R.id.rv_car_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(TestSupport.row("boards", 1).get("name").getAsString(),
                ((TextView) row.findViewById(R.id.tv_car_list_ad_name)).getText().toString());
        assertFalse(cart.findViewById(R.id.btn_submit).isEnabled());
        tapRow(cart, 0);
        assertEquals("已选中：1", count(cart));
        assertTrue(cart.findViewById(R.id.btn_submit).isEnabled());
        tap(cart.findViewById(R.id.cb_check_all));
        assertEquals("已选中：2", count(cart));
        tap(cart.findViewById(R.id.cb_check_all));
        assertEquals("已选中：0", count(cart));
        assertFalse(cart.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void removeOneBySwipeMenuThenTheRestInEditMode() {
        ActivityCart cart = cart();
        RecyclerView list = cart.findViewById(R.id.rv_car_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_car_list_delete).performClick();
        confirm();
        waitUntil(() -> carsLeft() == 1, "the row deleted on the server");
        assertTrue(TestSupport.row("cars", cars[0]) == null);
        // the answer empties the rows and reloads them (the removed row was gone at once)
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), "the deletion answered");

        tap(cart.findViewById(R.id.btn_edit));
        assertEquals("删除", ((TextView) cart.findViewById(R.id.btn_submit)).getText().toString());
        waitUntil(() -> ((CartListAdapter) list.getAdapter()).getData().size() == 1, "the cart reloaded");
        tap(cart.findViewById(R.id.cb_check_all));
        cart.findViewById(R.id.btn_submit).performClick();
        confirm();
        waitUntil(() -> carsLeft() == 0, "the rest deleted on the server");
    }

    @Test
    public void buyOpensChooseDateWithTheSelectedBoards() {
        JsonObject paid = new JsonObject();
        paid.addProperty("cashPledgeStatus", 1);
        TestSupport.update("users", userId, paid);
        ActivityCart cart = cart();
        tapRow(cart, 1);
        cart.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null, "the date screen");
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ChooseDateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2,", next.getStringExtra("ids"));
        assertEquals(cars[1] + ",", next.getStringExtra("carIds"));
    }

    @Test
    public void buyWithTheDepositUnpaidAsksForItAndAlipayAnswersUnpaid() {
        ActivityCart cart = cart();
        tapRow(cart, 0);
        cart.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the deposit prompt");
        confirm();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_type_ali));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), "the payment's answer");
        assertEquals(2, TestSupport.row("users", userId).get("cashPledgeStatus").getAsInt());
        assertTrue(shadowOf(cart).peekNextStartedActivity() == null);
    }

    @Test
    public void boardDetailsCartEventLeadsMainToTheCart() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle board = new Bundle();
        board.putString("0x0000028", "1");
        AdBoardDetailsActivity details = Robolectric.buildActivity(AdBoardDetailsActivity.class,
                new Intent().putExtras(board)).setup().get();
        main.pause().stop();
        // the @OnClick case of the title bar's cart icon: posts "0x0008" and brings Main back
        details.onViewClicked(details.findViewById(R.id.iv_right));
        main.restart().start().resume();
        CartFragment cart = (CartFragment) main.get().getSupportFragmentManager().findFragmentByTag(CartFragment.class.getName());
        assertTrue(cart != null && cart.isVisible());
        RecyclerView list = cart.getView().findViewById(R.id.rv_car_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, "the cart rows");
    }
}
