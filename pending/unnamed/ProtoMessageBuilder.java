/*
 * Builds ProtoMessage values from three repeated lists, a TypeTable and a ValueTable, with
 * bitField0 recording state. Bits 1, 2 and 4 mark a list as this builder's own mutable ArrayList,
 * which it may append to. Bits 8 and 16 mark the type and value tables as set. buildPartial
 * freezes the lists and hands them to a new message, mergeFromMessage folds another message in,
 * and build adds an initialization check. create fills in the empty lists and default tables that
 * merging and building read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends AbstractMessageBuilder {

    public int bitField0;

    public List ownerList;

    public List memberList;

    public List nestedList;

    public TypeTable typeTable;

    public ValueTable valueTable;

    @Override
    public final Completion2 build() {
        ProtoMessage result = this.buildPartial();
        // buildPartial skips this check, so only this path throws UninitializedException.
        if (!result.isInitialized()) {
            throw new UninitializedException();
        }
        return result;
    }

    public static ProtoMessageBuilder create() {
        var builder = new ProtoMessageBuilder();
        builder.ownerList = Collections.EMPTY_LIST;
        builder.memberList = Collections.EMPTY_LIST;
        builder.nestedList = Collections.EMPTY_LIST;
        builder.typeTable = TypeTable.defaultInstance;
        builder.valueTable = ValueTable.defaultInstance;
        return builder;
    }

    @Override
    public final Object clone() {
        // Copies through a built message, so the clone starts with unmodifiable lists and clear
        // list bits; its first append makes its own copy instead of writing into lists shared with
        // this builder.
        final ProtoMessageBuilder result = ProtoMessageBuilder.create();
        result.mergeFromMessage(this.buildPartial());
        return result;
    }

    @Override
    public final MessageLiteBuilder mergeFromStream(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) {

        ProtoMessage parsedMessage = null;
        try {
            ProtoMessage.PARSER.getClass();
            // The merge sits in finally, so both a full parse and the partial message from a parse
            // error are merged before the method returns or rethrows.
            parsedMessage = new ProtoMessage(input, extensionRegistry);
            return this;
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoMessage) e.unfinishedMessage;
            throw rethrow(e);
        } finally {
            if (parsedMessage != null) {
                this.mergeFromMessage(parsedMessage);
            }
        }
    }

    @Override
    public final MessageLiteBuilder mergeFrom(final MessageLite other) {
        this.mergeFromMessage((ProtoMessage) other);
        return this;
    }

    public final ProtoMessage buildPartial() {
        var result = new ProtoMessage(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // Freezing the list and clearing its bit makes a later append in mergeFromMessage copy it
        // first, so a built message's list never changes afterward.
        if ((bitField0 & 1) == 1) {
            ownerList = Collections.unmodifiableList(ownerList);
            bitField0 = (bitField0 & ~1);
        }
        result.ownerList = ownerList;

        if ((bitField0 & 2) == 2) {
            memberList = Collections.unmodifiableList(memberList);
            bitField0 = (bitField0 & ~2);
        }
        result.memberList = memberList;

        if ((bitField0 & 4) == 4) {
            nestedList = Collections.unmodifiableList(nestedList);
            bitField0 = (bitField0 & ~4);
        }
        result.nestedList = nestedList;

        // Builder bits 8 and 16 become message bits 1 and 2, the layout mergeFromMessage reads on
        // the other message; for example, bitField0 of 24 gives the message 3.
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 1;
        }
        result.typeTable = typeTable;

        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 2;
        }
        result.valueTable = valueTable;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final void mergeFromMessage(final ProtoMessage other) {
        if (other == ProtoMessage.defaultInstance) {
            return;
        }

        // An empty list here adopts the other's list without copying. Otherwise the list is copied
        // into an ArrayList once, setting the bit, and the other's items are appended. Example:
        // this holds an unflagged [a] and other holds [b]; this becomes a new ArrayList [a, b]
        // with bit 1 set.
        if (!other.ownerList.isEmpty()) {
            if (this.ownerList.isEmpty()) {
                this.ownerList = other.ownerList;
                this.bitField0 = this.bitField0 & ~1;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.ownerList = new ArrayList(this.ownerList);
                    this.bitField0 |= 1;
                }
                this.ownerList.addAll(other.ownerList);
            }
        }
        if (!other.memberList.isEmpty()) {
            if (this.memberList.isEmpty()) {
                this.memberList = other.memberList;
                this.bitField0 = this.bitField0 & ~2;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.memberList = new ArrayList(this.memberList);
                    this.bitField0 |= 2;
                }
                this.memberList.addAll(other.memberList);
            }
        }
        if (!other.nestedList.isEmpty()) {
            if (this.nestedList.isEmpty()) {
                this.nestedList = other.nestedList;
                this.bitField0 = this.bitField0 & ~4;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.nestedList = new ArrayList(this.nestedList);
                    this.bitField0 |= 4;
                }
                this.nestedList.addAll(other.nestedList);
            }
        }
        if ((other.bitField0 & 1) == 1) {
            TypeTable o;
            TypeTable current;
            o = other.typeTable;
            // An existing non-default table is merged through a TypeTable builder; otherwise the
            // other's table replaces it.
            if ((this.bitField0 & 8) == 8 && (
                current = this.typeTable) != TypeTable.defaultInstance) {
                TypeTableBuilder builder = TypeTable.newBuilder(current);
                builder.mergeFrom(o);
                this.typeTable = builder.buildPartial();
            } else {
                this.typeTable = o;
            }
            this.bitField0 |= 8;
        }
        if ((other.bitField0 & 2) == 2) {
            ValueTable o;
            ValueTable current;
            o = other.valueTable;
            if ((this.bitField0 & 16) == 16 && (
                current = this.valueTable) != ValueTable.defaultInstance) {
                // The value tables are merged into a fresh TypedBuilder, current one first and
                // then the other's, in that order.
                TypedBuilder builder = new TypedBuilder((byte) 2);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeValueTable(current);
                builder.mergeValueTable(o);
                this.valueTable = builder.buildPartial();
            } else {
                this.valueTable = o;
            }
            this.bitField0 |= 16;
        }
        this.mergeExtensionFields(other);
        // Unknown fields accumulate, with this builder's first.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
