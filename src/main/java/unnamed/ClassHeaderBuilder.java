package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * The parts of a class's metadata header while its annotations are read (kotlin-reflect's
 * ReadKotlinClassHeaderAnnotationVisitor); the BuilderSteps fill the fields, one per annotation.
 */
public final class ClassHeaderBuilder {
    /** Set (-Dkotlin.ignore.old.metadata=true) to skip the pre-1.0 header annotations. */
    public static final boolean IGNORE_OLD_METADATA = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));

    /** The pre-1.0 header annotations and the kind each one marks. */
    public static final Map HEADER_KINDS = new HashMap();

    static {
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinClass")), ClassKind2.CLASS);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinFileFacade")), ClassKind2.FILE_FACADE);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClass")), ClassKind2.MULTIFILE_CLASS);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClassPart")), ClassKind2.MULTIFILE_CLASS_PART);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinSyntheticClass")), ClassKind2.SYNTHETIC_CLASS);
    }

    public int[] metadataVersionArray;
    public String extraString;
    public int extraInt;
    public String[] data;
    public String[] strings;
    public String[] incompatibleData;
    public ClassKind2 headerKind;
    public String[] serializedIr;
}
