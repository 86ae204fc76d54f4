// Stand-in for Bukkit's Plugin: a plugin loaded on the server.
package org.bukkit.plugin;

public interface Plugin {
}
