/*
 * Holds a two-field message in protobuf wire format: an int32 code as field 1 and a bytes payload
 * as field 2, with presence tracked in bitField0. Unknown fields are kept as raw bytes and written
 * back out. The parsing constructor fills the fields, getSerializedSize caches the encoded length,
 * and writeTo emits the fields that are present. isInitialized requires both fields to be present.
 */
package unnamed;

import java.io.IOException;

public final class PairingMessage extends LiteMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 9);
    public static final PairingMessage DEFAULT_INSTANCE = new PairingMessage();
    /**
     * Cached isInitialized result: -1 means not computed, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached encoded length, where -1 means not computed; nothing in this class resets it, so a
     * changed field would not change a later size.
     */
    public int memoizedSerializedSize = -1;
    public final ByteData unknownFields;
    public int code_;
    public ByteChunk payload_;
    /**
     * Bit 1 marks code_ as present and bit 2 marks payload_; only fields with their bit set are
     * sized and written.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.code_ = 0;
        DEFAULT_INSTANCE.payload_ = ByteData.EMPTY;
    }

    public PairingMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    public PairingMessage(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Resets both fields, then reads tags until the input ends or an unknown field cannot be
     * skipped; skipped fields collect in a buffer that becomes unknownFields.
     */
    public PairingMessage(ProtoInput input) throws InvalidProtoException {
        this.code_ = 0;
        this.payload_ = ByteData.EMPTY;
        ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
        ProtoOutput output = ProtoOutput.newInstance(unknownFieldsOutput, 1);

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                    case 8:
                        this.bitField0 |= 1;
                        this.code_ = input.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                    case 18:
                        this.bitField0 |= 2;
                        this.payload_ = input.readBytes();
                        break;
                    default:
                        // Unknown fields are copied into unknownFields; stop when they cannot be skipped
                        if (!input.skipField(tag, output)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtoException exception) {
            // Errors carry the partly parsed message, and IOExceptions are wrapped in the same
            // exception type.
            exception.unfinishedMessage = this;
            throw exception;
        } catch (IOException exception) {
            InvalidProtoException wrapped = new InvalidProtoException(exception.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                // Set in the finally block, so it is filled whether parsing ends normally or by
                // exception.
                this.unknownFields = unknownFieldsOutput.toByteData();
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;

        // A message missing either field caches 0.
        if ((this.bitField0 & 1) == 1) {
            if ((this.bitField0 & 2) == 2) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        else {
            size = 0;
            if ((this.bitField0 & 1) == 1) size = ProtoOutput.computeFieldSize(1, this.code_);

            if ((this.bitField0 & 2) == 2) {
                ByteChunk payload = this.payload_;
                int tagSize = ProtoOutput.tagSize(2);
                int lengthSize = ProtoOutput.lengthSize(payload.size());
                // Field 2 costs its tag, a length prefix and the bytes; for example, a 5-byte
                // payload adds 1 + 1 + 5 = 7.
                size += payload.size() + lengthSize + tagSize;
            }

            return this.memoizedSerializedSize = this.unknownFields.size() + size;
        }
    }

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        MessageBuilder builder = new MessageBuilder((byte) 1);
        builder.payload_ = ByteData.EMPTY;
        return builder;
    }

    @Override
    public final MessageLiteBuilder toBuilder() {
        MessageBuilder builder = new MessageBuilder((byte) 1);
        builder.payload_ = ByteData.EMPTY;
        builder.mergeSecond(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws IOException {
        // Called only so the size is computed and cached before writing; the returned value is
        // discarded.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) output.writeInt32(1, this.code_);

        if ((this.bitField0 & 2) == 2) {
            ByteChunk payload = this.payload_;
            output.writeTag(2, 2);
            output.writeLengthNoTag(payload.size());
            output.writeBytes(payload);
        }

        // Unknown fields go last and unchanged, so fields this class does not read survive a round
        // trip.
        output.writeBytes(this.unknownFields);
    }
}
