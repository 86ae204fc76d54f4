// Stand-in for Bukkit's PluginManager: the plugins loaded, by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {

    private final Map<String, Plugin> plugins = new HashMap<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void loadPlugin(String name, Plugin plugin) {
        plugins.put(name, plugin);
    }

    public void clearPlugins() {
        plugins.clear();
    }
}
