package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * An annotation as stored in Kotlin metadata (kotlin-reflect's ProtoBuf.Annotation), read into the
 * fields Dispatchers.readNamedResource takes: the class name's index and the arguments.
 */
public final class ResourceTable {
    /** Index of the annotation class's name in the name table. */
    public final int id;
    public final List<Entry> entries;

    public ResourceTable(ProtoBuf.Annotation annotation) {
        this.id = annotation.getId();
        List<ProtoBuf.Annotation.Argument> arguments = annotation.getArgumentList();
        this.entries = new ArrayList<>(arguments.size());
        for (ProtoBuf.Annotation.Argument argument : arguments) {
            this.entries.add(new Entry(argument));
        }
    }

    /** One argument (ProtoBuf.Annotation.Argument): the parameter name's index and the value. */
    public static final class Entry {
        public final int nameId;
        public final ResourceValue value;

        public Entry(ProtoBuf.Annotation.Argument argument) {
            this.nameId = argument.getNameId();
            this.value = new ResourceValue(argument.getValue());
        }
    }
}
