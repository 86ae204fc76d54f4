// Part of the small working replacement of the Karma plugin: a player's karma.
package com.github.tortatra.karmaoverload.karma;

import org.bukkit.entity.Player;

public class KarmaProfile {

    private final Player player;
    private double karma;

    public KarmaProfile(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public double getKarma() {
        return karma;
    }

    public void setKarma(double karma) {
        this.karma = karma;
    }

    public Alignment getAlignment() {
        if (karma < 0) return Alignment.EVIL;
        return karma < 100 ? Alignment.NEUTRAL : Alignment.GOOD;
    }
}
