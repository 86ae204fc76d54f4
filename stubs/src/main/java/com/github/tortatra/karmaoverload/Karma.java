// Small working replacement of the Karma plugin: players' karma profiles and recently gained karma.
package com.github.tortatra.karmaoverload;

import com.github.tortatra.karmaoverload.karma.KarmaProfile;
import com.github.tortatra.karmaoverload.karma.ProfileProvider;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Karma implements Plugin {

    private final ProfileProvider profileProvider = new ProfileProvider();
    private final Map<Player, Double> karmaLimitMap = new HashMap<>();

    public ProfileProvider getProfileProvider() {
        return profileProvider;
    }

    public Map<Player, Double> getKarmaLimitMap() {
        return karmaLimitMap;
    }

    public void addKarma(Player player, double amount) {
        KarmaProfile profile = profileProvider.getProfile(player);
        profile.setKarma(profile.getKarma() + amount);
        karmaLimitMap.merge(player, amount, Double::sum);
    }
}
