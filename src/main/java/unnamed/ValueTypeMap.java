package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * The switch map Dispatchers.readPdfObject uses over an annotation value's type (indexed by the
 * ordinal of kotlin-reflect's ProtoBuf.Annotation.Argument.Value.Type): 1 byte, 2 short, 3 int,
 * 4 long, 5 char, 6 float, 7 double, 8 boolean, 9 string, 10 class, 11 enum, 12 annotation, 13 array.
 */
public final class ValueTypeMap {
    public static final int[] $SwitchMap$unnamed$ValueType;

    static {
        int[] map = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        map[ProtoBuf.Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
        map[ProtoBuf.Annotation.Argument.Value.Type.SHORT.ordinal()] = 2;
        map[ProtoBuf.Annotation.Argument.Value.Type.INT.ordinal()] = 3;
        map[ProtoBuf.Annotation.Argument.Value.Type.LONG.ordinal()] = 4;
        map[ProtoBuf.Annotation.Argument.Value.Type.CHAR.ordinal()] = 5;
        map[ProtoBuf.Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
        map[ProtoBuf.Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
        map[ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
        map[ProtoBuf.Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
        map[ProtoBuf.Annotation.Argument.Value.Type.CLASS.ordinal()] = 10;
        map[ProtoBuf.Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
        map[ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
        map[ProtoBuf.Annotation.Argument.Value.Type.ARRAY.ordinal()] = 13;
        $SwitchMap$unnamed$ValueType = map;
    }

    private ValueTypeMap() {
    }
}
