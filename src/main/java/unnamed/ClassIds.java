package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Names of the annotations a Kotlin class file carries (kotlin-reflect's JvmAnnotationNames).
 */
public final class ClassIds {
    /** kotlin.Metadata. */
    public static final FqName METADATA_NAME = JvmAnnotationNames.METADATA_FQ_NAME;

    /** kotlin.jvm.internal.SerializedIr. */
    public static final FqName SERIALIZED_IR_NAME = JvmAnnotationNames.SERIALIZED_IR_FQ_NAME;

    private ClassIds() {
    }
}
