// Part of the small working replacement of the Karma plugin: the alignment a karma gives.
package com.github.tortatra.karmaoverload.karma;

import org.bukkit.ChatColor;

public enum Alignment {
    EVIL("Evil", ChatColor.RED), NEUTRAL("Neutral", ChatColor.GRAY), GOOD("Good", ChatColor.GREEN);

    private final String name;
    private final ChatColor color;

    Alignment(String name, ChatColor color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public ChatColor getColor() {
        return color;
    }
}
