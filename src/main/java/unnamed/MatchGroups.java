package unnamed;

import java.util.regex.Matcher;

/** The groups of one regex match (kotlin's MatchGroupCollection): get(i) is group i's text, or null. */
public final class MatchGroups {
    private final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    public Object get(int index) {
        return matcher.group(index);
    }
}
