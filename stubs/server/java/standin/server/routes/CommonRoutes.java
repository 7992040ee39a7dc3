package standin.server.routes;

import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * Shared paths: the server list, the app version, uploads. Data: core.json tables "servers"
 * ({name, url, imgUrl, uploadType}) and "versions" ({device, version, content, url, force}).
 */
public class CommonRoutes implements StandInServer.Routes {

    private final Store store = Store.get();

    @Override
    public void register(StandInServer server) {
        server.route("common/serverList.json", request -> Reply.ok(store.rows("servers")));
        server.route("common/version.json", this::version);
        // there is no cloud storage: the server list names an upload type other than "qiniu"
        server.route("common/getToken.json", request -> Reply.fail("没有可用的云存储"));
        server.route("common/upload.json", this::upload);
    }

    /** the newest version for the device when it is newer than the one sent, else a refusal */
    private Reply version(Request request) {
        String device = request.param("device", "1");
        JsonObject newest = null;
        for (JsonObject row : store.where("versions", row -> device.equals(Store.str(row, "device")))) {
            if (newest == null || compare(Store.str(row, "version"), Store.str(newest, "version")) > 0) {
                newest = row;
            }
        }
        if (newest == null || compare(Store.str(newest, "version"), request.param("version", "0")) <= 0) {
            return Reply.fail("已是最新版本");
        }
        return Reply.ok(newest);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** stores the part "file" (images; videos with ?fileType=media) and answers its path */
    private Reply upload(Request request) {
        Request.Upload file = request.files.get("file");
        if (file == null || file.data.length == 0) {
            return Reply.fail("请选择要上传的文件");
        }
        String folder = "media".equals(request.param("fileType")) ? "media" : "image";
        return Reply.ok(store.saveFile(folder, file.fileName, file.data));
    }
}
