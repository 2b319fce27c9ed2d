package unnamed;

import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

/**
 * Reads the arguments of one header annotation into a ClassHeaderBuilder (kotlin-reflect's
 * ReadKotlinClassHeaderAnnotationVisitor argument visitors). kind 0: @kotlin.Metadata ("k" kind,
 * "mv" version, "xs" extra string, "xi" flags, "d1" data, "d2" strings); kind 1:
 * @kotlin.jvm.internal.SerializedIr ("b" serialized IR); kind 2: a pre-1.0 header annotation
 * ("version", "multifileClassName", "data" or "filePartClassNames", "strings"). Other arguments
 * are skipped.
 */
public final class BuilderStep implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    public final ClassHeaderBuilder builder;
    public final byte kind;

    public BuilderStep(ClassHeaderBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void visit(Name name, Object value) {
        if (name == null) {
            return;
        }
        String key = name.asString();
        switch (this.kind) {
            case 0:
                if ("k".equals(key)) {
                    if (value instanceof Integer) {
                        builder.headerKind = ClassKind2.getById((Integer) value);
                    }
                } else if ("mv".equals(key)) {
                    if (value instanceof int[]) {
                        builder.metadataVersionArray = (int[]) value;
                    }
                } else if ("xs".equals(key)) {
                    if (value instanceof String && !((String) value).isEmpty()) {
                        builder.extraString = (String) value;
                    }
                } else if ("xi".equals(key)) {
                    if (value instanceof Integer) {
                        builder.extraInt = (Integer) value;
                    }
                }
                return;
            case 2:
                if ("version".equals(key)) {
                    if (value instanceof int[]) {
                        builder.metadataVersionArray = (int[]) value;
                    }
                } else if ("multifileClassName".equals(key)) {
                    builder.extraString = value instanceof String ? (String) value : null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void visitClassLiteral(Name name, ClassLiteralValue value) {
    }

    @Override
    public final void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        return null;
    }

    @Override
    public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name name) {
        String key = name != null ? name.asString() : null;
        if (key == null) {
            return null;
        }
        switch (this.kind) {
            case 0:
                if ("d1".equals(key)) {
                    return new StringArrayCollector(this.builder, (byte) 0);
                }
                if ("d2".equals(key)) {
                    return new StringArrayCollector(this.builder, (byte) 1);
                }
                return null;
            case 1:
                return "b".equals(key) ? new StringArrayCollector(this.builder, (byte) 2) : null;
            default:
                if ("data".equals(key) || "filePartClassNames".equals(key)) {
                    return new StringArrayCollector(this.builder, (byte) 0);
                }
                if ("strings".equals(key)) {
                    return new StringArrayCollector(this.builder, (byte) 1);
                }
                return null;
        }
    }

    @Override
    public final void visitEnd() {
    }

    /**
     * Collects the strings of one array argument and, at its end, stores them as the header's data
     * (target 0), strings (1) or serialized IR (2).
     */
    static final class StringArrayCollector implements KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
        final ClassHeaderBuilder builder;
        final byte target;
        final ArrayList<String> strings = new ArrayList<>();

        StringArrayCollector(ClassHeaderBuilder builder, byte target) {
            this.builder = builder;
            this.target = target;
        }

        @Override
        public void visit(Object value) {
            if (value instanceof String) {
                strings.add((String) value);
            }
        }

        @Override
        public void visitEnum(ClassId enumClassId, Name enumEntryName) {
        }

        @Override
        public void visitClassLiteral(ClassLiteralValue value) {
        }

        @Override
        public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId) {
            return null;
        }

        @Override
        public void visitEnd() {
            String[] result = strings.toArray(new String[0]);
            switch (target) {
                case 0:
                    builder.data = result;
                    break;
                case 1:
                    builder.strings = result;
                    break;
                default:
                    builder.serializedIr = result;
                    break;
            }
        }
    }
}
