package standin.server.routes;

import standin.server.StandInServer;

/**
 * The api paths of the property area (wuye), answered from the
 * store; its data file is stubs/server/data/wuye.json. Owned by the wuye helper.
 */
public class WuyeRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
