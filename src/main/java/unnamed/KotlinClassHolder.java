package unnamed;

/**
 * A Kotlin class loaded by the JVM together with its metadata header (kotlin-reflect's
 * ReflectKotlinClass).
 */
public final class KotlinClassHolder {
    public final Class klass;
    public final ClassHeader header;

    public KotlinClassHolder(Class klass, ClassHeader header) {
        this.klass = klass;
        this.header = header;
    }

    /** Where the class file lies, for messages: its binary name as a path (ReflectKotlinClass.location). */
    public final String location() {
        return klass.getName().replace('.', '/') + ".class";
    }
}
