/*
 * One Function1 whose kind tag picks a conversion or callback, with the input cast to whatever
 * type that branch expects. Kinds 0 to 17 move values between floats, ints, DpUtils values,
 * rectangles and Vector1 or Vector2, packing two floats or two ints into the halves of a long and
 * unpacking them. Most of kinds 18 to 28 ignore, forward or read their input or make a small side
 * effect, while kind 22 builds a whitespace-tolerant regex from a string. Any other kind, negative
 * ones included, decodes an XML character or entity reference from a regex match.
 */
package unnamed;

import android.graphics.RectF;
import androidx.compose.runtime.DisposableEffectScope;
import io.ktor.network.sockets.SocketOptions;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorConverter implements Function1 {
    public final byte kind;

    public VectorConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                float value = (Float) input;

                return new Vector1(value);
            }
            case 1: {
                int value = (Integer) input;

                return new Vector1(value);
            }
            case 2:
                // The int cast drops any fraction toward zero: 2.7 gives 2 and -2.7 gives -2.
                return (int) ((Vector1) input).value;
            case 3: {
                DpUtils dp = (DpUtils) input;

                return new Vector1(dp.value);
            }
            case 4: {
                float x = ((Vector1) input).value;
                return new DpUtils(x);
            }
            case 5: {
                PackedFloats packed = (PackedFloats) input;
                // High 32 bits hold the first float's raw bits and low 32 the second, the inverse
                // of kind 6; for example 1.0f and 2.0f are packed as 0x3F80000040000000.
                return new Vector2(Float.intBitsToFloat((int) (packed.packedValue >> 32)), Float.intBitsToFloat((int) (packed.packedValue & 0xFFFFFFFFL)));
            }
            case 6: {
                Vector2 vec = (Vector2) input;
                float x = vec.v1;
                float y = vec.v2;

                long packedX = ((long) Float.floatToRawIntBits(x)) << 32;
                // The mask stops sign extension: -1.0f has bits 0xBF800000, which would widen to
                // 0xFFFFFFFFBF800000 and overwrite x's half in the OR.
                long packedY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                long packed = packedX | packedY;
                return new PackedFloats(packed);
            }
            case 7: {
                // Same layout as kinds 5 and 6, applied to PackedFloats2.
                PackedFloats2 packed = (PackedFloats2) input;
                return new Vector2(Float.intBitsToFloat((int) (packed.packedValue >> 32)), Float.intBitsToFloat((int) (packed.packedValue & 0xFFFFFFFFL)));
            }
            case 8: {
                Vector2 vec = (Vector2) input;
                float x = vec.v1;
                float y = vec.v2;

                long packedX = ((long) Float.floatToRawIntBits(x)) << 32;
                long packedY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                long packed = packedX | packedY;
                return new PackedFloats2(packed);
            }
            case 9: {
                // Same layout again, for PackedFloatPair.
                PackedFloatPair packed = (PackedFloatPair) input;
                return new Vector2(Float.intBitsToFloat((int) (packed.packedValue >> 32)), Float.intBitsToFloat((int) (packed.packedValue & 0xFFFFFFFFL)));
            }
            case 10: {
                Vector2 vec = (Vector2) input;
                float x = vec.v1;
                float y = vec.v2;

                long packedX = ((long) Float.floatToRawIntBits(x)) << 32;
                long packedY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                long packed = packedX | packedY;
                return new PackedFloatPair(packed);
            }
            case 11: {
                PackedLongValue value = (PackedLongValue) input;

                long packed;
                // The shift keeps the sign of the upper int and the int cast restores the sign of
                // the lower one: 0x00000003FFFFFFFE gives 3 and -2.
                return new Vector2((int) ((packed = value.value) >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 12: {
                Vector2 vec = (Vector2) input;

                // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2; the mask below
                // keeps a negative y from spilling into x's half.
                int xi = Math.round(vec.v1);
                int yi = Math.round(vec.v2);
                long packedX = (long) xi << 32;
                long packedY = (long) yi & 0xFFFFFFFFL;
                long packed = packedX | packedY;

                return new PackedLongValue(packed);
            }
            case 13: {
                // Same unpacking as kind 11, for PackedLong.
                PackedLong value = (PackedLong) input;

                long packed;
                return new Vector2((int) ((packed = value.value) >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 14: {
                Vector2 vec = (Vector2) input;

                // negative components are clamped to zero
                int xi = Math.round(vec.v1);
                // Rounding happens first, so -0.4 is already 0 at the check, while -0.6 becomes -1
                // and is then clamped to 0.
                if (xi < 0) xi = 0;
                int yi = Math.round(vec.v2);
                if (yi < 0) yi = 0;
                long packedX = (long) xi << 32;
                long packedY = (long) yi & 0xFFFFFFFFL;
                long packed = packedX | packedY;

                return new PackedLong(packed);
            }
            case 15: {
                RectF rect = (RectF) input;

                // Copies left, top, right and bottom in that order; kind 16 converts back the same
                // way.
                return new Rect(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 16: {
                Rect rect = (Rect) input;

                return new RectF(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 17:
                return ((Vector1) input).value;
            // Kinds 18 and 19 ignore their input and only return Unit.
            case 18:
                return Unit.INSTANCE;
            case 19: {
                SpreadChange change = (SpreadChange) input;

                return Unit.INSTANCE;
            }
            case 20: {
                DisposableEffectScope event = (DisposableEffectScope) input;

                // The scope is not read; the call only switches DeviceNames on and returns a fixed
                // result.
                DeviceNames.setEnabled(true);
                return new CommandResult((byte) 3);
            }
            case 21: {
                Spread spread = (Spread) input;

                // A null spread yields null rather than an exception.
                Integer index = spread != null ? Integer.valueOf(spread.pageIndex) : null;
                return index;
            }
            case 22: {
                String str = (String) input;

                // drop whitespace, then allow optional whitespace between every quoted character
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
                    if (!PartNameKt.isBlank(c)) {
                        sb.append(c);
                    }
                }
                String stripped = sb.toString();
                ArrayList list = new ArrayList(stripped.length());
                for (int i = 0; i < stripped.length(); i++) {
                    // Each character is quoted alone so regex metacharacters match literally:
                    // input "a b." strips to "ab." and gives the pieces \Qa\E, \Qb\E and \Q.\E.
                    String pattern = String.valueOf(stripped.charAt(i));
                    Objects.requireNonNull(pattern);
                    String quoted = Pattern.quote(pattern);
                    Objects.requireNonNull(quoted);
                    list.add(quoted);
                }
                return CollectionSortKt.joinToString(list, "\\s*", null, null, null, 62);
            }
            case 23: {
                SocketOptions.AcceptorOptions opts = (SocketOptions.AcceptorOptions) input;

                Objects.requireNonNull(opts);
                // Reuse-address lets the listening socket bind a local address still held by a
                // recently closed connection.
                opts.setReuseAddress(true);
                return Unit.INSTANCE;
            }
            // Kinds 24 to 27 each return one FontMetricsValues field.
            case 24:
                return ((FontMetricsValues) input).leading;
            case 25:
                return ((FontMetricsValues) input).fontSize;
            case 26:
                return ((FontMetricsValues) input).capHeight;
            case 27:
                return ((FontMetricsValues) input).emHeight;
            case 28: {
                ValueHolder holder = (ValueHolder) input;

                // Returns the holder unchanged; a null input throws NullPointerException.
                Objects.requireNonNull(holder);
                return holder;
            }
            default: {
                MatchResult match = (MatchResult) input;

                // resolves a matched XML character or entity reference
                CompiledPattern pattern = XmlParser.ENTITY_PATTERN;
                Objects.requireNonNull(match);
                Matcher m = match.matcher;
                // Group 1 holds the reference name; whenever it cannot be resolved, the whole
                // matched text is returned unchanged.
                String name = (String) ((MatchGroups) match.groups()).get(1);
                // The "#x" test must come before "#", since a hex name such as "#x41" also starts
                // with "#"; here "41" parses in base 16 to 65.
                if (StringUtils.startsWith(name, "#x", false)) {
                    String cp = XmlParser.codePointToString(StringUtils.parseRadix(16, name.substring(2)));
                    if (cp != null) {
                        return cp;
                    }
                    Objects.requireNonNull(m.group());
                    return m.group();
                } else if (StringUtils.startsWith(name, "#", false)) {
                    // Decimal form: "#38" parses to 38.
                    String cp = XmlParser.codePointToString(StringUtils.parseRadix(10, name.substring(1)));
                    if (cp != null) {
                        return cp;
                    }
                    Objects.requireNonNull(m.group());
                    return m.group();
                } else if (name.equals("amp")) {
                    return "&";
                } else if (name.equals("lt")) {
                    return "<";
                } else if (name.equals("gt")) {
                    return ">";
                } else if (name.equals("quot")) {
                    return "\"";
                } else if (name.equals("apos")) {
                    return "'";
                } else {
                    Objects.requireNonNull(m.group());
                    return m.group();
                }
            }
        }
    }
}
