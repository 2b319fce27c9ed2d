/*
 * Holds a message with one repeated field of ItemMessage values, plus the raw bytes of any fields
 * it does not recognise. The stream constructor decodes input into that list. isInitialized,
 * getSerializedSize and writeTo then read the list, caching their results in the memo fields. A
 * builder is created empty or seeded from an existing message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage2 extends GeneratedMessageLite {
    /**
     * Shared empty message; the static block gives it an immutable empty item list.
     */
    public static final RepeatedMessage2 defaultInstance;
    public static final MessageParser parser = new MessageParser((byte) 11);
    /**
     * Cache for isInitialized: -1 not computed yet, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not computed yet.
     */
    public int memoizedSerializedSize;
    public List<ItemMessage> items;
    public final ByteString unknownFields;

    static {
        RepeatedMessage2 outsider = new RepeatedMessage2();
        defaultInstance = outsider;
        outsider.items = Collections.emptyList();
    }

    public RepeatedMessage2() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.p;
    }

    public RepeatedMessage2(TypedBuilder typedBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = typedBuilder.unknownFields;
    }

    /**
     * Reads tags until tag 0 or until an unrecognised tag is not accepted by q. Tag 10 is field 1
     * with the length-delimited wire type, since (1 << 3) | 2 = 10.
     */
    public RepeatedMessage2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Stays 0 while items is still the shared empty list, so a mutable list is only
            // created once the first item arrives.
            int mutableFlags = 0;
            this.items = Collections.emptyList();
            ByteBufferOutput unmodifiableReversedInput = new ByteBufferOutput();
            CodedOutputStream output = CodedOutputStream.r(unmodifiableReversedInput, 1);
            int done = 0;
            try {
                while (done == 0) {
                    int n = codedInputStream.n();
                    if (n != 0) {
                        if (n == 10) {
                            if (mutableFlags != 1) {
                                this.items = new ArrayList<>();
                                mutableFlags = 1;
                            }
                            this.items.add((ItemMessage) codedInputStream.g(ItemMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // Any other tag is passed to q along with output; if q returns false, the
                        // loop ends.
                        if (codedInputStream.q(n, output)) {
                            continue;
                        }
                    }
                    done = 1;
                }
            } catch (InvalidProtocolBufferException e) {
                // Stores the partly built message in the exception's field before rethrowing, and
                // wraps plain IOExceptions the same way.
                e.p = this;
                throw e;
            } catch (IOException ioException) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                wrapped.p = this;
                throw wrapped;
            } finally {
                // Runs even when parsing fails, so items is never left as a mutable ArrayList.
                if (mutableFlags == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    output.u();
                } catch (IOException ignored) {
                } finally {
                    // Set in a nested finally, so unknownFields gets the buffer's contents even if
                    // u() throws.
                    this.unknownFields = unmodifiableReversedInput.d();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts from an empty item list, then merges the given message into it.
     */
    public static TypedBuilder newBuilder(RepeatedMessage2 repeatedMessage2) {
        TypedBuilder builder = new TypedBuilder((byte) 0);
        builder.items = Collections.emptyList();
        builder.mergeFrom(repeatedMessage2);
        return builder;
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
        // Any uninitialized item makes the whole message uninitialized, and that result is cached
        // as 0.
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Each item counts as a field 1 entry; the unknown-field bytes are added after the
            // loop.
            total += CodedOutputStream.e(1, this.items.get(i));
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        TypedBuilder builder = new TypedBuilder((byte) 0);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final MessageLiteBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called for its side effect of filling the size cache before the items are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.z(1, this.items.get(i));
        }
        codedOutputStream.C(this.unknownFields);
    }

    // Rethrows a checked exception from the constructor without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
