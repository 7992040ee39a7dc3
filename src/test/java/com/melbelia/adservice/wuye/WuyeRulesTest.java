package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.ActivityHouseholdCert;
import com.melbelia.adservice.activity.wuye.ActivityWuyeHouseBill;
import com.melbelia.adservice.activity.wuye.ActivityWuyePassAdd;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the property jobs rest on, and refusals of the server reaching the screen.
 */
public class WuyeRulesTest extends WuyeTestBase {

    @Test
    public void certificationChecksTheIdNumber() {
        ActivityHouseholdCert cert = Robolectric.buildActivity(ActivityHouseholdCert.class).setup().get();
        ((EditText) cert.findViewById(R.id.et_name)).setText("王五");
        EditText id = cert.findViewById(R.id.et_uid);
        for (String wrong : new String[]{"11010519491231002", "1101051949123100201", "11010519491231002Y"}) {
            id.setText(wrong);
            tap(cert.findViewById(R.id.btn_submit));
            assertEquals(wrong, "身份证号码有误", toast());
        }
        for (String right : new String[]{"11010519491231002X", "110105491231002"}) {
            id.setText(right);
            tap(cert.findViewById(R.id.btn_submit));
            assertEquals(right, "请选择认证人类型", toast());
        }
    }

    @Test
    public void doorRefusedOnceTheCommunityIsBlocked() {
        long m = member(1001, "2", true);
        MainActivity main = openTab(R.id.rb_open);
        RecyclerView doors = main.findViewById(R.id.rv);
        waitForText(doors, "阳光花园 东门");
        JsonObject blocked = new JsonObject();
        blocked.addProperty("checkStatus", "4");
        TestSupport.update(MEMBERSHIPS, m, blocked);

        tap(row(doors, "阳光花园 东门"));
        waitForToast("您没有开这扇门的权限");
        assertTrue(TestSupport.rows("wuyeUnlockRecords", "userId", "" + userId()).isEmpty());
    }

    @Test
    public void passEndingBeforeItStartsIsRefused() {
        long m = member(1001, "2", true);
        Bundle extras = new Bundle();
        extras.putInt("user_community_id", (int) m);
        ActivityWuyePassAdd add = Robolectric.buildActivity(ActivityWuyePassAdd.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityWuyePassAdd.class).putExtras(extras)).setup().get();
        tap(add.findViewById(R.id.tv_right));
        assertEquals("请选择放行类型", toast());
        tap(add.findViewById(R.id.et_pass_type));
        tapInDialog("访客");
        for (int row : new int[]{R.id.et_apply_time, R.id.et_end_time}) {
            tap(add.findViewById(row));
            tapInDialog("确定");
        }
        ((EditText) add.findViewById(R.id.et_pass_desc)).setText("亲友来访");
        tap(add.findViewById(R.id.tv_right));
        waitForToast("结束时间须晚于开始时间");
        assertTrue(TestSupport.rows("wuyePasses", "userId", "" + userId()).isEmpty());
    }

    @Test
    public void houseWithoutABillClosesTheBillScreen() {
        Bundle extras = new Bundle();
        extras.putInt("user_community_id", (int) member(2, 104, 1013, "2", true));
        ActivityWuyeHouseBill bill = Robolectric.buildActivity(ActivityWuyeHouseBill.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityWuyeHouseBill.class).putExtras(extras)).setup().get();
        waitForToast("暂无账单");
        assertTrue(bill.isFinishing());
    }
}
