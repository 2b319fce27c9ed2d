package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * A metadata protobuf that could not be parsed (kotlin-reflect's protobuf
 * InvalidProtocolBufferException, as ClassDataReader passes it on; the original is the cause).
 */
public class ProtoParseException extends InvalidProtocolBufferException {
    public ProtoParseException(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
