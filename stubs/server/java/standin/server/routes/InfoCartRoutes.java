package standin.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The api paths of the information and cart area, answered from the store
 * (its data file: stubs/server/data/infocart.json). Owned by the infocart helper.
 * Tables: articles {id, title, content (HTML), picPath, createTime, count, username};
 * articleComments {id, articleId, userId, userName, avatar, content, createTime};
 * appAds {id, picPath, linkUrl}. The cart reads the home area's tables: cars {id, userId, adId,
 * createTime} (rows added by car/addCar.json) and boards. The messages of the unread dot are the
 * home area's (message/messageList.json).
 */
public class InfoCartRoutes implements StandInServer.Routes {

    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("common/articleList.json", this::articleList);
        server.route("common/articleDetails.json", this::articleDetails);
        server.route("consult/saveArticlecomment.json", this::saveComment);
        server.route("common/appAd.json", request -> Reply.ok(store.rows("appAds")));
        server.route("car/carList.json", this::carList);
        server.route("car/delete.json", this::deleteCars);
    }

    // ---- articles

    /** newest first, a page of pageSize from pageNumber 1 */
    private Reply articleList(Request request) {
        List<JsonObject> all = new ArrayList<>(store.rows("articles"));
        all.sort(Comparator.comparingLong((JsonObject a) -> a.get("id").getAsLong()).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject article : Store.page(all, request)) {
            JsonObject row = article.deepCopy();
            row.addProperty("count", comments(article).size());
            page.add(row);
        }
        return Reply.ok(page);
    }

    private JsonObject article(Request request) {
        JsonObject article = store.find("articles", request.param("articleId"));
        if (article == null) {
            throw new Reply.Fail("资讯不存在");
        }
        return article;
    }

    /** the comments of an article, oldest first */
    private List<JsonObject> comments(JsonObject article) {
        long id = article.get("id").getAsLong();
        return store.where("articleComments", c -> c.get("articleId").getAsLong() == id);
    }

    private Reply articleDetails(Request request) {
        JsonObject article = article(request).deepCopy();
        JsonArray comments = new JsonArray();
        comments(article).forEach(comments::add);
        article.add("comment", comments);
        return Reply.ok(article);
    }

    private Reply saveComment(Request request) {
        JsonObject user = request.user();
        JsonObject article = article(request);
        String content = request.required("content", "评论内容不能为空");
        String avatar = Store.str(user, "avatar");
        JsonObject comment = new JsonObject();
        comment.addProperty("articleId", article.get("id").getAsLong());
        comment.addProperty("userId", user.get("id").getAsLong());
        comment.addProperty("userName", Store.str(user, "phone"));
        comment.addProperty("avatar", avatar.startsWith("/") ? StandInServer.ASSETS_URL + avatar : avatar);
        comment.addProperty("content", content);
        comment.addProperty("createTime", Store.now());
        return Reply.ok("发表成功", store.insert("articleComments", comment));
    }

    // ---- the cart

    /** the user's cart rows with their boards, as CarListBean.ObjectBean reads them */
    private Reply carList(Request request) {
        long userId = request.user().get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : store.where("cars", c -> c.get("userId").getAsLong() == userId)) {
            JsonObject board = store.find("boards", car.get("adId").getAsLong());
            if (board == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(car, "id"));
            row.addProperty("adId", Store.str(car, "adId"));
            for (String field : new String[]{"name", "adMoney", "address", "screenSize", "adType"}) {
                row.addProperty(field, Store.str(board, field));
            }
            row.addProperty("createTime", Store.str(car, "createTime"));
            rows.add(row);
        }
        return Reply.ok(Store.page(rows, request));
    }

    /** ids: one cart row id or a list "21,30,"; only the user's own rows */
    private Reply deleteCars(Request request) {
        long userId = request.user().get("id").getAsLong();
        int deleted = 0;
        for (String id : request.param("ids", "").split(",")) {
            JsonObject car = store.find("cars", id);
            if (car != null && car.get("userId").getAsLong() == userId) {
                store.delete("cars", car.get("id").getAsLong());
                deleted++;
            }
        }
        if (deleted == 0) {
            return Reply.fail("请选择要删除的商品");
        }
        return Reply.ok("删除成功", "删除成功");
    }
}
