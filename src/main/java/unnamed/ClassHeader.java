package unnamed;

/**
 * What a class's @kotlin.Metadata says (kotlin-reflect's KotlinClassHeader): the kind, the
 * metadata version, the serialized data ("d1") and its string table ("d2"), the extra string
 * ("xs") and the flags ("xi"). Data of an incompatible version is kept in fallbackData, and data
 * is then null.
 */
public final class ClassHeader {
    public final ClassKind2 kind;
    public final Version2 version;
    public final String[] data;
    public final String[] fallbackData;
    public final String[] strings;
    public final String extraString;
    public final int flags;

    public ClassHeader(ClassKind2 kind, Version2 version, String[] data, String[] fallbackData, String[] strings, String extraString, int flags) {
        this.kind = kind;
        this.version = version;
        this.data = data;
        this.fallbackData = fallbackData;
        this.strings = strings;
        this.extraString = extraString;
        this.flags = flags;
    }
}
