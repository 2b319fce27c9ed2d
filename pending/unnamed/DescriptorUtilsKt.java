package unnamed;

import java.util.Objects;

public abstract class DescriptorUtilsKt {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      Identifier.identifier("value");
   }

   public static final boolean evaluateBoolean(Expression expression) {
      return (Boolean)GraphSearch.transform(
         CoreUtils.unwrap(expression), ContextKey.KEY, Fallbacks.DEFAULT
      );
   }

   /**
    * Each call creates a new DiscoveryHolder, so no discovery state is carried between
    * transformations.
    */
   public static DataHolder transformWith(DataHolder holder, OneArgFunction transformer) {
      DiscoveryHolder discovery = new DiscoveryHolder();
      return (DataHolder)GraphSearch.apply(
         CoreUtils.unwrap(holder), new Body((byte) 5), new ChainedFunction(discovery, transformer)
      );
   }

   /**
    * Uses the directly resolved rule first and only otherwise looks the name up in the container,
    * which assumes that lookup finds an entry.
    */
   public static final RuleKind findClassifier(Declaration declaration) {
      RuleKind rule = SourceResolver.resolveRule(declaration);
      if (rule != null) {
         return rule;
      } else {
         return SourceResolver.resolve(declaration.getContainer()).get(declaration.getName()).getDescriptor();
      }
   }

   public static final RuleKind findClassifierOrNull(Declaration declaration) {
      ClassRef ref = SourceResolver.resolve(declaration);
      // An unresolved reference is treated like a missing one, so callers get null instead of an
      // unresolved descriptor.
      if (!ref.isResolved()) {
         ref = null;
      }

      if (ref != null) {
         return ref.getDescriptor();
      } else {
         return null;
      }
   }

   public static final ClassElement getClassFromType(Descriptor descriptor) {
      Classifier declaration = descriptor.getType().getTypeConstructor().getDeclaration();
      return declaration instanceof ClassElement ? (ClassElement)declaration : null;
   }

   public static final Scope getClassScope(Declaration declaration) {
      ModuleContext module = SourceResolver.resolveModule(declaration);
      return module.getScope();
   }

   /**
    * Builds the name recursively: a package container ends the recursion, a class container
    * prepends its own name, and any other container yields null.
    */
   public static final QualifiedName getFqNameOrNull(Classifier classifier) {
      if (classifier != null) {
         Declaration container = classifier.getContainer();
         if (container != null) {
            if (container instanceof PackageFragment) {
               return new QualifiedName(
                  ((PackageFragmentNode)(PackageFragment)container).packageRef, Objects.requireNonNull(classifier.getName())
               );
            }

            if (container instanceof ClassContainer) {
               QualifiedName parent = getFqNameOrNull((Classifier)container);
               if (parent != null) {
                  Identifier name = classifier.getName();
                  return parent.child(name);
               }
            }
         }
      }

      return null;
   }

   public static final void checkNonEmpty(ModuleContext module) {
      // Returns quietly when the capability is absent; it reports an invalid module only when the
      // capability is present.
      if (module.getCapability(AppHelpers.CAPABILITY) == null) {
         return;
      }

      ModuleChecks.reportInvalid();
   }

   /**
    * Unwraps only one level of delegation; a delegate that itself delegates is returned as is.
    */
   public static final DataHolder unwrapDelegate(DataHolder holder) {
      DataHolder result;
      if (holder instanceof DelegatingDataHolder) {
         result = ((DelegatingDataHolder)holder).delegate;
      } else {
         result = holder;
      }

      return result;
   }
}
