/*
 * Checks KarmaOverloadExpansion's answers for the text that follows its identifier, with the Karma
 * plugin and Bukkit's player list built in memory. Each test starts with Carol at 0, Alice at 120
 * and Bob at -40 karma, joined in that order, and Carol asks unless noted. A suffix after an
 * underscore names another player, and errors give an empty string or null.
 */
package com.github.tortatra.karmaexpansion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.tortatra.karmaoverload.Karma;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class KarmaOverloadExpansionTest {

    /**
     * JUnit builds a new instance per test, but Bukkit's lists are static, hence the clearing in
     * setUp.
     */
    private final Karma karma = new Karma();
    private final KarmaOverloadExpansion expansion = new KarmaOverloadExpansion();
    private Player carol;

    private Player online(String name, double amount) {
        Player player = () -> name;
        Bukkit.getOnlinePlayers().add(player);
        // Zero adds nothing, so Carol has no recent-karma entry, which the recent check expects as
        // the text "null".
        if (amount != 0) karma.addKarma(player, amount);
        return player;
    }

    @Before
    public void setUp() {
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getPluginManager().clearPlugins();
        // Registration depends on a plugin named Karma being loaded: it fails before loadPlugin
        // and succeeds after.
        assertFalse(expansion.canRegister());
        Bukkit.getPluginManager().loadPlugin("Karma", karma);
        assertTrue(expansion.canRegister());
        carol = online("Carol", 0);
        online("Alice", 120);
        online("Bob", -40);
    }

    @Test
    public void requesterPlaceholders() {
        assertEquals("0.0", expansion.onPlaceholderRequest(carol, "score"));
        assertEquals("Neutral", expansion.onPlaceholderRequest(carol, "alignment"));
        assertEquals("\u00A77Neutral", expansion.onPlaceholderRequest(carol, "colored-alignment"));
        assertEquals("\u00A77", expansion.onPlaceholderRequest(carol, "color"));
        assertEquals("null", expansion.onPlaceholderRequest(carol, "recent"));
    }

    @Test
    public void extremesOverOnlinePlayers() {
        assertEquals("120.0", expansion.onPlaceholderRequest(carol, "high-score"));
        assertEquals("-40.0", expansion.onPlaceholderRequest(carol, "low-score"));
        assertEquals("Alice", expansion.onPlaceholderRequest(carol, "best-player"));
        assertEquals("Bob", expansion.onPlaceholderRequest(carol, "worst-player"));
    }

    @Test
    public void tiesGoToRequesterThenEarliestPlayer() {
        // Dan ties Alice at 120 but joined later, so he wins only as requester; when Eve at 0
        // asks, the tie falls to Alice.
        Player dan = online("Dan", 120);
        assertEquals("Dan", expansion.onPlaceholderRequest(dan, "best-player"));
        assertEquals("Alice", expansion.onPlaceholderRequest(online("Eve", 0), "best-player"));
    }

    @Test
    public void namedPlayerPlaceholders() {
        assertEquals("-40.0", expansion.onPlaceholderRequest(carol, "score_Bob"));
        assertEquals("Evil", expansion.onPlaceholderRequest(carol, "alignment_bob"));
        assertEquals("\u00A7cEvil", expansion.onPlaceholderRequest(carol, "colored-alignment_Bob"));
        assertEquals("\u00A7a", expansion.onPlaceholderRequest(carol, "color_Alice"));
        assertEquals("120.0", expansion.onPlaceholderRequest(carol, "recent_Alice"));
        online("Bob_Jr", 7);
        // The expected 7.0, not Bob's -40, shows the name is all the text after the first
        // underscore.
        assertEquals("7.0", expansion.onPlaceholderRequest(carol, "score_Bob_Jr"));
    }

    @Test
    public void errorPaths() {
        assertEquals("", expansion.onPlaceholderRequest(null, "score"));
        assertNull(expansion.onPlaceholderRequest(carol, "nope"));
        assertEquals("", expansion.onPlaceholderRequest(carol, "score_Zed"));
        // Bo is only a prefix of Bob, and the expected null shows a partial name is refused,
        // unlike the empty answer for Zed.
        assertNull(expansion.onPlaceholderRequest(carol, "score_Bo"));
    }
}
