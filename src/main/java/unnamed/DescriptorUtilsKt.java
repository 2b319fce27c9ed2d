/*
 * Static helpers over Kotlin reflection descriptors. Overridden members are walked with DFS, using
 * DescriptorSearch objects as the neighbour and predicate functions. Qualified names and class ids
 * are resolved through SourceResolver or by recursing up containing declarations. Each method
 * works only from its arguments, so calls may come in any order.
 */
package unnamed;

import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefinerKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public abstract class DescriptorUtilsKt {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      Name.identifier("value");
   }

   /**
    * Starts a depth-first walk from the single parameter along ORIGINAL_OVERRIDDEN neighbours and
    * reports true as soon as any visited node satisfies DECLARES_DEFAULT_VALUE.
    */
   public static final boolean evaluateBoolean(ValueParameterDescriptor expression) {
      return (Boolean)DFS.ifAny(
         CollectionsKt.listOf(expression), DescriptorSearch.ORIGINAL_OVERRIDDEN, DescriptorSearch.DECLARES_DEFAULT_VALUE
      );
   }

   /**
    * A fresh DiscoveryHolder is made per call, so the FirstMatch handler's found state never leaks
    * between searches over the OVERRIDDEN graph.
    */
   public static CallableMemberDescriptor transformWith(CallableMemberDescriptor holder, Function1 transformer) {
      DiscoveryHolder discovery = new DiscoveryHolder();
      return (CallableMemberDescriptor)DFS.dfs(
         CollectionsKt.listOf(holder), DescriptorSearch.OVERRIDDEN, new DescriptorSearch.FirstMatch(discovery, transformer)
      );
   }

   /**
    * A direct rule from resolveRule wins. Otherwise the name is built from the container's
    * resolved name plus this declaration's own name.
    */
   public static final FqName findClassifier(DeclarationDescriptor declaration) {
      FqName rule = SourceResolver.resolveRule(declaration);
      if (rule != null) {
         return rule;
      } else {
         return SourceResolver.resolve(declaration.getContainingDeclaration()).child(declaration.getName()).toSafe();
      }
   }

   /**
    * Unlike findClassifier, an unsafe resolved name yields null instead of being converted.
    */
   public static final FqName findClassifierOrNull(DeclarationDescriptor declaration) {
      FqNameUnsafe ref = SourceResolver.resolve(declaration);
      if (!ref.isSafe()) {
         ref = null;
      }

      if (ref != null) {
         return ref.toSafe();
      } else {
         return null;
      }
   }

   /**
    * Null when the type's declaring classifier is not a ClassDescriptor, for example a type
    * parameter.
    */
   public static final ClassDescriptor getClassFromType(Descriptor descriptor) {
      ClassifierDescriptor declaration = descriptor.getType().getConstructor().getDeclarationDescriptor();
      return declaration instanceof ClassDescriptor ? (ClassDescriptor)declaration : null;
   }

   public static final KotlinBuiltIns getClassScope(DeclarationDescriptor declaration) {
      ModuleDescriptor module = SourceResolver.resolveModule(declaration);
      return module.getBuiltIns();
   }

   /**
    * Builds the id recursively. For Inner nested in Outer in package p, the call on Outer returns
    * p/Outer, and Inner is appended as a nested class.
    */
   public static final ClassId getFqNameOrNull(ClassifierDescriptor classifier) {
      if (classifier != null) {
         DeclarationDescriptor container = classifier.getContainingDeclaration();
         if (container != null) {
            if (container instanceof PackageFragmentDescriptor) {
               return new ClassId(
                  ((PackageFragmentDescriptor)container).getFqName(), Objects.requireNonNull(classifier.getName())
               );
            }

            // A container of any other kind, or a parent that resolves to null, falls through to
            // null.
            if (container instanceof ClassifierDescriptorWithTypeParameters) {
               ClassId parent = getFqNameOrNull((ClassifierDescriptor)container);
               if (parent != null) {
                  Name name = classifier.getName();
                  return parent.createNestedClassId(name);
               }
            }
         }
      }

      return null;
   }

   /**
    * Returns early without touching the type refiner when the module lacks the refiner capability.
    */
   public static final void checkNonEmpty(ModuleDescriptor module) {
      if (module.getCapability(KotlinTypeRefinerKt.getREFINER_CAPABILITY()) == null) {
         return;
      }

      kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getKotlinTypeRefiner(module);
   }

   /**
    * A property accessor maps to its owning property; every other member is returned unchanged.
    */
   public static final CallableMemberDescriptor unwrapDelegate(CallableMemberDescriptor holder) {
      CallableMemberDescriptor result;
      if (holder instanceof PropertyAccessorDescriptor) {
         result = ((PropertyAccessorDescriptor)holder).getCorrespondingProperty();
      } else {
         result = holder;
      }

      return result;
   }
}
