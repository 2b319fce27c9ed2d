/*
 * Seven span kinds; getEntries returns a list built once from values() when the enum initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum SpanType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;

    public static final EnumEntriesList spanTypeEntries = new EnumEntriesList(values());
    public static EnumEntries getEntries() {
        return spanTypeEntries;
    }
}
