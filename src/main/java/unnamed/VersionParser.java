package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a version as the release server and the app name it: "1.4.2", "v1.4.2", "1.4" (patch 0),
 * "1.5.0-beta.2"; build metadata after "+" is ignored. Anything else gives null.
 */
public final class VersionParser {
    private static final Pattern VERSION = Pattern.compile(
            "v?(\\d{1,9})\\.(\\d{1,9})(?:\\.(\\d{1,9}))?(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?(?:\\+[0-9A-Za-z.-]+)?");

    private VersionParser() {
    }

    public static SemVer parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = VERSION.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        int patch = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        return new SemVer(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), patch, m.group(4));
    }
}
