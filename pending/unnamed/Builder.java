/*
 * Collects the fields of a RepeatedFieldMessage so they can be merged from parsed input or from
 * other messages and then turned into a message. The fields are one int level with a presence flag
 * and four lists. State is shared through bits: bit 1 records that level was set, and bits 2, 4, 8
 * and 16 record that the matching list is an ArrayList this builder may append to. mergeMessage
 * copies or appends, buildPartial freezes owned lists for the message, and build adds an
 * initialization check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Builder extends ExtendableMessageBuilder {
    /**
     * Bit 1 means level was set by a merge; bits 2, 4, 8 and 16 mean primaryList, secondaryList,
     * tertiaryList or quaternaryList is a mutable ArrayList owned here.
     */
    public int bits;
    public int level;
    public List primaryList;
    public List secondaryList;
    public List tertiaryList;
    public List quaternaryList;

    /**
     * Level starts at 6 with bit 1 clear. All four lists share the immutable empty list, which is
     * why their ownership bits start clear.
     */
    public static Builder createDefault() {
        Builder builder = new Builder();
        builder.level = 6;
        List list = Collections.EMPTY_LIST;
        builder.primaryList = list;
        builder.secondaryList = list;
        builder.tertiaryList = list;
        builder.quaternaryList = list;
        return builder;
    }

    @Override
    public final Completion2 build() {
        // Returns the partial message only when its isInitialized check passes; otherwise it
        // throws MessageNotInitializedException.
        RepeatedFieldMessage repeatedFieldMessageBuildPartial = buildPartial();
        if (repeatedFieldMessageBuildPartial.isInitialized()) {
            return repeatedFieldMessageBuildPartial;
        }
        throw new MessageNotInitializedException();
    }

    @Override
    public final Object clone() {
        // Builds a partial message and merges it into a fresh builder. Because buildPartial
        // freezes owned lists, both builders then share those lists until either one appends and
        // copies.
        Builder builderCreateDefault = createDefault();
        builderCreateDefault.mergeMessage(buildPartial());
        return builderCreateDefault;
    }

    @Override
    public final MessageBuilderLike mergeFrom(ProtoInput input, ExtensionLookup extensions) {
        try {
            // If parsing throws ProtoParseException, the partial message carried by the exception
            // is merged before rethrowing, so fields read before the error stay in this builder.
            RepeatedFieldMessage unfinished = null;
            RepeatedFieldMessage parsed;
            try {
                try {
                    // Only dereferences PARSER; the constructor below does the parsing.
                    RepeatedFieldMessage.PARSER.getClass();
                    parsed = new RepeatedFieldMessage(input, extensions);
                } catch (ProtoParseException e) {
                    unfinished = (RepeatedFieldMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable failure) {
                // Keep whatever was parsed before the failure.
                if (unfinished != null) {
                    mergeMessage(unfinished);
                }
                throw failure;
            }
            mergeMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrowUnchecked, so no checked
            // exception is declared.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final MessageBuilderLike mergeFrom(LiteMessage message) {
        // A LiteMessage of another type fails here with ClassCastException.
        mergeMessage((RepeatedFieldMessage) message);
        return this;
    }

    public final RepeatedFieldMessage buildPartial() {
        RepeatedFieldMessage repeatedFieldMessage = new RepeatedFieldMessage(this);
        int i = this.bits;
        // Captured before the list bits change. Example: bits 19 (1+2+16) gives hasLevel true,
        // while bits 2 and 16 are cleared below.
        boolean hasLevel = (i & 1) == 1;
        // Copied whether or not bit 1 is set.
        repeatedFieldMessage.level = this.level;
        if ((i & 2) == 2) {
            this.primaryList = Collections.unmodifiableList(this.primaryList);
            // -3 is ~2 and clears only bit 2; -5, -9 and -17 below clear bits 4, 8 and 16 the same
            // way. With its bit cleared, a later merge must copy the list before appending to it.
            i &= -3;
            this.bits = i;
        }
        repeatedFieldMessage.primaryList = this.primaryList;
        if ((i & 4) == 4) {
            this.secondaryList = Collections.unmodifiableList(this.secondaryList);
            i &= -5;
            this.bits = i;
        }
        repeatedFieldMessage.secondaryList = this.secondaryList;
        if ((i & 8) == 8) {
            this.tertiaryList = Collections.unmodifiableList(this.tertiaryList);
            i &= -9;
            this.bits = i;
        }
        repeatedFieldMessage.tertiaryList = this.tertiaryList;
        if ((i & 16) == 16) {
            this.quaternaryList = Collections.unmodifiableList(this.quaternaryList);
            this.bits = i & (-17);
        }
        repeatedFieldMessage.quaternaryList = this.quaternaryList;
        // The message's bits carry only the level flag; list ownership stays a builder concern.
        repeatedFieldMessage.bits = (hasLevel ? 1 : 0) | 0;
        return repeatedFieldMessage;
    }

    public final void mergeMessage(RepeatedFieldMessage repeatedFieldMessage) {
        // The default instance is skipped entirely. A set level in the source overwrites this
        // builder's level.
        if (repeatedFieldMessage == RepeatedFieldMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((repeatedFieldMessage.bits & 1) == 1) {
            int i = repeatedFieldMessage.level;
            this.bits |= 1;
            this.level = i;
        }
        if (!repeatedFieldMessage.primaryList.isEmpty()) {
            // Into an empty target the source list is taken by reference with the bit cleared.
            // Example: merging [a,b] aliases that list; merging [c] afterwards copies into a new
            // ArrayList [a,b,c], sets bit 2 and leaves the source unchanged.
            if (this.primaryList.isEmpty()) {
                this.primaryList = repeatedFieldMessage.primaryList;
                this.bits &= -3;
            } else {
                if ((this.bits & 2) != 2) {
                    this.primaryList = new ArrayList(this.primaryList);
                    this.bits |= 2;
                }
                this.primaryList.addAll(repeatedFieldMessage.primaryList);
            }
        }
        if (!repeatedFieldMessage.secondaryList.isEmpty()) {
            if (this.secondaryList.isEmpty()) {
                this.secondaryList = repeatedFieldMessage.secondaryList;
                this.bits &= -5;
            } else {
                if ((this.bits & 4) != 4) {
                    this.secondaryList = new ArrayList(this.secondaryList);
                    this.bits |= 4;
                }
                this.secondaryList.addAll(repeatedFieldMessage.secondaryList);
            }
        }
        if (!repeatedFieldMessage.tertiaryList.isEmpty()) {
            if (this.tertiaryList.isEmpty()) {
                this.tertiaryList = repeatedFieldMessage.tertiaryList;
                this.bits &= -9;
            } else {
                if ((this.bits & 8) != 8) {
                    this.tertiaryList = new ArrayList(this.tertiaryList);
                    this.bits |= 8;
                }
                this.tertiaryList.addAll(repeatedFieldMessage.tertiaryList);
            }
        }
        if (!repeatedFieldMessage.quaternaryList.isEmpty()) {
            if (this.quaternaryList.isEmpty()) {
                this.quaternaryList = repeatedFieldMessage.quaternaryList;
                this.bits &= -17;
            } else {
                if ((this.bits & 16) != 16) {
                    this.quaternaryList = new ArrayList(this.quaternaryList);
                    this.bits |= 16;
                }
                this.quaternaryList.addAll(repeatedFieldMessage.quaternaryList);
            }
        }
        mergeExtensions(repeatedFieldMessage);
        // This builder's unknown fields come first in the concatenation and the source's follow.
        this.unknownFields = this.unknownFields.concat(repeatedFieldMessage.unknownFields);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as itself. The declared return type
        // only lets callers write throw.
        throw (T) th;
    }
}
