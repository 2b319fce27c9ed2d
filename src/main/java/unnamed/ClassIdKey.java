package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * A kotlin-reflect ClassId under the copied names; packageFqName is its package.
 */
public final class ClassIdKey {
    public final ClassId classId;
    public final FqName packageFqName;

    public ClassIdKey(ClassId classId) {
        this.classId = classId;
        this.packageFqName = new FqName(classId.getPackageFqName());
    }

    @Override
    public String toString() {
        return this.classId.toString();
    }
}
