package unnamed;

/**
 * okhttp's Headers as its copied code (Iterables' header helpers, the HTTP/1 header reader in
 * AxisDragState) holds it: names and values alternating in one array, the name of header i at
 * 2i and its value at 2i + 1.
 */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
