package unnamed;

/**
 * The app's string resources after main_sort_by_name in key order (see StringResources), one
 * lazily built StringResource per field over the source case that builds its key.
 */
public final class StringResources2 {
    /** string:main_sort_by_time, the sort-by-time chip. */
    public static final LazyValue a = new LazyValue(new ResourceEntryFactory((byte) 7));
    /** string:main_stars_one, a one-star rating. */
    public static final LazyValue c = new LazyValue(new ResourceEntryFactory((byte) 19));
    /** string:main_stars_two, a two-star rating. */
    public static final LazyValue d = new LazyValue(new StringResourceEntry2((byte) 1));

    private StringResources2() {
    }
}
