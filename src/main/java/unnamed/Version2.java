package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;

/**
 * The version of a class's Kotlin metadata (kotlin-reflect's MetadataVersion, the "mv" argument
 * of @kotlin.Metadata). strict is the header's strict-semantics flag (bit 3 of "xi"): strict
 * metadata may be read only up to CURRENT, other metadata up to NEXT.
 */
public final class Version2 extends ProtoVersion {
    /** The metadata version this reflection reads, as kotlin-reflect's own. */
    public static final Version2 CURRENT = new Version2(MetadataVersion.INSTANCE.toArray(), false);

    /** The version after CURRENT, which non-strict metadata may already carry. */
    public static final Version2 NEXT = new Version2(MetadataVersion.INSTANCE_NEXT.toArray(), false);

    public final boolean strict;

    public Version2(int[] numbers, boolean strict) {
        super(numbers);
        this.strict = strict;
    }
}
