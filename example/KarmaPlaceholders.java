// The start: does PlaceholderAPI's part for KarmaOverloadExpansion.
// Arguments: players to put online (name or name=karma), then a text with placeholders.
import com.github.tortatra.karmaexpansion.KarmaOverloadExpansion;
import com.github.tortatra.karmaoverload.Karma;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class KarmaPlaceholders {

    public static void main(String[] args) {
        Karma karma = new Karma();
        Bukkit.getPluginManager().loadPlugin("Karma", karma);
        // Every argument but the last is a player, in order, and the last is the text; "Alice=120"
        // splits into name Alice with 120 karma, while a bare name joins with no karma added.
        for (int i = 0; i < args.length - 1; i++) {
            String[] parts = args[i].split("=");
            // Player has the single method getName here, so a lambda returning the name serves as
            // a player.
            Player player = () -> parts[0];
            Bukkit.getOnlinePlayers().add(player);
            if (parts.length > 1) karma.addKarma(player, Double.parseDouble(parts[1]));
        }
        KarmaOverloadExpansion expansion = new KarmaOverloadExpansion();
        if (!expansion.canRegister()) {
            System.out.println("The expansion could not register.");
            return;
        }
        // The first player listed answers requester placeholders such as score; with none listed,
        // the requester is null.
        Player requester = Bukkit.getOnlinePlayers().isEmpty() ? null : Bukkit.getOnlinePlayers().get(0);
        // group(1) is the text between the identifier's underscore and the next "%", so
        // "%id_score_Bob%" passes "score_Bob".
        Matcher matcher = Pattern.compile("%" + Pattern.quote(expansion.getIdentifier()) + "_([^%]+)%")
                .matcher(args[args.length - 1]);
        System.out.println(matcher.replaceAll(match -> {
            String value = expansion.onPlaceholderRequest(requester, match.group(1));
            // An unanswered placeholder stays as written, and quoteReplacement keeps any "$" or
            // "\" in a value literal.
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        }));
    }
}
