// Stand-in for Bukkit's Player: a player known by name.
package org.bukkit.entity;

public interface Player {
    String getName();
}
