package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * The empty qualifier set of a compose resource item: the root {@code values/} table (Korean),
 * chosen when no language qualifier matches. The generated resource tables read it under several
 * names.
 */
public final class BaseLocale {
    public static final Set DEFAULT = SetsKt.emptySet();
    public static final Set ROOT = DEFAULT;
    public static final Set EMPTY = DEFAULT;
    public static final Set QUALIFIERS = DEFAULT;

    private BaseLocale() {
    }
}
