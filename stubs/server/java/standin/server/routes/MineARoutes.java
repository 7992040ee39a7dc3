package standin.server.routes;

import standin.server.StandInServer;

/**
 * The api paths of the mine A area (account, settings, help, face), answered from the
 * store; its data file is stubs/server/data/minea.json. Owned by the minea helper.
 */
public class MineARoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
    }
}
