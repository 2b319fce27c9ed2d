package unnamed;

/**
 * The member deserializer of a declaration's context (kotlin-reflect's MemberDeserializer): the
 * library's own, of the library context its type deserializer was built with.
 */
public final class MemberDeserializer {
    public final TypeDeserializer c;
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer library;

    public MemberDeserializer(TypeDeserializer c) {
        this.c = c;
        this.library = c.typeDeserializer.libraryContext.getMemberDeserializer();
    }
}
