package unnamed;

/**
 * A Kotlin metadata version (kotlin-reflect's MetadataVersion): a binary version with the
 * header's strict-semantics flag. Version2 is the one kind the app creates.
 */
public abstract class MetadataVersion extends ProtoVersion {
    public final boolean strict;

    public MetadataVersion(int[] numbers, boolean strict) {
        super(numbers);
        this.strict = strict;
    }

    /** The same version as kotlin-reflect's own MetadataVersion, for the library's readers. */
    public final kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion toLibrary() {
        return new kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion(numbers, strict);
    }
}
