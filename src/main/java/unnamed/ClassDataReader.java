package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Reads a class header's serialized data ("d1") with its string table ("d2") through
 * kotlin-reflect's JvmProtoBufUtil: a pair of the name resolver and the ProtoBuf.Class or
 * ProtoBuf.Package. A parse failure is thrown as ProtoParseException.
 */
public final class ClassDataReader {
    private ClassDataReader() {
    }

    public static Pair readClassData(String[] data, String[] strings) {
        try {
            kotlin.Pair pair = JvmProtoBufUtil.readClassDataFrom(data, strings);
            return new Pair(pair.getFirst(), pair.getSecond());
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static Pair readPackageData(String[] data, String[] strings) {
        try {
            kotlin.Pair pair = JvmProtoBufUtil.readPackageDataFrom(data, strings);
            return new Pair(pair.getFirst(), pair.getSecond());
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    private static RuntimeException rethrow(Exception e) {
        if (e instanceof InvalidProtocolBufferException) {
            e = new ProtoParseException((InvalidProtocolBufferException) e);
        }
        return ClassDataReader.<RuntimeException>sneakyThrow(e);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
