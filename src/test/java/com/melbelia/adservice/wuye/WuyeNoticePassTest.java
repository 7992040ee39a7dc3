package com.melbelia.adservice.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.ActivityWuyeNoticeDetail;
import com.melbelia.adservice.activity.wuye.ActivityWuyeNoticeList;
import com.melbelia.adservice.activity.wuye.ActivityWuyePassAdd;
import com.melbelia.adservice.activity.wuye.ActivityWuyePassDetail;
import com.melbelia.adservice.activity.wuye.ActivityWuyePassList;
import com.melbelia.adservice.support.TestSupport;
import com.norsarix.simgalibrary.http.HttpHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Notices with the page the server serves, and passes.
 */
public class WuyeNoticePassTest extends WuyeTestBase {

    @Test
    public void noticesListAndOpenTheServersPage() throws Exception {
        member(1001, "2", true);
        // the back office adds a notice while the server runs (older than the rest, so the
        // member panel still shows the newest)
        JsonObject notice = new JsonObject();
        notice.addProperty("communityId", 1);
        notice.addProperty("title", "楼道杂物清理通知" + userId());
        notice.addProperty("createTime", 1700000000000L);
        notice.addProperty("text", true);
        notice.addProperty("summary", "请于本周内清理楼道杂物。");
        notice.addProperty("pic", "");
        notice.addProperty("content", "<p>消防检查前请清理楼道杂物。</p>");
        long id = TestSupport.insert("wuyeNotices", notice).get("id").getAsLong();
        MainActivity main = openTab(R.id.rb_wuye);
        waitForText(main.findViewById(R.id.swipeContainer), "二次供水水箱清洗停水通知");
        tap(main.findViewById(R.id.notice));
        ActivityWuyeNoticeList notices = next(main, ActivityWuyeNoticeList.class);
        RecyclerView list = notices.findViewById(R.id.rv);
        waitForText(list, notice.get("title").getAsString());
        assertTrue(texts(list).contains("2月14日 9:00-15:00 清洗水箱，期间 1-3 幢停水。"));

        tap(row(list, notice.get("title").getAsString()));
        ActivityWuyeNoticeDetail detail = next(notices, ActivityWuyeNoticeDetail.class);
        String url = shadowOf((WebView) detail.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(HttpHelper.baseUrl + "notice/detail/" + id + ".jhtml", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("消防检查前请清理楼道杂物"));
        }
    }

    @Test
    public void newPassIsStoredListedAndShown() {
        member(1001, "2", true);
        MainActivity main = openTab(R.id.rb_wuye);
        waitForText(main.findViewById(R.id.swipeContainer), "阳光花园");
        tap(main.findViewById(R.id.btn_fangxing_rl));
        ActivityWuyePassList passes = next(main, ActivityWuyePassList.class);
        tap(passes.findViewById(R.id.iv_right));
        ActivityWuyePassAdd add = next(passes, ActivityWuyePassAdd.class);
        tap(add.findViewById(R.id.et_pass_type));
        tapInDialog("车辆");
        tap(add.findViewById(R.id.et_apply_time));
        tapInDialog("确定");
        tap(add.findViewById(R.id.et_end_time));
        NumberPicker year = (NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        year.setValue(year.getValue() + 1);
        tapInDialog("确定");
        ((EditText) add.findViewById(R.id.et_pass_desc)).setText("搬家货车一辆");
        tap(add.findViewById(R.id.tv_right));
        waitFor(add::isFinishing, "the pass sent, or a toast: " + toast());

        List<JsonObject> stored = TestSupport.rows("wuyePasses", "userId", "" + userId());
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).get("type").getAsInt());
        RecyclerView list = passes.findViewById(R.id.rv);
        waitForText(list, "阳光花园 1幢101");
        tap(row(list, "阳光花园 1幢101"));
        ActivityWuyePassDetail detail = next(passes, ActivityWuyePassDetail.class);
        View screen = detail.getWindow().getDecorView();
        waitForText(screen, "搬家货车一辆");
        assertTrue(texts(screen).containsAll(List.of("车辆", "待审核", "李四", stored.get(0).get("endTime").getAsString())));
    }
}
