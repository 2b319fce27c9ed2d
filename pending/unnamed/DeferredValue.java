/*
 * Computes one annotation value on demand, chosen by the kind byte given at construction. Kind 0
 * yields the class literal built from the annotation's parsed name, kind 1 the resolved class
 * type, and any other kind a map of named arguments. Kind 1 reads the shared resolution context
 * held in the annotation's delayer and tries the class table first, then the package resolver. If
 * neither finds the class, it finds or creates one from the package and simple name.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lazily computes one value of an annotation, selected by {@link #kind}: its class literal, its
 * resolved type or its named arguments.
 */
public final class DeferredValue implements Listener {
    /**
     * Any value other than 0 or 1 selects the argument map.
     */
    public final byte kind;
    public final LazyAnnotation context;

    public DeferredValue(LazyAnnotation outerContext, byte kind) {
        this.kind = kind;
        this.context = outerContext;
    }

    @Override
    public final Object compute() {
        byte varKind = this.kind;
        LazyAnnotation varContext = this.context;
        Object objReference_annArr;
        switch (varKind) {
            case 0:
                objReference_annArr = ClassLiteral.from(NameParsing.toFqName(NameParsing.parse(varContext.annotation.name))).getValue();
                break;
            case 1:
                String fqName;
                Node resolvedReference = varContext.resolveClass();
                AnnotationWrapper annotation = varContext.annotation;
                Delayer delayer = varContext.delayer;
                // An unresolvable reference yields an error type described by the annotation's
                // text rather than null.
                if (resolvedReference == null) {
                    objReference_annArr = ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, annotation.toString());

                } else {
                    // The delayer's value is cast to ResolutionContext, so any other value throws
                    // ClassCastException.
                    ResolutionContext varContext2 = (ResolutionContext) delayer.value;

                    ClassTable tables = varContext2.components.classTable;
                    fqName = ClassMapping.PREFIX;
                    ClassKey classId = ClassMapping.classIdOf(resolvedReference);
                    ScoreSpan resolvedClass;
                    // A reference with no class id skips the table lookup and goes straight to the
                    // package resolver.
                    if (classId != null) {
                        resolvedClass = tables.find(classId.fqName());
                    } else {
                        resolvedClass = null;
                    }
                    if (resolvedClass == null) {
                        LookupRequest primitiveType = new LookupRequest(NameParsing.toFqName(NameParsing.parse(annotation.name)));
                        ScoreRecorder packageResolver = (ScoreRecorder) varContext2.resolverHolder.value;

                        ScoreSpan varClassValueParameters = packageResolver.resolve(primitiveType);

                        // When neither lookup finds the class, it is found or created from the
                        // reference's package and simple name at the owner's location.
                        if (varClassValueParameters == null) {
                            Lexer c = varContext2.components;

                            String fqName2 = resolvedReference.packageName();
                            resolvedClass = ModifierFactory.findOrCreate(c, new ClassKey(fqName2, resolvedReference.source.getName()), varContext2.owner.descriptor().location);
                        } else {
                            resolvedClass = varClassValueParameters;
                        }
                    }
                    objReference_annArr = resolvedClass.getType();
                }

                break;
            default:
                ArrayList arguments = varContext.annotation.arguments();
                Iterable mapColumn = arguments;
                ArrayList targetCollection = new ArrayList();
                // Arguments without a name are keyed by the default no-name value, and arguments
                // whose value does not resolve are dropped, so the map can be smaller than the
                // argument list.
                for (AnnotationArgument element2 : (Iterable<AnnotationArgument>) mapColumn) {
                    ArgumentName name = element2.name;
                    if (name == null) {
                        name = DefaultNames.NO_NAME;
                    }

                    ConstantValue resultValue = varContext.resolveArgument(element2);
                    Pair value = resultValue != null ? new Pair(name, resultValue) : null;
                    if (value != null) {
                        targetCollection.add(value);
                    }

                }
                objReference_annArr = MapFactory.toMap(targetCollection);
                break;
        }
        return objReference_annArr;
    }
}
