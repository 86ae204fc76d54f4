// Stand-in for Bukkit's ChatColor: the colours the alignments use.
package org.bukkit;

public enum ChatColor {
    RED('c'), GRAY('7'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
