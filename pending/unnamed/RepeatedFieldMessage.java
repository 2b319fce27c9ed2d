/*
 * Holds a protobuf-style message: optional int32 field 1 (version, default 6), repeated messages
 * in fields 2 (items), 3 (entries) and 32 (extensions), repeated int32 field 31 (ids), plus true
 * extensions and unknown fields. The stream constructor parses tags into fresh lists and freezes
 * them as unmodifiable, while the builder constructor and toBuilder move data to and from
 * RepeatedFieldBuilder. isInitialized and getSerializedSize cache their answers in the two memo
 * fields, which every constructor sets to -1. writeTo first calls getSerializedSize to fill that
 * cache, then emits fields in the order 1, 2, 3, 31, 32, extensions, unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMessage extends AbstractMessage {

    public static final MessageParser PARSER = new MessageParser((byte) 10);

    /**
     * Built by the no-arg constructor; its version and lists are filled by the static block below,
     * which runs after this initializer because static initializers run in textual order.
     */
    public static final RepeatedFieldMessage DEFAULT_INSTANCE = new RepeatedFieldMessage();

    /**
     * Cache for isInitialized: -1 not yet computed, 0 known false, 1 known true.
     */
    public byte memoizedIsInitialized;

    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize;

    public final UnknownFieldSet unknownFields;

    /**
     * Bit 0x1 is set only when version was read from input; getSerializedSize and writeTo emit
     * field 1 only then, so the default 6 is not written out.
     */
    public int bitField0;

    public int version;

    /**
     * The lists hold raw elements: ItemMessage in items, Integer in ids, PairingMessage in
     * extensions and EntryMessage in entries, as the casts in this class expect.
     */
    public List items;

    public List ids;

    public List extensions;

    public List entries;

    static {
        RepeatedFieldMessage.DEFAULT_INSTANCE.version = 6;
        // All four lists share one immutable empty list, so the default instance cannot be grown
        // through them.
        final List empty = Collections.emptyList();
        RepeatedFieldMessage.DEFAULT_INSTANCE.items = empty;
        RepeatedFieldMessage.DEFAULT_INSTANCE.ids = empty;
        RepeatedFieldMessage.DEFAULT_INSTANCE.extensions = empty;
        RepeatedFieldMessage.DEFAULT_INSTANCE.entries = empty;
    }

    @Override
    public final boolean isInitialized() {
        // On a cache miss, every nested message in items, extensions and entries, then the true
        // extensions, must be initialized; the first failure caches 0. version and ids are not
        // checked.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int j = 0; j < this.extensions.size(); ++j) {
            if (!((PairingMessage) this.extensions.get(j)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int k = 0; k < this.entries.size(); ++k) {
            if (!((EntryMessage) this.entries.get(k)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return RepeatedFieldMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Sums the tag plus payload size of each present field, then caches the total.
        int n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n += CodedOutputStream.computeInt32Size(1, this.version);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(2, (ProtoMessage) this.items.get(i));
        }
        for (int j = 0; j < this.entries.size(); ++j) {
            n += CodedOutputStream.computeMessageSize(3, (ProtoMessage) this.entries.get(j));
        }
        int n2 = 0;
        for (int k = 0; k < this.ids.size(); ++k) {
            n2 += CodedOutputStream.computeInt32SizeNoTag((Integer) this.ids.get(k));
        }
        // ids are written unpacked under field 31, whose tag 248 takes two varint bytes, hence 2
        // per element; for ids [5, 300] the payloads take 1 + 2 bytes and the tags 4, giving 7.
        n += n2 + 2 * this.ids.size();
        for (int l = 0; l < this.extensions.size(); ++l) {
            // Field 32's tag 258 also takes two bytes; computeMessageSize includes it.
            n += CodedOutputStream.computeMessageSize(32, (ProtoMessage) this.extensions.get(l));
        }
        // Extension and unknown-field sizes are added before the total is cached.
        return this.memoizedSerializedSize = n + this.extensionsSerializedSize() + this.unknownFields.size();
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return RepeatedFieldBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Copies this message's contents into a fresh builder through mergeFrom.
        final RepeatedFieldBuilder builder = RepeatedFieldBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // The result is discarded; the call fills memoizedSerializedSize before any bytes are
        // written.
        this.getSerializedSize();
        // The FontCacheStore built from this message writes the extensions after the regular
        // fields; 19000 is passed to it as is.
        final FontCacheStore fontCacheStore = new FontCacheStore(this);
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.version);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutputStream.writeMessage(2, (ProtoMessage) this.items.get(i));
        }
        for (int j = 0; j < this.entries.size(); ++j) {
            codedOutputStream.writeMessage(3, (ProtoMessage) this.entries.get(j));
        }
        for (int k = 0; k < this.ids.size(); ++k) {
            // Each id gets its own tag, matching the two-bytes-per-element count in
            // getSerializedSize.
            codedOutputStream.writeInt32(31, (Integer) this.ids.get(k));
        }
        for (int l = 0; l < this.extensions.size(); ++l) {
            codedOutputStream.writeMessage(32, (ProtoMessage) this.extensions.get(l));
        }
        fontCacheStore.writeExtensionsTo(19000, codedOutputStream);
        codedOutputStream.writeUnknownFieldsTo(this.unknownFields);
    }

    /**
     * Assigns only the memo markers and unknownFields itself; the builder's unknown fields become
     * this message's.
     */
    public RepeatedFieldMessage(final RepeatedFieldBuilder repeatedFieldBuilder) {
        super(repeatedFieldBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = repeatedFieldBuilder.unknownFields;
    }

    /**
     * Used for DEFAULT_INSTANCE; version and lists are left unassigned here.
     */
    public RepeatedFieldMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public RepeatedFieldMessage(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Defaults go first, so fields absent from the input read as version 6 and empty
            // lists.
            this.version = 6;
            this.items = Collections.emptyList();
            this.ids = Collections.emptyList();
            this.extensions = Collections.emptyList();
            this.entries = Collections.emptyList();
            // Unknown fields are copied into this sink through a coded stream and become
            // unknownFields at the end.
            final ByteSink sink = new ByteSink();
            final CodedOutputStream instance = CodedOutputStream.newInstance(sink, 1);
            boolean done = false;
            // Bits mark lists already replaced by a mutable ArrayList: 0x2 items, 0x4 ids, 0x8
            // extensions, 0x10 entries.
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    final int readTag = codedInputStream.readTag();
                    // Tag 0 means the input is exhausted.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.bitField0 |= 0x1;
                        this.version = codedInputStream.readInt32();
                    } else if (readTag == 18) {
                        if ((mutableBitField0 & 0x2) != 0x2) {
                            this.items = new ArrayList<Object>();
                            mutableBitField0 |= 0x2;
                        }
                        this.items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite));
                    } else if (readTag == 26) {
                        if ((mutableBitField0 & 0x10) != 0x10) {
                            this.entries = new ArrayList<Object>();
                            mutableBitField0 |= 0x10;
                        }
                        this.entries.add(codedInputStream.readMessage(EntryMessage.PARSER, extensionRegistryLite));
                    } else if (readTag == 248) {
                        if ((mutableBitField0 & 0x4) != 0x4) {
                            this.ids = new ArrayList<Object>();
                            mutableBitField0 |= 0x4;
                        }
                        this.ids.add(codedInputStream.readInt32());
                    } else if (readTag == 250) {
                        // Packed encoding of the repeated int32 field
                        final int pushLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                        // Allocates only when the run has bytes, so a zero-length run keeps the
                        // empty list; ids from packed and unpacked runs append in arrival order.
                        if ((mutableBitField0 & 0x4) != 0x4 && codedInputStream.getBytesUntilLimit() > 0) {
                            this.ids = new ArrayList<Object>();
                            mutableBitField0 |= 0x4;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.ids.add(codedInputStream.readInt32());
                        }
                        // Restores the outer limit saved by pushLimit so parsing continues after
                        // the run.
                        codedInputStream.popLimit(pushLimit);
                    } else if (readTag == 258) {
                        // Tag 258 is field 32, length-delimited (32 << 3 | 2).
                        if ((mutableBitField0 & 0x8) != 0x8) {
                            this.extensions = new ArrayList<Object>();
                            mutableBitField0 |= 0x8;
                        }
                        this.extensions.add(codedInputStream.readMessage(PairingMessage.PARSER, extensionRegistryLite));
                    } else if (!this.parseUnknownField(codedInputStream, instance, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                // Attaches the partly parsed message to the exception before rethrowing.
                ex.unfinishedMessage = this;
                throw ex;
            } catch (IOException ex2) {
                // Other I/O errors are rewrapped the same way.
                final InvalidProtocolBufferException ex4 = new InvalidProtocolBufferException(ex2.getMessage());
                ex4.unfinishedMessage = this;
                throw ex4;
            } finally {
                // Runs on success and on failure: lists replaced during parsing become
                // unmodifiable, and untouched ones are still the immutable empty list.
                if ((mutableBitField0 & 0x2) == 0x2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 0x10) == 0x10) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((mutableBitField0 & 0x4) == 0x4) {
                    this.ids = Collections.unmodifiableList(this.ids);
                }
                if ((mutableBitField0 & 0x8) == 0x8) {
                    this.extensions = Collections.unmodifiableList(this.extensions);
                }
                try {
                    // An IOException from flush is dropped; the nested finally still assigns
                    // unknownFields, so the final field is set on every path.
                    instance.flush();
                } catch (IOException ex3) {
                } finally {
                    this.unknownFields = sink.build();
                }
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
