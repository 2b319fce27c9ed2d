package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Regex under its shrunk name (XmlParser.ENTITY_PATTERN): a CompiledPattern with replace(input, transform). */
public final class gy3 extends CompiledPattern {
    public gy3(String pattern) {
        super(pattern);
    }

    /** replace(input, transform): every match replaced by what the transform makes of its kotlin MatchResult. */
    public final String e(CharSequence input, Function1 transform) {
        return this.regex.replace(input, transform);
    }
}
