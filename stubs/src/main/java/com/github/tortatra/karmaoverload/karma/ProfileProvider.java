// Part of the small working replacement of the Karma plugin: one profile a player.
package com.github.tortatra.karmaoverload.karma;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class ProfileProvider {

    private final Map<Player, KarmaProfile> profiles = new HashMap<>();

    /** The player's profile, made with karma 0 the first time it is asked for. */
    public KarmaProfile getProfile(Player player) {
        return profiles.computeIfAbsent(player, KarmaProfile::new);
    }
}
