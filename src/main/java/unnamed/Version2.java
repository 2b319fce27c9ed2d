package unnamed;

/**
 * The version of a class's Kotlin metadata (kotlin-reflect's MetadataVersion, the "mv" argument
 * of @kotlin.Metadata). strict is the header's strict-semantics flag (bit 3 of "xi"): strict
 * metadata may be read only up to CURRENT, other metadata up to NEXT.
 */
public final class Version2 extends MetadataVersion {
    /** The metadata version this reflection reads, as kotlin-reflect's own. */
    public static final Version2 CURRENT = new Version2(kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion.INSTANCE.toArray(), false);

    /** The version after CURRENT, which non-strict metadata may already carry. */
    public static final Version2 NEXT = new Version2(kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion.INSTANCE_NEXT.toArray(), false);

    public Version2(int[] numbers, boolean strict) {
        super(numbers, strict);
    }
}
