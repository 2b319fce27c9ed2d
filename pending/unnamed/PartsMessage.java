/*
 * Holds a message with three optional sub-message fields, a repeated item field and extensions.
 * The stream constructor reads tagged fields into these members, records presence in bitField0_,
 * merges repeated occurrences of a singular field and keeps unrecognized data in unknownFields,
 * then makes the instance immutable. isInitialized, getSerializedSize and writeTo walk the same
 * fields in the same order, and the first two memoize their results.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PartsMessage extends ExtendableMessage2 {

    /**
     * Shared empty instance, whose sub-message fields are set to defaults in the static block at
     * the end.
     */
    public static final PartsMessage DEFAULT_INSTANCE;

    public static final MessageParser PARSER = new MessageParser((byte) 17);

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSize = -1;
    public final ByteBlock unknownFields;
    public ByteStringList firstPart_;
    public RepeatedMessage secondPart_;
    public ConfigMessage thirdPart_;
    public List items_;
    /**
     * Presence bits are 1 for firstPart_, 2 for secondPart_ and 4 for thirdPart_. items_ has no
     * bit and is written whenever it is non-empty.
     */
    public int bitField0_;

    public PartsMessage() {
        this.unknownFields = ByteBlock.EMPTY;
    }

    /**
     * Only unknownFields is set here from the builder; the field members are not assigned in this
     * constructor.
     */
    public PartsMessage(PartsMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public PartsMessage(MessageInput input, ExtensionLookup extensionRegistry) {
        try {
            // Starts from the default sub-messages and an empty immutable list, so fields absent
            // from the stream never stay null.
            this.firstPart_ = ByteStringList.defaultInstance;
            this.secondPart_ = RepeatedMessage.defaultInstance;
            this.thirdPart_ = ConfigMessage.defaultInstance;
            items_ = Collections.emptyList();
            boolean done = false;
            // Bit 8 records whether items_ has been replaced by a private ArrayList, which happens
            // on the first item.
            int mutable_bitField0_ = 0;
            ByteBlockOutput unknownFieldsOutput = new ByteBlockOutput();

            MessageOutput unknownFieldsCodedOutput = MessageOutput.newInstance(unknownFieldsOutput, 1);
            try {
                do {
                    if (done) {
                        break;
                    }

                    // tag = field number << 3 | wire type
                    int tag = input.readTag();
                    // With the length-delimited wire type 2, field 1 gives tag 10 (1 << 3 | 2),
                    // field 2 gives 18, field 3 gives 26 and field 4 gives 34. Tag 0 ends the
                    // loop.
                    switch (tag) {
                        default: {
                            // Other tags go to parseExtension together with the unknown-field
                            // output, and a false result ends parsing.
                            if (!parseExtension(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            SubMessageBuilder subBuilder = null;
                            // If field 1 was already read, the earlier value and the new one are
                            // merged through a builder, so repeated occurrences combine rather
                            // than the last one winning.
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = new SubMessageBuilder((byte) 3);
                                subBuilder.elements = StringListStore.EMPTY;
                                subBuilder.mergeFromStringList(firstPart_);
                            }

                            firstPart_ = (ByteStringList) input.readMessage(ByteStringList.PARSER, extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFromStringList(firstPart_);
                                firstPart_ = subBuilder.buildStringList();
                            }

                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            SubMessageBuilder subBuilder = null;
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = new SubMessageBuilder((byte) 1);
                                subBuilder.elements = Collections.EMPTY_LIST;
                                subBuilder.mergeFromRepeated(secondPart_);
                            }

                            secondPart_ = (RepeatedMessage) input.readMessage(RepeatedMessage.PARSER, extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFromRepeated(secondPart_);
                                secondPart_ = subBuilder.buildRepeated();
                            }

                            bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            ProtoMessageBuilder subBuilder = null;
                            if ((bitField0_ & 4) == 4) {
                                subBuilder = ProtoMessageBuilder.create();
                                subBuilder.mergeFromMessage(thirdPart_);
                            }

                            thirdPart_ = (ConfigMessage) input.readMessage(ConfigMessage.parser, extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(thirdPart_);
                                thirdPart_ = subBuilder.buildPartial();
                            }

                            bitField0_ |= 4;
                            break;
                        }
                        case 34: {
                            // The first item swaps the shared empty list for an ArrayList, and
                            // later items append to it.
                            if ((mutable_bitField0_ & 8) != 8) {
                                items_ = new ArrayList<>();
                                mutable_bitField0_ |= 8;
                            }

                            items_.add(input.readMessage(ItemMessage2.PARSER, extensionRegistry));
                            break;
                        }
                    }
                } while (true);
            } catch (MessageParseException e) {
                // Parse failures carry the partly built message; a plain IOException is wrapped
                // into a MessageParseException with the same message.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                MessageParseException parseException = new MessageParseException(e.getMessage());
                parseException.unfinishedMessage = this;
                throw parseException;
            } finally {
                // Runs on success and failure alike. The item list is made read-only, and
                // unknownFields is captured even if flushing fails, before the message is made
                // immutable.
                if ((mutable_bitField0_ & 8) == 8) {
                    items_ = Collections.unmodifiableList(items_);
                }

                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteBlock();
                }

                makeImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked MessageParseException,
            // without declaring it on the constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        }

        // firstPart_ is not checked. secondPart_ and thirdPart_ count only when present, and any
        // uninitialized item or extension caches false.
        if ((bitField0_ & 2) == 2 && !secondPart_.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        if ((bitField0_ & 4) == 4 && !thirdPart_.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        for (int i = 0; i < items_.size(); i++) {
            if (!((ItemMessage2) items_.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Completion2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Example: with only field 3 set, the size is computeMessageSize(3, thirdPart_) plus the
        // extensions' size plus unknownFields.size(). This local shadows the field until it is
        // stored.
        int memoizedSize = 0;
        if ((bitField0_ & 1) == 1) {
            memoizedSize += MessageOutput.computeMessageSize(1, firstPart_);
        }

        if ((bitField0_ & 2) == 2) {
            memoizedSize += MessageOutput.computeMessageSize(2, secondPart_);
        }

        if ((bitField0_ & 4) == 4) {
            memoizedSize += MessageOutput.computeMessageSize(3, thirdPart_);
        }

        for (int i = 0; i < items_.size(); i++) {
            memoizedSize += MessageOutput.computeMessageSize(4, (Completion2) items_.get(i));
        }

        memoizedSize += (extensionsSerializedSize() + unknownFields.size());

        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }

    @Override
    public MessageLiteBuilder newBuilderForType() {
        return PartsMessageBuilder.create();
    }

    /**
     * Returns a fresh builder with this message merged into it.
     */
    @Override
    public MessageLiteBuilder toBuilder() {
        PartsMessageBuilder builder = PartsMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(MessageOutput output) {
        // Fills this message's size cache before writing. Fields are then written by number, items
        // in list order, then extensions, and the unknown fields last.
        getSerializedSize();
        FontCacheStore extensionWriter = new FontCacheStore(this);
        if ((bitField0_ & 1) == 1) {
            output.writeMessage(1, firstPart_);
        }

        if ((bitField0_ & 2) == 2) {
            output.writeMessage(2, secondPart_);
        }

        if ((bitField0_ & 4) == 4) {
            output.writeMessage(3, thirdPart_);
        }

        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(4, (Completion2) items_.get(i));
        }

        extensionWriter.writeExtensions(200, output);
        output.writeUnknownFields(unknownFields);
    }

    /**
     * The cast to T is unchecked and erased, so any throwable escapes without the caller declaring
     * it. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Built with the no-argument constructor, whose unknownFields is empty, then given default
        // sub-messages and an empty list; no presence bits are set.
        DEFAULT_INSTANCE = new PartsMessage();
        DEFAULT_INSTANCE.firstPart_ = ByteStringList.defaultInstance;
        DEFAULT_INSTANCE.secondPart_ = RepeatedMessage.defaultInstance;
        DEFAULT_INSTANCE.thirdPart_ = ConfigMessage.defaultInstance;
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }
}
