// Stand-in for PlaceholderAPI's PlaceholderExpansion: what the host calls on an expansion.
package me.clip.placeholderapi.expansion;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

    public abstract boolean canRegister();

    public abstract String getAuthor();

    public abstract String getIdentifier();

    public abstract String getRequiredPlugin();

    public abstract String getName();

    public abstract String getVersion();

    public abstract String onPlaceholderRequest(Player player, String identifier);
}
