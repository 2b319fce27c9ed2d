package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

/** View of kotlin-reflect's {@link TypeEnhancementInfo}: predefined qualifiers by type position. */
public final class IndexedOverrides {
    public final TypeEnhancementInfo info;
    public final Map<Integer, TypeQualifiers> entries = new LinkedHashMap<>();

    public IndexedOverrides(TypeEnhancementInfo info) {
        this.info = info;
        for (Map.Entry<Integer, JavaTypeQualifiers> entry : info.getMap().entrySet()) {
            entries.put(entry.getKey(), new TypeQualifiers(entry.getValue()));
        }
    }
}
