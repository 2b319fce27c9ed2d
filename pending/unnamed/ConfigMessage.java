/*
 * Parses, validates, sizes and writes a protocol-buffer-lite style message with three repeated
 * message fields (numbers 3, 4 and 5), two optional message fields (30 and 32), extensions and
 * unknown fields. The stream constructor fills the fields tag by tag and then freezes them.
 * isInitialized2 and getSerializedSize2 memoize their answers in byte and int caches, and writeTo
 * runs the size pass before it emits fields in number order. bitField0 records which optional
 * fields were present and gates all three paths.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage extends ExtendableMessage2 {
    public static final Parser2 PARSER = new Parser2((byte) 16);
    public static final ConfigMessage defaultInstance = new ConfigMessage();
    /**
     * Bit 1 marks options_ as set and bit 2 marks settings_; only flagged fields are validated,
     * sized or written.
     */
    public int bitField0;
    public List fieldItems_;
    /**
     * Tri-state cache for isInitialized2: -1 means not yet checked, 0 means known false and 1
     * means known true.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize2 replaces it with the total the first time it
     * runs.
     */
    public int memoizedSerializedSize;
    public OptionsMessage options_;
    public SettingsMessage settings_;
    public List ruleItems_;
    public List typeItems_;
    public final UnknownFieldSet unknownFields;

    /**
     * Builder path: both caches start unset and the unknown fields come from the builder.
     */
    public ConfigMessage(ProtoMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Used for defaultInstance; its list and nested-message fields are filled by the static block
     * below.
     */
    public ConfigMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Reads tags until it meets tag 0 or a tag that parseExtension rejects. Any failure still
     * leaves the lists frozen and the unknown fields built before the exception is rethrown.
     */
    public ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Absent repeated fields keep the shared empty list; a mutable ArrayList is allocated
            // only when the first element arrives.
            List list = Collections.EMPTY_LIST;
            this.typeItems_ = list;
            this.fieldItems_ = list;
            this.ruleItems_ = list;
            this.options_ = OptionsMessage.DEFAULT_INSTANCE;
            this.settings_ = SettingsMessage.DEFAULT_INSTANCE;
            // Bytes that parseExtension writes to output collect here and become unknownFields
            // once output is flushed.
            UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSetBuilder();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            int done = 0;
            // Bits 1, 2 and 4 record which of typeItems_, fieldItems_ and ruleItems_ were swapped
            // for an ArrayList, so only those lists are wrapped as unmodifiable afterwards.
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = input.readTag();
                        // A tag of 0 signals end of input and falls through to done = 1.
                        if (tag != 0) {
                            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26); tags 34 and 42
                            // below are fields 4 and 5, built the same way.
                            if (tag == 26) {
                                if ((mutableBits & 1) != 1) {
                                    this.typeItems_ = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                this.typeItems_.add(input.readMessage(TypeItem.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 34) {
                                if ((mutableBits & 2) != 2) {
                                    this.fieldItems_ = new ArrayList<>();
                                    mutableBits |= 2;
                                }
                                this.fieldItems_.add(input.readMessage(FieldItem.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 42) {
                                if ((mutableBits & 4) != 4) {
                                    this.ruleItems_ = new ArrayList<>();
                                    mutableBits |= 4;
                                }
                                this.ruleItems_.add(input.readMessage(RuleItem.PARSER, extensionRegistry));
                                continue;
                            }
                            TypedBuilder settingsBuilder = null;
                            OptionsBuilder optionsBuilder = null;
                            // Tag 242 is field 30 as a length-delimited message (30 << 3 | 2). If
                            // options_ was already set, the new occurrence is merged into the old
                            // value through a builder instead of replacing it.
                            if (tag == 242) {
                                if ((this.bitField0 & 1) == 1) {
                                    OptionsMessage options = this.options_;
                                    options.getClass();
                                    optionsBuilder = OptionsMessage.newBuilder(options);
                                }
                                OptionsMessage parsedOptions = this.options_ = (OptionsMessage) input.readMessage(OptionsMessage.PARSER, extensionRegistry);
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(parsedOptions);
                                    this.options_ = optionsBuilder.build();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            // Tag 258 is field 32 (32 << 3 | 2 = 258). A second occurrence is
                            // merged into the earlier settings via a TypedBuilder seeded with an
                            // empty items list.
                            if (tag == 258) {
                                if ((this.bitField0 & 2) == 2) {
                                    SettingsMessage settings = this.settings_;
                                    settings.getClass();
                                    settingsBuilder = new TypedBuilder((byte) 2);
                                    settingsBuilder.items = Collections.EMPTY_LIST;
                                    settingsBuilder.mergeFrom(settings);
                                }
                                SettingsMessage parsedSettings = this.settings_ = (SettingsMessage) input.readMessage(SettingsMessage.PARSER, extensionRegistry);
                                if (settingsBuilder != null) {
                                    settingsBuilder.mergeFrom(parsedSettings);
                                    this.settings_ = settingsBuilder.build();
                                }
                                this.bitField0 |= 2;
                                continue;
                            }
                            // Any other tag goes to parseExtension; when it returns false, the
                            // loop stops as if input had ended.
                            if (parseExtension(input, output, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidMessageException e) {
                        // Attaches the partly filled message so callers can inspect what was read
                        // before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain IOExceptions become an InvalidMessageException with the same
                        // message text and the partial message attached.
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On failure the lists are frozen and unknownFields is built exactly as on
                    // success, so the partial message is immutable when the exception propagates.
                    if ((mutableBits & 1) == 1) {
                        this.typeItems_ = Collections.unmodifiableList(this.typeItems_);
                    }
                    if ((mutableBits & 2) == 2) {
                        this.fieldItems_ = Collections.unmodifiableList(this.fieldItems_);
                    }
                    if ((mutableBits & 4) == 4) {
                        this.ruleItems_ = Collections.unmodifiableList(this.ruleItems_);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Runs in finally, so the final field is assigned whether or not the flush
                        // fails.
                        this.unknownFields = unknownFieldsOutput.build();
                    }
                    makeImmutable();
                    throw e;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.typeItems_ = Collections.unmodifiableList(this.typeItems_);
            }
            if ((mutableBits & 2) == 2) {
                this.fieldItems_ = Collections.unmodifiableList(this.fieldItems_);
            }
            if ((mutableBits & 4) == 4) {
                this.ruleItems_ = Collections.unmodifiableList(this.ruleItems_);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.build();
            }
            makeImmutable();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the memoized answer when it is known. Otherwise it checks each type, field and rule
     * item, then options_ only when bit 1 is set, then the inherited isInitialized(). It caches 0
     * at the first failure and caches 1 only if every check passes.
     */
    @Override
    public final boolean isInitialized2() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.typeItems_.size(); i++) {
            if (!((TypeItem) this.typeItems_.get(i)).isInitialized2()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.fieldItems_.size(); i2++) {
            if (!((FieldItem) this.fieldItems_.get(i2)).isInitialized2()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.ruleItems_.size(); i3++) {
            if (!((RuleItem) this.ruleItems_.get(i3)).isInitialized2()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 1) == 1 && !this.options_.isInitialized2()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called for its side effect: it fills memoizedSerializedSize before any bytes are
        // written; the returned value is discarded.
        getSerializedSize2();
        FontCacheStore extensionWriter = new FontCacheStore(this);
        // Fields go out in ascending number order (3, 4, 5, 30, 32), then extensions via
        // writeUntil(200, output), then the raw unknown bytes.
        for (int i = 0; i < this.typeItems_.size(); i++) {
            output.writeMessage(3, (MessageLite) this.typeItems_.get(i));
        }
        for (int i2 = 0; i2 < this.fieldItems_.size(); i2++) {
            output.writeMessage(4, (MessageLite) this.fieldItems_.get(i2));
        }
        for (int i3 = 0; i3 < this.ruleItems_.size(); i3++) {
            output.writeMessage(5, (MessageLite) this.ruleItems_.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(30, this.options_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(32, this.settings_);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize2() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.typeItems_.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(3, (MessageLite) this.typeItems_.get(i3));
        }
        for (int i4 = 0; i4 < this.fieldItems_.size(); i4++) {
            i2 += CodedOutputStream.computeMessageSize(4, (MessageLite) this.fieldItems_.get(i4));
        }
        for (int i5 = 0; i5 < this.ruleItems_.size(); i5++) {
            i2 += CodedOutputStream.computeMessageSize(5, (MessageLite) this.ruleItems_.get(i5));
        }
        if ((this.bitField0 & 1) == 1) {
            i2 += CodedOutputStream.computeMessageSize(30, this.options_);
        }
        if ((this.bitField0 & 2) == 2) {
            i2 += CodedOutputStream.computeMessageSize(32, this.settings_);
        }
        int size = getSerializedSize() + i2;
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    @Override
    public final MessageBuilderLike newBuilderForType() {
        return ProtoMessageBuilder.create();
    }

    @Override
    public final MessageBuilderLike toBuilder() {
        ProtoMessageBuilder create = ProtoMessageBuilder.create();
        create.mergeFromMessage(this);
        return create;
    }

    static {
        defaultInstance.typeItems_ = Collections.EMPTY_LIST;
        defaultInstance.fieldItems_ = Collections.EMPTY_LIST;
        defaultInstance.ruleItems_ = Collections.EMPTY_LIST;
        defaultInstance.options_ = OptionsMessage.DEFAULT_INSTANCE;
        defaultInstance.settings_ = SettingsMessage.DEFAULT_INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
