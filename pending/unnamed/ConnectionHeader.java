/*
 * Represents a Connection header value as close, keep-alive and upgrade flags plus extra tokens. A
 * static block builds three presets, one per single flag, and registers them in HEADER_MAP under
 * their lowercase token names; only the keep-alive preset is also kept as a field. buildValue
 * writes the set flags in a fixed order followed by the extra tokens. toString returns constant
 * strings for three common combinations and otherwise falls back to buildValue. Equality and
 * hashing cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionHeader {
    public static final ConnectionHeader KEEP_ALIVE;
    public static final ColorStandards HEADER_MAP;
    public final boolean close;
    public final boolean keepAlive;
    public final boolean upgrade;
    public final List tokens;

    static {
        Pair[] pairs = new Pair[3];
        ConnectionHeader closeHeader = new ConnectionHeader(14);
        KEEP_ALIVE = new ConnectionHeader(13);
        ConnectionHeader upgradeHeader = new ConnectionHeader(11);
        pairs[0] = new Pair("close", closeHeader);
        pairs[1] = new Pair("keep-alive", KEEP_ALIVE);
        pairs[2] = new Pair("upgrade", upgradeHeader);
        HEADER_MAP = ModifierFactory.buildLookup(CoreUtils.mapOf(pairs), new TaggedLambda((byte) 9), new ByteConfigE((byte) 9));
    }

    public ConnectionHeader(boolean close, boolean keepAlive, boolean upgrade, List tokens) {
        this.close = close;
        this.keepAlive = keepAlive;
        this.upgrade = upgrade;
        this.tokens = tokens;
    }

    /**
     * Each set bit turns its flag off: bit 0 is close, bit 1 keep-alive and bit 2 upgrade. For 14
     * (binary 1110) only bit 0 is clear, so only close is true; 13 gives only keep-alive and 11
     * gives only upgrade.
     */
    public ConnectionHeader(int i) {
        this((i & 1) == 0, (i & 2) == 0, (i & 4) == 0, EmptyListKt.INSTANCE);
    }

    public final String buildValue() {
        StringBuilder builder = new StringBuilder();
        List tokens;
        // Room for up to three flag tokens plus every extra token.
        ArrayList list = new ArrayList<>((tokens = this.tokens).size() + 3);
        if (close) {
            list.add("close");
        }
        if (keepAlive) {
            list.add("keep-alive");
        }
        if (upgrade) {
            // Written with a capital U, while the lookup key is lowercase.
            list.add("Upgrade");
        }
        if (!tokens.isEmpty()) {
            list.addAll(tokens);
        }
        ListUtil.joinTo(list, builder, null, null, null, null, 126);
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            // Requires the exact class, not any subtype.
            if (ConnectionHeader.class == type) {
                ConnectionHeader other = (ConnectionHeader) o;
                if (this.close != other.close) {
                    return false;
                }
                if (this.keepAlive != other.keepAlive) {
                    return false;
                }
                if (this.upgrade != other.upgrade) {
                    return false;
                }
                if (!ObjectUtils.areEqual(this.tokens, other.tokens)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = StringUtils.combineHash(StringUtils.combineHash(Boolean.hashCode(this.close) * 31, 31, this.keepAlive), 31, this.upgrade);
        return this.tokens.hashCode() + hash;
    }

    @Override
    public final String toString() {
        if (this.tokens.isEmpty()) {
            boolean upgrade = this.upgrade;
            boolean keepAlive = this.keepAlive;
            boolean close = this.close;
            if (close && !keepAlive && !upgrade) {
                return "close";
            }
            if (!close && keepAlive && !upgrade) {
                return "keep-alive";
            }
            if (!close && keepAlive && upgrade) {
                return "keep-alive, Upgrade";
            }
            // Other flag combinations, such as close together with keep-alive, are built by
            // buildValue.
            return buildValue();
        }
        return buildValue();
    }
}
