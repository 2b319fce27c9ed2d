package unnamed;

/** Kotlin's Regex under its shrunk name (XmlParser.ENTITY_PATTERN): a CompiledPattern, whose e(input, transform) is replace. */
public final class gy3 extends CompiledPattern {
    public gy3(String pattern) {
        super(pattern);
    }
}
