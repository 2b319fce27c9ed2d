package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * SwitchLambda2's cases 0, 7, 8, 10, 11, 12 (kotlin-reflect copies: 0 = SignatureParts'
 * type-use annotation check, 7 = DeserializedClassDescriptor.EnumEntryClassDescriptors' enum entry
 * lookup, 10 = LazyJavaClassMemberScope.nestedClasses, 11 = LazyJavaClassMemberScope's
 * isVisibleAsFunctionInCurrentClass name lookup, 12 = LazyJavaPackageScope.classes; 8 = compose
 * runtime's GlobalSnapshot.takeNestedMutableSnapshot lambda), which nothing in the app creates; they
 * wait here unbuilt because joining them takes ~55 wrapper classes over kotlin-reflect's private
 * lambdas and state, and case 8 increments compose's private SnapshotKt.nextSnapshotId.
 */
public final class SwitchLambda2LibraryCases implements Function1 {
    public final byte caseId;
    public final Object arg1;
    public final Object arg2;

    public SwitchLambda2LibraryCases(Object arg1, Object arg2, byte caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        // result starts true and found starts null; several cases return these defaults unless
        // they change them.
        byte caseId = this.caseId;
        boolean result = true;
        Object found = null;
        int index = 0;
        switch (caseId) {
            case 0: {
                QualifierContext context = (QualifierContext) arg1;
                Delayer delayer = (Delayer) context.components;
                TypeContext typeContext = (TypeContext) arg2;
                obj.getClass();
                TypeReference containerType = typeContext.containerType;
                AnnotationDescriptor annotation = (AnnotationDescriptor) obj;
                // A type-use Java annotation, or any annotation when applicability is
                // TYPE_PARAMETER_BOUNDS, returns true without checking the container type.
                if (annotation instanceof JavaAnnotationDescriptor) {
                    Object holderRef = delayer.holder;
                    if (((JavaAnnotationDescriptor) annotation).isTypeUse
                            || (QualifierApplicability) context.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                        return result;
                    }
                }
                if (containerType != null) {
                    ConcreteType type = (ConcreteType) containerType;
                    ClassKey defaultName = TypeUtils.defaultName;
                    ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
                    if (classifier != null && TypeUtils.resolveFqName(classifier) != null) {
                        Object holderRef = delayer.holder;
                        LinkedHashMap targetsByName = AnnotationTargets.targetsByName;
                        Object targetArgument = AnnotationTargets.findTargetArgument(annotation, AnnotationNames.TARGET);
                        if (targetArgument != null) {
                            ArrayList targetNames = AnnotationTargets.collectTargetNames(targetArgument, false);
                            if (!targetNames.isEmpty()) {
                                Iterator iterator = targetNames.iterator();
                                // Scans the target names for "TYPE". Running out of names returns
                                // false; finding it breaks out of the loop and returns true.
                                do {
                                    if (!iterator.hasNext()) {
                                        boolean noTypeTarget = false;
                                        return noTypeTarget;
                                    }
                                } while (!ObjectUtils.equal((String) iterator.next(), "TYPE"));
                                Object holderCheck = delayer.holder;
                                return result;
                            }
                        }
                    }
                }
                result = false;
                return result;
            }
            case 7: {
                Delayer delayer = (Delayer) arg1;
                ResolveContext resolveContext = (ResolveContext) arg2;
                TypeDeserializer deserializer = resolveContext.typeDeserializer;
                ClassKey key = (ClassKey) obj;
                key.getClass();
                Resolved resolved = (Resolved) ((LinkedHashMap) delayer.holder).get(key);
                // Keys with no entry in the map return null without resolving anything.
                return resolved != null
                        ? Resolver.resolve(deserializer.context.context, resolveContext, key, (Storage) delayer.storage,
                                new Computation(deserializer.context.context, new DispatchTask2((byte) 7, resolveContext, resolved, false)),
                                Defaults3.DEFAULT)
                        : found;
            }
            case 8: {
                SnapshotInvalidSet invalid = (SnapshotInvalidSet) obj;
                long snapshotId;
                synchronized (SnapshotRegistry.lock) {
                    // The id is taken and incremented under the global lock, so concurrent
                    // snapshots never share an id.
                    snapshotId = SnapshotRegistry.nextSnapshotId++;
                }
                Function1 readObserver = (Function1) arg1;
                Function1 writeObserver = (Function1) arg2;
                return new NestedMutableSnapshot(snapshotId, invalid, readObserver, writeObserver);
            }
            case 10: {
                ClassResolver resolver = (ClassResolver) arg1;
                Delayer delayer = (Delayer) arg2;
                ClassKey key = (ClassKey) obj;
                key.getClass();
                Storage classNames = resolver.classNames;
                Element2 container = resolver.container;
                // Lookup order is known class names first, then package names, then enum entry
                // fields; the first set that contains the key decides.
                if (((Set) classNames.get()).contains(key)) {
                    ReflectionLoader javaFinder = ((ModuleContext) delayer.holder).javaClassFinder;
                    ClassId outerId = DescriptorUtils.classIdOf(container);
                    outerId.getClass();
                    ClassId nestedId = outerId.createNestedClassId(key);
                    RuleKind packageName = nestedId.packageName;
                    // binary name of a nested class uses '$' between class names
                    String className = StringReplace.replace(nestedId.relativeName.fqName.text, '.', '$');
                    if (!packageName.fqName.isRoot()) {
                        className = packageName.fqName.text + "." + className;
                    }
                    ClassLoader classLoader = javaFinder.classLoader;
                    Class loaded = null;
                    try {
                        // A missing class is not an error here; it leaves found null.
                        loaded = Class.forName(className, false, classLoader);
                    } catch (ClassNotFoundException e2) {}
                    ClassBinary binary;
                    if (loaded != null) {
                        binary = new ClassBinary(loaded);
                    } else {
                        binary = null;
                    }
                    if (binary != null) {
                        found = new LazyClass(delayer, container, binary, null);
                    }
                } else if (((Set) resolver.packageNames.get()).contains(key)) {
                    ListBuilder builder = CoreUtils.newRegistry();
                    SourceFactory sourceFactory = (SourceFactory) ((ModuleContext) delayer.holder).sourceFactory;
                    container.getClass();
                    delayer.getClass();
                    SizedList generated = CoreUtils.build(builder);
                    int count = generated.count();
                    // No generated class gives null, one gives that class, and more than one
                    // fails.
                    if (count != 0) {
                        if (count == 1) {
                            found = (Element2) ListUtil.single(generated);
                        } else {
                            Errors.failWith(generated, "Multiple classes with same name are generated: ");
                        }
                    }
                } else {
                    JavaField field = (JavaField) ((Map) resolver.enumEntryFields.get()).get(key);
                    if (field != null) {
                        StorageManager storageManager = ((ModuleContext) delayer.holder).storageManager;
                        ScopeTask task = new ScopeTask(resolver, (byte) 2);
                        Storage lazyValues = new Storage(storageManager, task);
                        found = Resolver.resolve(storageManager, resolver.container, key, lazyValues,
                                CoreUtils.lazyAnnotations(delayer, field), SourceFactory.sourceFor(field));
                    }
                }
                return found;
            }
            case 11: {
                NamedDeclaration declaration = (ClassRef) arg1;
                ClassResolver resolver = (ClassResolver) arg2;
                ClassKey key = (ClassKey) obj;
                key.getClass();
                return ObjectUtils.equal(declaration.getName(), key)
                        ? CoreUtils.fromRef(declaration)
                        : ListUtil.concat(resolver.classFor(key), resolver.packageFor(key));
            }
            case 12: {
                TwoKeyResolver resolver = (TwoKeyResolver) arg1;
                Delayer delayer = (Delayer) arg2;
                ClassArgs args = (ClassArgs) obj;
                args.getClass();
                ClassData classData = resolver.classData;
                RuleKind packageName = classData.ruleKind;
                ClassKey name = args.key;
                ClassId classId = new ClassId(packageName, name);
                UnsafeName packageFqName = packageName.fqName;
                ClassBinary binary = args.binary;
                ModuleContext module = (ModuleContext) delayer.holder;
                Typeface2 kotlinResult;
                if (binary != null) {
                    ReflectionLoader loader = module.reflectionLoader;
                    resolver.getVersion().getClass();
                    RuleKind binaryName = binary.getFqName();
                    if (binaryName != null) {
                        String fqText = binaryName.fqName.text;
                        if (fqText != null) {
                            ClassLoader classLoader = loader.classLoader;
                            Class loaded = null;
                            try {
                                loaded = Class.forName(fqText, false, classLoader);
                            } catch (ClassNotFoundException e1) {}
                            if (loaded != null) {
                                KotlinClassRef loadedClass = ReflectClassFactory.create(loaded);
                                if (loadedClass != null) {
                                    kotlinResult = new Typeface2((byte) 9, loadedClass);
                                } else {
                                    kotlinResult = null;
                                }
                            } else {
                                kotlinResult = null;
                            }
                        } else {
                            kotlinResult = null;
                        }
                    } else {
                        kotlinResult = null;
                    }
                } else {
                    kotlinResult = module.reflectionLoader.findKotlinClass(classId, resolver.getVersion());
                }
                KotlinClassRef kotlinClass;
                if (kotlinResult != null) {
                    kotlinClass = (KotlinClassRef) kotlinResult.value;
                } else {
                    kotlinClass = null;
                }
                ClassId kotlinClassId;
                if (kotlinClass != null) {
                    kotlinClassId = ClassIdConverter.toClassId(kotlinClass.klass);
                } else {
                    kotlinClassId = null;
                }
                // Local class ids skip the lookup entirely and leave the result null.
                if (kotlinClassId == null || !kotlinClassId.isLocal() && !kotlinClassId.local) {
                    LookupResult lookup = Unresolved.INSTANCE;
                    if (kotlinClass != null) {
                        // Only CLASS kind is deserialized; any other kind counts as Absent and
                        // gives null without the Java fallback.
                        if (kotlinClass.header.kind == KotlinKind.CLASS) {
                            ClassFinder finder = ((ModuleContext) resolver.delayer.holder).resolver;
                            Lookup classProto = finder.findOrNull(kotlinClass);
                            Element2 descriptor;
                            if (classProto == null) {
                                descriptor = null;
                            } else {
                                descriptor = finder.getComponents().classDeserializer.deserialize(
                                        ClassIdConverter.toClassId(kotlinClass.klass), classProto);
                            }
                            if (descriptor != null) {
                                lookup = new Found(descriptor);
                            }
                        } else {
                            lookup = Absent.INSTANCE;
                        }
                    }
                    if (lookup instanceof Found) {
                        found = ((Found) lookup).value;
                    } else if (!(lookup instanceof Absent)) {
                        if (lookup instanceof Unresolved) {
                            // Falls back to the Java binary name when no binary came with the
                            // arguments.
                            if (binary == null) {
                                ReflectionLoader javaFinder = module.javaClassFinder;
                                String className = StringReplace.replace(classId.relativeName.fqName.text, '.', '$');
                                if (!packageFqName.isRoot()) {
                                    className = packageFqName.text + "." + className;
                                }
                                ClassLoader classLoader = javaFinder.classLoader;
                                Class loaded = null;
                                try {
                                    loaded = Class.forName(className, false, classLoader);
                                } catch (ClassNotFoundException e2) {}
                                if (loaded != null) {
                                    binary = new ClassBinary(loaded);
                                } else {
                                    binary = null;
                                }
                            }
                            if (BinaryMode.BINARY == null) {
                                StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                        .append(binary).append("\nClassId: ").append(classId)
                                        .append("\nfindKotlinClass(JavaClass) = ");
                                ReflectionLoader loader = module.reflectionLoader;
                                MetadataVersion version = resolver.getVersion();
                                binary.getClass();
                                version.getClass();
                                RuleKind binaryName = binary.getFqName();
                                Typeface2 retry;
                                if (binaryName != null) {
                                    String fqText = binaryName.fqName.text;
                                    if (fqText != null) {
                                        ClassLoader classLoader = loader.classLoader;
                                        Class loaded = null;
                                        try {
                                            loaded = Class.forName(fqText, false, classLoader);
                                        } catch (ClassNotFoundException e2) {}
                                        if (loaded != null) {
                                            KotlinClassRef retryClass = ReflectClassFactory.create(loaded);
                                            if (retryClass != null) {
                                                retry = new Typeface2((byte) 9, retryClass);
                                            } else {
                                                retry = null;
                                            }
                                        } else {
                                            retry = null;
                                        }
                                    } else {
                                        retry = null;
                                    }
                                } else {
                                    retry = null;
                                }
                                String message = builder.append(retry != null ? (KotlinClassRef) retry.value : found)
                                        .append("\nfindKotlinClass(ClassId) = ")
                                        .append(KtUtils.findKotlinClass(module.reflectionLoader, classId, resolver.getVersion()))
                                        .append('\n').toString();
                                throw new IllegalStateException(message);
                            }
                            RuleKind binaryName;
                            if (binary != null) {
                                binaryName = binary.getFqName();
                            } else {
                                binaryName = null;
                            }
                            // The binary is accepted only when its fully qualified name is not the
                            // root and its parent is this class data's package.
                            if (binaryName != null && !binaryName.fqName.isRoot() && binaryName.parent().equals(classData.ruleKind)) {
                                found = new LazyClass(delayer, classData, binary, null);
                            }
                        } else {
                            Errors.unexpected();
                        }
                    }
                }
                return found;
            }
            default:
                throw new IllegalArgumentException("SwitchLambda2 kind " + caseId + " is not a library case");
        }
    }
}
