/*
 * An immutable-after-parse message holding one repeated bytes field (field 1) plus any fields it
 * does not recognize, kept as raw bytes. The parsing constructor reads tags until the input ends.
 * It puts field-1 payloads into items and copies every other field into unknownFields.
 * getSerializedSize and writeTo then emit exactly those pieces, field-1 entries first and unknown
 * bytes last. TypedBuilder with kind 3 builds and merges these messages, sharing the frozen items
 * list instead of copying it.
 */
package unnamed;

import java.io.IOException;

public final class ByteStringList extends GeneratedMessageLite {
    public static final MessageParser PARSER;
    public static final ByteStringList DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call and nothing in this class
     * stores 0.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize stores the total here on its first call and
     * returns it unchanged afterwards.
     */
    public int memoizedSize;
    public ByteStringSequence items;
    public final ByteString unknownFields;

    static {
        PARSER = new MessageParser((byte) 21);
        DEFAULT_INSTANCE = new ByteStringList();
        // mergeByteStringList compares against this exact instance to skip merging, so it must
        // keep the empty list.
        DEFAULT_INSTANCE.items = ByteStringArrayList.EMPTY;
    }

    public ByteStringList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * items is left null here; buildByteStringList assigns it right after calling this
     * constructor.
     */
    public ByteStringList(TypedBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ByteStringList(CodedInputStream input) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // The shared empty list stays until the first field-1 element arrives, and mutable records
        // whether a private list has been made, so a message with no elements allocates none.
        this.items = ByteStringArrayList.EMPTY;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean mutable = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // field 1, length-delimited
                    if (tag == 10) {
                        ByteChunk bytes = input.readBytes();
                        if (!mutable) {
                            this.items = new ByteStringArrayList();
                            mutable = true;
                        }
                        this.items.addBytes(bytes);
                        continue;
                    }
                    // skipField copies the unknown field into unknownFieldsStream; a false return,
                    // as for an end-group tag, ends the loop the same way tag 0 does.
                    if (input.skipField(tag, unknownFieldsStream)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // Exposing the partly filled message lets TypedBuilder.mergeFrom merge the elements
            // read before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so even a partial message handed out through
            // unfinishedMessage has a read-only list.
            if (mutable) {
                this.items = this.items.unmodifiableView();
            }

            try {
                unknownFieldsStream.flush();
            } catch (IOException ignored) {
                // the bytes written so far are kept below
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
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

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        int dataSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            ByteString element = this.items.getBytes(i);
            // Each element costs its length plus its varint length prefix: a 300-byte element adds
            // 300 + 2 = 302, and its tag byte below makes 303.
            dataSize += element.size() + CodedOutputStream.computeRawVarint32Size(element.size());
        }

        // one tag byte per element
        int total = this.items.size() + dataSize;
        return this.memoizedSize = this.unknownFields.size() + total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        TypedBuilder builder = new TypedBuilder((byte) 3);
        builder.items = ByteStringArrayList.EMPTY;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        TypedBuilder builder = new TypedBuilder((byte) 3);
        builder.items = ByteStringArrayList.EMPTY;
        builder.mergeByteStringList(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // The result is discarded; the call only makes sure memoizedSize is filled before writing.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            ByteString element = this.items.getBytes(i);
            // Tag 1 with wire type 2 is written as the single byte 10, the value the parsing
            // constructor matches.
            output.writeTag(1, 2);
            output.writeRawVarint32(element.size());
            output.writeRawBytes(element);
        }

        // Unknown fields are written after all known elements, so their original position among
        // those elements is not kept.
        output.writeRawBytes(this.unknownFields);
    }
}
