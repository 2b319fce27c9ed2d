/*
 * Maps each ProtoBuf annotation argument value Type to a fixed case number from 1 to 13, so switch
 * code can branch on these numbers instead of on enum ordinals. The table is indexed by ordinal
 * and built once when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ValueKindMapping {
    public static final int[] $SwitchMap$unnamed$zn3;

    static {
        // Sized to the enum's runtime constant count; any Type without an assignment below keeps
        // 0.
        int[] is0 = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        // Each assignment is guarded: a constant missing from the runtime enum throws
        // NoSuchFieldError, which is swallowed. Its slot then stays 0 instead of class loading
        // failing.
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
        } catch(NoSuchFieldError unusedError) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.CHAR.ordinal()] = 2;
        } catch(NoSuchFieldError unusedError2) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.SHORT.ordinal()] = 3;
        } catch(NoSuchFieldError unusedError3) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.INT.ordinal()] = 4;
        } catch(NoSuchFieldError unusedError4) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.LONG.ordinal()] = 5;
        } catch(NoSuchFieldError unusedError5) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
        } catch(NoSuchFieldError unusedError6) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
        } catch(NoSuchFieldError unusedError7) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
        } catch(NoSuchFieldError unusedError8) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
        } catch(NoSuchFieldError unusedError9) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.CLASS.ordinal()] = 10;
        } catch(NoSuchFieldError unusedError10) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
        } catch(NoSuchFieldError unusedError11) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
        } catch(NoSuchFieldError unusedError12) {
        }
        try {
            is0[ProtoBuf.Annotation.Argument.Value.Type.ARRAY.ordinal()] = 13;
        } catch(NoSuchFieldError unusedError13) {
        }
        // For example, the slot at INT's ordinal holds 4, whatever that ordinal is.
        $SwitchMap$unnamed$zn3 = is0;
    }
}
