package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/** kotlin-reflect's protobuf MessageLite, the message type a Completable (MessageLiteOrBuilder) hands out. */
public interface Completion2 extends MessageLite {
}
