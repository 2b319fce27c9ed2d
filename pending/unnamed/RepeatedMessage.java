/*
 * Protocol-buffer lite message with one repeated message field (field 1, RepeatedItem values),
 * plus the raw bytes of any fields it does not recognise. The parsing constructor reads tags until
 * the input ends, collects items into a list it freezes at the end, and copies unrecognised fields
 * into unknownFields. isInitialized and getSerializedSize cache their answers in the memoized
 * fields, where -1 means not yet computed. writeTo emits the items in list order, then the unknown
 * bytes, and builders are Aliases instances.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends GeneratedMessageLite {
    public static final RepeatedMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser((byte) 19);
    public List items;
    /**
     * -1 means not yet checked, 0 means a cached false, 1 means a cached true.
     */
    public byte memoizedIsInitialized;
    /**
     * Once set, the cached size is returned as is, so changes made to items later are not
     * reflected in it.
     */
    public int memoizedSerializedSize;
    public final ByteString unknownFields;

    static {
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        DEFAULT_INSTANCE = repeatedMessage;
        // The default instance shares the immutable empty list.
        repeatedMessage.items = Collections.EMPTY_LIST;
    }

    public RepeatedMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public RepeatedMessage(Aliases builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields come from the builder; items is not assigned by this
        // constructor.
        this.unknownFields = builder.unknownFields;
    }

    public RepeatedMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Begins with the shared empty list, so a message with no field-1 entries allocates no
            // list.
            this.items = Collections.EMPTY_LIST;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            // skipField copies each unrecognised field into this stream, whose bytes become
            // unknownFields.
            CodedOutputStream newInstance = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        // keeps the checked catch below acceptable to the compiler
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag of 0 marks the end of input and ends the loop through done = true.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10.
                            if (readTag == 10) {
                                // On the first item, the immutable empty list is replaced by an
                                // ArrayList, and later items reuse it.
                                if (!itemsMutable) {
                                    this.items = new ArrayList<>();
                                    itemsMutable = true;
                                }
                                this.items.add(codedInputStream.readMessage(RepeatedItem.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // A false return from skipField ends parsing, in the same way as tag
                            // 0.
                            if (codedInputStream.skipField(readTag, newInstance)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built message to the exception, so a caller can see
                        // what was parsed before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Any other IOException is wrapped in InvalidProtocolBufferException with
                        // the same message and the partial message attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On failure the list is still frozen and the unknown bytes captured before
                    // rethrowing, so the attached unfinished message is in a usable state.
                    if (itemsMutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        newInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        // Inside finally, so unknownFields is set even if flush throws.
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    throw th;
                }
            }
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                newInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Fails on the first item that is not initialised and caches 0; an empty list caches 1.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((RepeatedItem) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            // Each item adds its field-1 size: tag, length prefix and body.
            i2 += CodedOutputStream.computeMessageSize(1, (Completion2) this.items.get(i3));
        }
        // Example with standard encoding: two items of 5-byte bodies each add 1 tag byte + 1
        // length byte + 5 = 7, so 14, and 3 unknown bytes make the total 17.
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ExceptionHelper newBuilderForType() {
        Aliases aliases = new Aliases((byte) 1);
        aliases.items = Collections.EMPTY_LIST;
        return aliases;
    }

    @Override
    public final ExceptionHelper toBuilder() {
        // Starts from the empty list, then mergeFrom copies this message's content into the
        // builder.
        Aliases aliases = new Aliases((byte) 1);
        aliases.items = Collections.EMPTY_LIST;
        aliases.mergeFrom(this);
        return aliases;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills the cached sizes before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (Completion2) this.items.get(i));
        }
        // Unknown bytes go after all items, so unrecognised fields survive a parse and write round
        // trip.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
