/*
 * One builder class serves four message types, chosen by the kind byte given at construction: 0
 * for RepeatedMessage2, 1 for RepeatedMessage, 2 for RepeatedMessage3 and any other value for
 * ByteStringList. Every overridden entry point switches on kind and delegates to that type's build
 * or merge method. Building hands the current items list to the new message after freezing it. The
 * merge methods copy that list before their first append, with bit 1 of bitField0 recording
 * whether the builder owns a private mutable copy. Parsing from a stream merges whatever was read,
 * even when parsing fails partway.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypedBuilder extends MessageBuilder implements Completable {
    /**
     * Fixed for the builder's life; a value outside 0 to 2 sends every switch to the
     * ByteStringList branch.
     */
    public final byte kind;

    /**
     * Bit 1 set means items is a list this builder created and may append to. Clear means items
     * may be shared with a built or merged message, or be an empty constant, and must be copied
     * before any change.
     */
    public int bitField0;
    /**
     * A List for kinds 0 to 2 and a ByteStringSequence for the ByteStringList kind, where it is
     * cast to that type. The constructor leaves it null, so each creator shown sets an empty list
     * before merging.
     */
    public List items;

    public TypedBuilder(byte b) {
        this.kind = b;
    }

    @Override
    public final Completion2 build() {
        switch (this.kind) {
            case 0: {
                RepeatedMessage2 message = this.buildRepeatedMessage2();
                if (!message.isInitialized()) {
                    throw new MessageNotInitializedException();
                }
                return message;
            }
            case 1: {
                RepeatedMessage message = this.buildRepeatedMessage();
                if (!message.isInitialized()) {
                    throw new MessageNotInitializedException();
                }
                return message;
            }
            case 2: {
                RepeatedMessage3 message = this.buildRepeatedMessage3();
                if (!message.isInitialized()) {
                    throw new MessageNotInitializedException();
                }
                return message;
            }
            default: {
                ByteStringList message = this.buildByteStringList();
                if (!message.isInitialized()) {
                    throw new MessageNotInitializedException();
                }
                return message;
            }
        }
    }

    @Override
    public final Object clone() {
        // The copy is made by building a message from this builder and merging it into a new
        // builder of the same kind. Both then refer to the same frozen list, and each copies it on
        // its next append, so changes to one never reach the other.
        TypedBuilder builder;
        switch (this.kind) {
            case 0:
                builder = new TypedBuilder((byte) 0);
                builder.items = Collections.emptyList();

                builder.mergeRepeatedMessage2(this.buildRepeatedMessage2());
                return builder;
            case 1:
                builder = new TypedBuilder((byte) 1);
                builder.items = Collections.emptyList();

                builder.mergeRepeatedMessage(this.buildRepeatedMessage());
                return builder;
            case 2:
                builder = new TypedBuilder((byte) 2);
                builder.items = Collections.emptyList();

                builder.mergeRepeatedMessage3(this.buildRepeatedMessage3());
                return builder;
            default:
                builder = new TypedBuilder((byte) 3);
                builder.items = ByteStringArrayList.EMPTY;

                builder.mergeByteStringList(this.buildByteStringList());
                return builder;
        }
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            switch (this.kind) {
                case 0:
                    RepeatedMessage2 repeatedMessage2 = null;
                    try {
                        try {
                            // If parsing fails, the catch takes the partial message from the
                            // exception and the finally merges it before the exception continues.
                            // The builder therefore keeps every element read before the error; a
                            // null unfinishedMessage merges nothing.
                            repeatedMessage2 = new RepeatedMessage2(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // keep whatever was parsed before the failure
                            repeatedMessage2 = (RepeatedMessage2) e.unfinishedMessage;
                            throw e;
                        }
                    } finally {
                        if (repeatedMessage2 != null) {
                            this.mergeRepeatedMessage2(repeatedMessage2);
                        }
                    }
                    return this;
                case 1:
                    RepeatedMessage repeatedMessage = null;
                    try {
                        try {
                            RepeatedMessage parsedMessage = new RepeatedMessage(input, extensionRegistry);
                            repeatedMessage = parsedMessage;
                        } catch (InvalidProtocolBufferException e) {
                            repeatedMessage = (RepeatedMessage) e.unfinishedMessage;
                            throw e;
                        }
                    } finally {
                        if (repeatedMessage != null) {
                            this.mergeRepeatedMessage(repeatedMessage);
                        }
                    }
                    return this;
                case 2:
                    RepeatedMessage3 repeatedMessage3 = null;
                    try {
                        try {
                            RepeatedMessage3 parsedMessage3 = new RepeatedMessage3(input, extensionRegistry);
                            repeatedMessage3 = parsedMessage3;
                        } catch (InvalidProtocolBufferException e) {
                            repeatedMessage3 = (RepeatedMessage3) e.unfinishedMessage;
                            throw e;
                        }
                    } finally {
                        if (repeatedMessage3 != null) {
                            this.mergeRepeatedMessage3(repeatedMessage3);
                        }
                    }
                    return this;
                default:
                    ByteStringList byteStringList = null;
                    try {
                        try {
                            byteStringList = new ByteStringList(input);
                        } catch (InvalidProtocolBufferException e) {
                            byteStringList = (ByteStringList) e.unfinishedMessage;
                            throw e;
                        }
                    } finally {
                        if (byteStringList != null) {
                            this.mergeByteStringList(byteStringList);
                        }
                    }
                    return this;
            }
        } catch (Throwable t) {
            // Rethrows anything from the branches unchanged, including checked IOException
            // subclasses, although this method has no throws clause.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite message) {
        switch (this.kind) {
            case 0:
                this.mergeRepeatedMessage2((RepeatedMessage2) message);
                return this;
            case 1:
                this.mergeRepeatedMessage((RepeatedMessage) message);
                return this;
            case 2:
                this.mergeRepeatedMessage3((RepeatedMessage3) message);
                return this;
            default:
                this.mergeByteStringList((ByteStringList) message);
                return this;
        }
    }

    public RepeatedMessage2 buildRepeatedMessage2() {
        // The message is created first and given its items afterwards, from the same list the
        // builder keeps.
        RepeatedMessage2 repeatedMessage2 = new RepeatedMessage2(this);
        // Freezes only a list the builder owns and clears the bit, so a later merge copies before
        // appending instead of changing the list the message now holds. Example: an owned [a, b]
        // is frozen and given to message M; merging [c] then copies to a new [a, b] and appends c,
        // leaving M at [a, b].
        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }

        repeatedMessage2.items = this.items;
        return repeatedMessage2;
    }

    public RepeatedMessage buildRepeatedMessage() {
        RepeatedMessage repeatedMessage = new RepeatedMessage(this);
        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }

        repeatedMessage.items = this.items;
        return repeatedMessage;
    }

    public ByteStringList buildByteStringList() {
        ByteStringList byteStringList = new ByteStringList(this);
        if ((this.bitField0 & 1) == 1) {
            // ByteStringSequence.unmodifiableView is used instead of Collections.unmodifiableList
            // so the result is still a ByteStringSequence, the type ByteStringList.items requires.
            this.items = ((ByteStringSequence) this.items).unmodifiableView();
            this.bitField0 &= -2;
        }

        byteStringList.items = (ByteStringSequence) this.items;
        return byteStringList;
    }

    public RepeatedMessage3 buildRepeatedMessage3() {
        RepeatedMessage3 repeatedMessage3 = new RepeatedMessage3(this);
        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }

        repeatedMessage3.items = this.items;
        return repeatedMessage3;
    }

    public void mergeRepeatedMessage2(RepeatedMessage2 that) {
        // Only the identical default instance is skipped; a distinct empty message still goes
        // through and has its unknown fields appended.
        RepeatedMessage2 repeatedMessage2Default = RepeatedMessage2.defaultInstance;
        if (that == repeatedMessage2Default) {
            return;
        }

        if (!that.items.isEmpty()) {
            // An empty builder adopts the other message's list by reference, without copying, and
            // marks it not owned, so that list is never appended to here. For example, merging [x]
            // into an empty builder and then merging [y] first copies [x] and then adds y.
            if (this.items.isEmpty()) {
                this.items = that.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }

                this.items.addAll(that.items);
            }
        }

        // Unknown fields accumulate in merge order, the builder's own bytes first.
        ByteString merged = this.unknownFields;
        merged = merged.concat(that.unknownFields);
        this.unknownFields = merged;
    }

    public void mergeRepeatedMessage(RepeatedMessage that) {
        RepeatedMessage repeatedMessageDefault = RepeatedMessage.DEFAULT_INSTANCE;
        if (that == repeatedMessageDefault) {
            return;
        }

        if (!that.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = that.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }

                this.items.addAll(that.items);
            }
        }

        ByteString merged = this.unknownFields;
        merged = merged.concat(that.unknownFields);
        this.unknownFields = merged;
    }

    public void mergeByteStringList(ByteStringList that) {
        ByteStringList byteStringListDefault = ByteStringList.DEFAULT_INSTANCE;
        if (that == byteStringListDefault) {
            return;
        }

        if (!that.items.isEmpty()) {
            if (((ByteStringSequence) this.items).isEmpty()) {
                this.items = that.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    // The byte-string path copies into a new ByteStringArrayList so the copy stays
                    // a ByteStringSequence.
                    this.items = new ByteStringArrayList((ByteStringSequence) this.items);
                    this.bitField0 |= 1;
                }

                ((ByteStringSequence) this.items).addAll(that.items);
            }
        }

        ByteString merged = this.unknownFields;
        merged = merged.concat(that.unknownFields);
        this.unknownFields = merged;
    }

    public void mergeRepeatedMessage3(RepeatedMessage3 that) {
        RepeatedMessage3 repeatedMessage3Default = RepeatedMessage3.DEFAULT_INSTANCE;
        if (that == repeatedMessage3Default) {
            return;
        }

        if (!that.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = that.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }

                this.items.addAll(that.items);
            }
        }

        ByteString merged = this.unknownFields;
        merged = merged.concat(that.unknownFields);
        this.unknownFields = merged;
    }

    /**
     * Throws the given Throwable as it is. T is inferred as an unchecked type at the call, so the
     * compiler asks for no throws clause, and the cast does nothing at run time. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(t), so the compiler
     * treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
