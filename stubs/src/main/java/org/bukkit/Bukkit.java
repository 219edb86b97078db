// Server API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    /**
     * The type is ignored here; Bukkit returns the list for that type.
     */
    public static BanList getBanList(BanList.Type type) { return server.bans; }

    public static Player getPlayerExact(String name) { return server.players.get(name); }
}
