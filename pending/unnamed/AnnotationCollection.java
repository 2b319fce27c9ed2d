/*
 * Exposes a list held by a SupertypesCache, built from a module descriptor and a ChannelSource, as
 * an annotation collection. isEmpty and iterator read that list, while contains and findAnnotation
 * pass this collection to FloatUtils helpers keyed by a RuleKind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationCollection implements Annotations2 {
    public final SupertypesCache annotationsHolder;

    @Override
    public final boolean contains(RuleKind ruleKind) {
        return FloatUtils.hasAnnotation(this, ruleKind);
    }

    @Override
    public final Descriptor findAnnotation(RuleKind ruleKind) {
        return FloatUtils.findAnnotation(this, ruleKind);
    }

    public AnnotationCollection(ModuleDescriptor moduleDescriptor, ChannelSource channelSource) {
        // Throws NullPointerException at once when moduleDescriptor is null, before the holder is
        // created.
        moduleDescriptor.getClass();
        this.annotationsHolder = new SupertypesCache(moduleDescriptor, channelSource);
    }

    @Override
    public boolean isEmpty() {
        AnnotationCollection.propertyRefs[0].getClass();
        return ((List) this.annotationsHolder.get()).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        AnnotationCollection.propertyRefs[0].getClass();
        return ((List) this.annotationsHolder.get()).iterator();
    }

    public static final PropertyDescriptor[] propertyRefs = {new PropertyReferenceImpl(AnnotationCollection.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
}
