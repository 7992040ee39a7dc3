package standin.server.routes;

import standin.server.StandInServer;

/**
 * The api paths of the information and cart area, answered from the store
 * (its data file: stubs/server/data/infocart.json). Owned by the infocart helper.
 */
public class InfoCartRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
