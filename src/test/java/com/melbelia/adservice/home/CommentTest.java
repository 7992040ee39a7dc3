package com.melbelia.adservice.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbelia.adservice.activity.home.AddACommentActivity;
import com.melbelia.adservice.support.TestSupport;
import com.melbelia.adservice.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** Job 12: text and stars, 发布 → saveShopComment stores the comment for the merchant. */
    @Test
    public void postComment() {
        JsonObject user = HomeTests.login(null);
        AddACommentActivity screen = HomeTests.open(AddACommentActivity.class, HomeTests.extras("0x0000046", "3"));
        HomeTests.<EditText>view(screen, "et_content").setText("咖啡很香");
        RatingBar stars = HomeTests.view(screen, "rb_comment_score");
        stars.getChildAt(3).performClick();
        HomeTests.click(screen, "tv_right");
        TestSupport.waitUntil(screen::isFinishing, "the comment posted");
        List<JsonObject> comments = TestSupport.rows("shopComments", "userId", user.get("id").getAsString());
        assertEquals(1, comments.size());
        assertEquals("咖啡很香", comments.get(0).get("content").getAsString());
        assertEquals(4, comments.get(0).get("commentStars").getAsInt());
        assertEquals(3, comments.get(0).get("shopId").getAsInt());
    }

    /** The rules before posting: text first, then a score. */
    @Test
    public void commentNeedsTextAndStars() {
        HomeTests.login(null);
        AddACommentActivity screen = HomeTests.open(AddACommentActivity.class, HomeTests.extras("0x0000046", "3"));
        HomeTests.click(screen, "tv_right");
        HomeTests.waitForToast("内容不能为空");
        HomeTests.<EditText>view(screen, "et_content").setText("不错");
        HomeTests.click(screen, "tv_right");
        HomeTests.waitForToast("为商家评下分吧");
        assertTrue(!screen.isFinishing());
    }
}
