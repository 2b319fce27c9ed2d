package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * An annotation argument's value as stored in Kotlin metadata (kotlin-reflect's
 * ProtoBuf.Annotation.Argument.Value), read into the fields Dispatchers.readPdfObject takes. Which
 * fields mean something depends on type; string and class values are indexes into the name table.
 */
public final class ResourceValue {
    public final int flags;
    public final ProtoBuf.Annotation.Argument.Value.Type type;
    public final long intValue;
    public final float floatValue;
    public final double doubleValue;
    public final int stringValue;
    public final int classId;
    public final int enumValueId;
    public final int arrayDimensionCount;
    /** The nested annotation, or null when the value holds none. */
    public final ResourceTable annotation;
    public final List<ResourceValue> arrayElements;

    public ResourceValue(ProtoBuf.Annotation.Argument.Value value) {
        this.flags = value.getFlags();
        this.type = value.getType();
        this.intValue = value.getIntValue();
        this.floatValue = value.getFloatValue();
        this.doubleValue = value.getDoubleValue();
        this.stringValue = value.getStringValue();
        this.classId = value.getClassId();
        this.enumValueId = value.getEnumValueId();
        this.arrayDimensionCount = value.getArrayDimensionCount();
        this.annotation = value.hasAnnotation() ? new ResourceTable(value.getAnnotation()) : null;
        List<ProtoBuf.Annotation.Argument.Value> elements = value.getArrayElementList();
        this.arrayElements = new ArrayList<>(elements.size());
        for (ProtoBuf.Annotation.Argument.Value element : elements) {
            this.arrayElements.add(new ResourceValue(element));
        }
    }
}
