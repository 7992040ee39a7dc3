package com.melbelia.adservice.infocart;

import static com.melbelia.adservice.support.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.information.InformationDetailsActivity;
import com.melbelia.adservice.activity.information.InformationFragment;
import com.melbelia.adservice.activity.information.PostCommentActivity;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.activity.wuye.OpenDoorWithPhoneFragment;
import com.melbelia.adservice.activity.wuye.WuyeFragment;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The news tab: list, unread dot, article detail, share and comment. */
@RunWith(RobolectricTestRunner.class)
// AppApplication is not in the build yet: a plain application (Session sets up what it would)
public class NewsTest {

    private JsonObject user;

    @Before
    public void logIn() {
        user = Session.start();
    }

    /** Main, then the news tab: the fragment once its list has loaded */
    private static Fragment newsTab(MainActivity main) {
        tap(main.findViewById(R.id.rb_information));
        Fragment news = main.getSupportFragmentManager().findFragmentByTag(InformationFragment.class.getName());
        RecyclerView list = news.getView().findViewById(R.id.rv_information);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the article list");
        return news;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** a tap; then the looper runs, which lets a ButterKnife (debounced) button take the next tap */
    private static void tap(View view) {
        view.performClick();
        TestSupport.waitUntil(() -> true, "");
    }

    private static String title(int article) {
        return TestSupport.row("articles", article).get("title").getAsString();
    }

    @Test
    public void listShowsTheBannerAndLoadsMorePagesOfTen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View news = newsTab(main).getView();
        RecyclerView list = news.findViewById(R.id.rv_information);
        int stored = TestSupport.rows("articles").size();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(title(stored), ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_information_title)).getText().toString());
        TextView pages = (TextView) ((android.view.ViewGroup) news.findViewById(R.id.banner_information)).getChildAt(1);
        String firstOfAll = "1/" + TestSupport.rows("appAds").size();
        waitUntil(() -> firstOfAll.equals(pages.getText().toString()), "the banner's ads, " + firstOfAll);

        list.scrollBy(0, 100_000);
        waitUntil(() -> list.getAdapter().getItemCount() == stored, "the second page");
    }

    @Test
    public void unreadMessageShowsTheDotOnEachTabAndTheBellOpensTheMessageCentre() {
        JsonObject message = new JsonObject();
        message.addProperty("userId", user.get("userId").getAsLong());
        message.addProperty("type", 1);
        message.addProperty("title", "系统通知");
        message.addProperty("details", "未读");
        message.addProperty("status", 1);
        TestSupport.insert("messages", message);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        newsTab(main);
        for (Object[] tab : new Object[][]{{R.id.rb_information, InformationFragment.class},
                {R.id.rb_open, OpenDoorWithPhoneFragment.class}, {R.id.rb_wuye, WuyeFragment.class}}) {
            tap(main.findViewById((Integer) tab[0]));
            View page = main.getSupportFragmentManager().findFragmentByTag(((Class<?>) tab[1]).getName()).getView();
            waitUntil(() -> page.findViewById(R.id.iv_information_notify_state).getVisibility() == View.VISIBLE,
                    "the dot on " + ((Class<?>) tab[1]).getSimpleName());
        }
        tap(main.findViewById(R.id.rb_information));
        View news = main.getSupportFragmentManager().findFragmentByTag(InformationFragment.class.getName()).getView();
        tap(news.findViewById(R.id.iv_information_notify));
        assertEquals(View.GONE, news.findViewById(R.id.iv_information_notify_state).getVisibility());
        assertEquals(MessageCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** the list's first row tapped: the newest article's detail, loaded */
    private static InformationDetailsActivity detail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = newsTab(main).getView().findViewById(R.id.rv_information);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        InformationDetailsActivity detail = open(InformationDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        TextView title = detail.findViewById(R.id.tv_information_details_title);
        waitUntil(() -> title.getText().length() > 0, "the article");
        return detail;
    }

    @Test
    public void detailShowsTitleBodyAndComments() {
        InformationDetailsActivity detail = detail();
        int article = TestSupport.rows("articles").size();
        assertEquals(title(article), ((TextView) detail.findViewById(R.id.tv_information_details_title)).getText().toString());
        String body = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("max-width:100%") && body.contains("客服值班时间"));
        RecyclerView comments = detail.findViewById(R.id.rv_information_details);
        assertEquals(TestSupport.rows("articleComments", "articleId", "" + article).size(), comments.getAdapter().getItemCount());
    }

    @Test
    public void shareAnswersNotInstalled() {
        InformationDetailsActivity detail = detail();
        tap(detail.findViewById(R.id.iv_right));
        Dialog share = ShadowDialog.getLatestDialog();
        tap(share.findViewById(R.id.btn_share_wechat));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.iv_right));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_qq));
        waitUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), "QQ's answer");
    }

    @Test
    public void commentIsStoredAndShowsInTheDetail() {
        InformationDetailsActivity detail = detail();
        RecyclerView comments = detail.findViewById(R.id.rv_information_details);
        int before = comments.getAdapter().getItemCount();
        tap(detail.findViewById(R.id.btn_information_comment));
        PostCommentActivity post = open(PostCommentActivity.class, shadowOf(detail).getNextStartedActivity());
        waitUntil(() -> ((TextView) post.findViewById(R.id.tv_post_comment_title)).getText().length() > 0, "the article");

        post.findViewById(R.id.tv_right).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_content)).setText("写得清楚");
        post.findViewById(R.id.tv_right).performClick();
        waitUntil(post::isFinishing, "the comment posted");
        List<JsonObject> stored = TestSupport.rows("articleComments", "content", "写得清楚");
        assertEquals(1, stored.size());
        assertEquals(user.get("userId").getAsLong(), stored.get(0).get("userId").getAsLong());
        waitUntil(() -> comments.getAdapter().getItemCount() == before + 1, "the new comment in the detail");
    }

    @Test
    public void refusalsReachTheScreen() {
        InformationDetailsActivity detail = detail();
        tap(detail.findViewById(R.id.btn_information_comment));
        PostCommentActivity post = open(PostCommentActivity.class, shadowOf(detail).getNextStartedActivity());
        HttpHelper.sessionid = "expired";
        ((EditText) post.findViewById(R.id.et_content)).setText("不会保存");
        post.findViewById(R.id.tv_right).performClick();
        waitUntil(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertTrue(!post.isFinishing() && TestSupport.rows("articleComments", "content", "不会保存").isEmpty());
    }
}
