package standin.server.routes;

import standin.server.StandInServer;

/**
 * The api paths of the mine C area (ads, merchant, members), answered from the
 * store; its data file is stubs/server/data/minec.json. Owned by the minec helper.
 */
public class MineCRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
