package standin.server.routes;

import standin.server.StandInServer;

/**
 * The api paths of the mine B area (wallet, orders, coupons, collections), answered from the
 * store; its data file is stubs/server/data/mineb.json. Owned by the mineb helper.
 */
public class MineBRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
