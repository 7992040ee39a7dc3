package standin.server.routes;

import standin.server.StandInServer;

/**
 * The api paths of the home area (ad boards, shops, search, orders from the map), answered from the
 * store; its data file is stubs/server/data/home.json. Owned by the home helper.
 */
public class HomeRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
