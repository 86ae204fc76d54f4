/*
 * Supplies PlaceholderAPI values under the "karma" identifier by reading karma scores and
 * alignments from the Karma plugin's profile provider. canRegister looks that plugin up by the
 * name getRequiredPlugin returns and stores it in the plugin field, which every
 * onPlaceholderRequest call then reads. A request describes the requesting player, the highest or
 * lowest score among online players, or a player named after an underscore.
 */
package com.github.tortatra.karmaexpansion;

import com.github.tortatra.karmaoverload.Karma;
import com.github.tortatra.karmaoverload.karma.KarmaProfile;

import java.util.Objects;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KarmaOverloadExpansion extends PlaceholderExpansion {

    /**
     * Set only by canRegister; onPlaceholderRequest relies on it being non-null.
     */
    private Karma plugin;

    @Override
    public boolean canRegister() {
        plugin = (Karma) Bukkit.getPluginManager().getPlugin(Objects.requireNonNull(getRequiredPlugin()));
        // A false result keeps PlaceholderAPI from registering the expansion, so requests never
        // reach a missing plugin.
        return plugin != null;
    }

    @NotNull
    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @NotNull
    @Override
    public String getIdentifier() {
        // Becomes the placeholder prefix, so "score" is written as %karma_score%.
        return "karma";
    }

    @Nullable
    @Override
    public String getRequiredPlugin() {
        return "Karma";
    }

    @NotNull
    @Override
    public String getName() {
        return "Karma-Expansion";
    }

    @NotNull
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String onPlaceholderRequest(Player player, @NotNull String identifier) {
        // Without a player there is no profile to read, so an empty string is returned before any
        // lookup.
        if (player == null) return "";
        // Matching ignores case, so "SCORE" and "score" give the same value.
        if (identifier.equalsIgnoreCase("score")) {
            return String.valueOf(plugin.getProfileProvider().getProfile(player).getKarma());
        }
        if (identifier.equalsIgnoreCase("alignment")) {
            return plugin.getProfileProvider().getProfile(player).getAlignment().getName();
        }
        if (identifier.equalsIgnoreCase("colored-alignment")) {
            // The colour's text form goes before the name, so the name appears in its alignment
            // colour.
            return plugin.getProfileProvider().getProfile(player).getAlignment().getColor() + plugin.getProfileProvider().getProfile(player).getAlignment().getName();
        }
        if (identifier.equalsIgnoreCase("color")) {
            return plugin.getProfileProvider().getProfile(player).getAlignment().getColor() + "";
        }
        if (identifier.equalsIgnoreCase("recent")) {
            // Reads this player's entry in the plugin's karma limit map and renders it with
            // String.valueOf.
            return String.valueOf(plugin.getKarmaLimitMap().get(player));
        }
        if (identifier.equalsIgnoreCase("high-score")) {
            // The scan starts from the requester's profile and replaces it only on a strictly
            // higher score. With scores 5, 8 and 8, the first 8 reached is kept.
            KarmaProfile profile = plugin.getProfileProvider().getProfile(player);
                for (Player entry : Bukkit.getOnlinePlayers()) {
                    KarmaProfile prof = plugin.getProfileProvider().getProfile(entry);
                    if (prof.getKarma() > profile.getKarma()) {
                        profile = prof;
                    }
                }
            return String.valueOf(profile.getKarma());
        }
        if (identifier.equalsIgnoreCase("low-score")) {
            // Same scan with strictly lower; ties keep the profile found first.
            KarmaProfile profile = plugin.getProfileProvider().getProfile(player);
            for (Player entry : Bukkit.getOnlinePlayers()) {
                KarmaProfile prof = plugin.getProfileProvider().getProfile(entry);
                if (prof.getKarma() < profile.getKarma()) {
                    profile = prof;
                }
            }
            return String.valueOf(profile.getKarma());
        }
        if (identifier.equalsIgnoreCase("best-player")) {
            KarmaProfile profile = plugin.getProfileProvider().getProfile(player);
            for (Player entry : Bukkit.getOnlinePlayers()) {
                KarmaProfile prof = plugin.getProfileProvider().getProfile(entry);
                if (prof.getKarma() > profile.getKarma()) {
                    profile = prof;
                }
            }
            // Returns the name of whoever holds the winning profile, which is the requester when
            // nobody online scores higher.
            return profile.getPlayer().getName();
        }
        if (identifier.equalsIgnoreCase("worst-player")) {
            KarmaProfile profile = plugin.getProfileProvider().getProfile(player);
            for (Player entry : Bukkit.getOnlinePlayers()) {
                KarmaProfile prof = plugin.getProfileProvider().getProfile(entry);
                if (prof.getKarma() < profile.getKarma()) {
                    profile = prof;
                }
            }
            return profile.getPlayer().getName();
        }

        // Placeholders about a named player, in the form <placeholder>_<player name>
        String[] identifierStringArray = identifier.split("_", 2);
        // An identifier with no underscore matches none of the forms, so null tells PlaceholderAPI
        // it is unknown.
        if (identifierStringArray.length < 2) return null;
        Player identifierPlayer = Bukkit.getPlayer(identifierStringArray[1]);
        // An unresolved name gives an empty string instead of null.
        if (identifierPlayer == null) return "";
        // The expected text is rebuilt from the resolved player's name. The suffix must equal that
        // name, ignoring case. For example, "score_steve" resolving to Steve matches
        // "score_Steve".
        if (identifier.equalsIgnoreCase("score_" + identifierPlayer.getName())) {
            return String.valueOf(plugin.getProfileProvider().getProfile(identifierPlayer).getKarma());
        }
        if (identifier.equalsIgnoreCase("alignment_" + identifierPlayer.getName())) {
            return plugin.getProfileProvider().getProfile(identifierPlayer).getAlignment().getName();
        }
        if (identifier.equalsIgnoreCase("colored-alignment_" + identifierPlayer.getName())) {
            return plugin.getProfileProvider().getProfile(identifierPlayer).getAlignment().getColor() + plugin.getProfileProvider().getProfile(identifierPlayer).getAlignment().getName();
        }
        if (identifier.equalsIgnoreCase("color_" + identifierPlayer.getName())) {
            return plugin.getProfileProvider().getProfile(identifierPlayer).getAlignment().getColor() + "";
        }
        if (identifier.equalsIgnoreCase("recent_" + identifierPlayer.getName())) {
            return String.valueOf(plugin.getKarmaLimitMap().get(identifierPlayer));
        }

        // A recognised player with an unrecognised prefix is reported as unknown.
        return null;
    }
}
