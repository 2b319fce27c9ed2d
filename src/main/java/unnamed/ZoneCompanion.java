package unnamed;

/** kotlinx-datetime's TimeZone.Companion object, which the copied code reads before building a zone. */
public final class ZoneCompanion {
    public static final ZoneCompanion Companion = new ZoneCompanion();

    private ZoneCompanion() {
    }
}
