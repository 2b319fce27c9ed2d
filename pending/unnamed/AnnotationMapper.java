/*
 * Maps annotation names to wrapper objects that take a Delayer for later work. mapAnnotation
 * resolves a name to a class id and asks the Module for a matching annotation. It then passes that
 * annotation to mapAnnotationType, which picks a wrapper by comparing the annotation's class with
 * known class ids. A null result means no mapping applies.
 */
package unnamed;

import java.util.Map;

public abstract class AnnotationMapper {
    public static final Call2 MESSAGE_KEY = Call2.of("message");
    public static final Call2 ALLOWED_TARGETS_KEY = Call2.of("allowedTargets");
    public static final Call2 VALUE_KEY = Call2.of("value");
    /**
     * Keys are names and values are class ids; mapAnnotation only looks up the module through
     * these three ids or the deprecated id.
     */
    public static final Map replacements = MapHelpersKt.mapOf(new Pair(Names.RETENTION, ClassIds.RETENTION), new Pair(Names.TARGET, ClassIds.TARGET), new Pair(Names.REPEATABLE, ClassIds.REPEATABLE));

    public static Annotation2 mapAnnotation(RuleKind node, Module module, Delayer delayer) {
        AnnotationWrapper annotation;
        // When the module has no deprecated annotation, control falls through to the replacement
        // lookup below.
        if (node.equals(Names.DEPRECATED)) {
            RuleKind node2 = ClassIds.DEPRECATED;
            AnnotationWrapper deprecated = module.findAnnotation(node2);
            if (deprecated != null) {
                return new DeprecatedAnnotation(deprecated, delayer);
            }
        }
        RuleKind node3 = (RuleKind) replacements.get(node);
        return (node3 == null || (annotation = module.findAnnotation(node3)) == null) ? null : mapAnnotationType(delayer, annotation, false);
    }

    public static Annotation2 mapAnnotationType(Delayer delayer, AnnotationWrapper annotationWrapper, boolean z) {
        QualifiedId fqName = Mapper.idOf(BuildersKt2.javaClassOf(BuildersKt2.annotationClass(annotationWrapper.annotation)));
        RuleKind node = ClassIds.RETENTION;
        if (fqName.equals(new QualifiedId(node.parent(), node.name.shortName()))) {
            return new RetentionAnnotation(annotationWrapper, delayer);
        }
        RuleKind node2 = ClassIds.TARGET;
        if (fqName.equals(new QualifiedId(node2.parent(), node2.name.shortName()))) {
            return new TargetAnnotation(annotationWrapper, delayer);
        }
        RuleKind node3 = ClassIds.REPEATABLE;
        if (fqName.equals(new QualifiedId(node3.parent(), node3.name.shortName()))) {
            return new RepeatableAnnotation(delayer, annotationWrapper, Names.REPEATABLE);
        }
        RuleKind node4 = ClassIds.DEPRECATED;
        // A deprecated annotation yields null here, so only mapAnnotation's own branch wraps it;
        // any other unmatched class becomes a GenericAnnotation carrying z.
        return fqName.equals(new QualifiedId(node4.parent(), node4.name.shortName())) ? null : new GenericAnnotation(delayer, annotationWrapper, z);
    }
}
