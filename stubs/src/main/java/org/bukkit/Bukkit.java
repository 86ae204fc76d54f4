// Stand-in for Bukkit, the Minecraft server's API: the server's online players and plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The online players in join order; the host adds to and clears this list. */
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /** The online player of that name, else the one whose name starts with it (shortest), else null. */
    public static Player getPlayer(String name) {
        Player found = null;
        for (Player player : onlinePlayers) {
            if (player.getName().equalsIgnoreCase(name)) return player;
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (found == null || player.getName().length() < found.getName().length())) {
                found = player;
            }
        }
        return found;
    }
}
