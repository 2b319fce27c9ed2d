/*
 * Serves the members of the class described by classDescriptor.classProto. The class's own
 * functions, properties and type aliases go to the ClassMemberScope superclass, together with type
 * names resolved from the proto's typeIds. Inherited members are gathered from each supertype
 * scope and merged through the type checker's overrideResolver. Classifier, function and property
 * lookups by name first pass through recordLookup, and classifier lookups try the
 * companionClassifier before the superclass. The name-set methods take the union of what each
 * supertype scope reports, in supertype order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LazyViewerScope extends ClassMemberScope {
   public final ClassDescriptor classDescriptor;
   public final TypeMapper outerContext;
   public final MemoizedValue functionsCache;
   public final MemoizedValue propertiesCache;

   public LazyViewerScope(ClassDescriptor classDescriptor, TypeMapper outerContext) {
      // typeNames is static because nothing on this can be used before the super call. Its names
      // are wrapped in a ListSource tagged 0 and passed to the superclass alongside the proto's
      // function, property and type alias lists.
      super(classDescriptor.context, classDescriptor.classProto.functions, classDescriptor.classProto.properties, classDescriptor.classProto.typeAliases, new ListSource(LazyViewerScope.typeNames(classDescriptor), (byte) 0));
      this.classDescriptor = classDescriptor;
      this.outerContext = outerContext;
      StorageManager storageManager = classDescriptor.context.components.storageManager;
      // Both loaders receive this scope and differ only in their tag byte: 0 for functionsCache
      // and 1 for propertiesCache.
      this.functionsCache = new MemoizedValue(storageManager, new CacheLoader(this, (byte) 0));
      this.propertiesCache = new MemoizedValue(classDescriptor.context.components.storageManager, new CacheLoader(this, (byte) 1));
   }

   private static ArrayList typeNames(ClassDescriptor classDescriptor) {
      Iterable typeIds = classDescriptor.classProto.typeIds;
      NameResolver nameResolver = classDescriptor.context.nameResolver;
      // collectionSizeOrDefault presizes the list with the size of typeIds when it is a
      // Collection, and with 10 otherwise.
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeIds, 10));

      for (Number typeId : (Iterable<Number>) typeIds) {
         // Each id yields one name, in the order of typeIds, so duplicate ids give duplicate
         // names.
         names.add(SelectMemberScopeKt.getTypeName(nameResolver, typeId.intValue()));
      }

      return names;
   }

   @Override
   public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
      this.recordLookup(name, location);
      // A non-null entry from the companion lookup wins over any classifier the superclass would
      // find for the same name. With no companion, or a null entry, the superclass decides.
      EnumEntriesMappings companion = this.classDescriptor.companionClassifier;
      if (companion != null) {
         EnumEntryClass entry = (EnumEntryClass) ((MemoizedLookup) companion.lookup).invoke(name);
         if (entry != null) {
            return entry;
         }
      }
      return super.getContributedClassifier(name, location);
   }

   @Override
   public final Collection getContributedFunctions(Name name, LookupLocation location) {
      this.recordLookup(name, location);
      return super.getContributedFunctions(name, location);
   }

   @Override
   public final Collection getNonDeclaredFunctions(DescriptorKindFilter kinds, Callback2 nameFilter) {
      // The result does not depend on kinds or nameFilter; each call returns the value of
      // functionsCache.
      return (Collection) this.functionsCache.getValue();
   }

   @Override
   public final Collection getContributedProperties(Name name, LookupLocation location) {
      this.recordLookup(name, location);
      return super.getContributedProperties(name, location);
   }

   @Override
   public final void addNonDeclaredFunctions(ArrayList functions, Callback2 nameFilter) {
      // Entries are appended in the insertion order of the entriesByName LinkedHashMap, and names
      // whose lookup returns null are skipped. Example: keys A, B, C with B resolving to null
      // append the entries for A and C. Without a companion, nothing is added.
      EnumEntriesMappings companion = this.classDescriptor.companionClassifier;
      Collection entries;
      if (companion != null) {
         Iterable names = ((LinkedHashMap) companion.entriesByName).keySet();
         ArrayList found = new ArrayList<>();
         entries = found;

         for (Name name : (Iterable<Name>) names) {
            EnumEntryClass entry = (EnumEntryClass) ((MemoizedLookup) companion.lookup).invoke(name);
            if (entry != null) {
               found.add(entry);
            }
         }
      } else {
         entries = null;
      }

      functions.addAll(entries == null ? EmptyList.INSTANCE : entries);
   }

   @Override
   public final void addFunctions(Name name, ArrayList result) {
      ArrayList fromSupertypes = new ArrayList<>();

      // The value of propertiesCache is walked here as the supertype collection, and each
      // supertype scope is queried with FOR_ALREADY_TRACKED.
      for (Supertype supertype : (Collection<Supertype>) this.propertiesCache.getValue()) {
         fromSupertypes.addAll(supertype.getScope().getContributedFunctions(name, LookupLocation.FOR_ALREADY_TRACKED));
      }

      ComponentContext context = this.context;
      // The class's own functions for this name go into result before the snapshot, so the
      // resolver sees them as existing members, next to whatever the caller had already put there.
      result.addAll(context.components.memberDeserializer.getContributedFunctions(name, this.classDescriptor));
      // The copy gives the resolver a list separate from result, and the consumer is built on
      // result.
      ArrayList existing = new ArrayList<>(result);
      MemberResolver resolver = ((TypeCheckerImpl) context.components.typeChecker).overrideResolver;
      ListConsumer consumer = new ListConsumer(result, (byte) 0);
      resolver.resolve(name, fromSupertypes, existing, this.classDescriptor, consumer);
   }

   @Override
   public final void addProperties(Name name, ArrayList result) {
      ArrayList fromSupertypes = new ArrayList<>();

      for (Supertype supertype : (Collection<Supertype>) this.propertiesCache.getValue()) {
         fromSupertypes.addAll(supertype.getScope().getContributedProperties(name, LookupLocation.FOR_ALREADY_TRACKED));
      }

      // Unlike addFunctions, no own members are added first, so existing holds only what the
      // caller passed in result.
      ArrayList existing = new ArrayList<>(result);
      MemberResolver resolver = ((TypeCheckerImpl) this.context.components.typeChecker).overrideResolver;
      ListConsumer consumer = new ListConsumer(result, (byte) 0);
      resolver.resolve(name, fromSupertypes, existing, this.classDescriptor, consumer);
   }

   @Override
   public final ClassifierDescriptorBase getClassifierForName(Name name) {
      return this.classDescriptor.classifierLookup.findClassifier(name);
   }

   @Override
   public final Set getNonDeclaredFunctionNames() {
      Iterable supertypes = this.classDescriptor.supertypes.getAll();
      LinkedHashSet names = new LinkedHashSet<>();

      for (Supertype supertype : (Iterable<Supertype>) supertypes) {
         Iterable scopeNames = (Iterable) supertype.getScope().getFunctionNames();
         // one supertype without a known name list makes the whole set unknown
         if (scopeNames == null) {
            return null;
         }

         // The LinkedHashSet keeps the first position of each name, so a name reported by two
         // supertypes appears once.
         MutableCollectionsKt.addAll(names, scopeNames);
      }

      // The class's own function names are added only after every supertype has reported a list.
      names.addAll(this.context.components.memberDeserializer.getFunctionNames(this.classDescriptor));
      return names;
   }

   @Override
   public final Set getNonDeclaredVariableNames() {
      ClassDescriptor classDescriptor = this.classDescriptor;
      Iterable supertypes = classDescriptor.supertypes.getAll();
      LinkedHashSet names = new LinkedHashSet<>();

      for (Supertype supertype : (Iterable<Supertype>) supertypes) {
         // Unlike getNonDeclaredFunctionNames, there is no null check on the supertype's list
         // here.
         MutableCollectionsKt.addAll(names, (Iterable) supertype.getScope().getVariableNames());
      }

      return names;
   }

   @Override
   public final Set getNonDeclaredClassifierNames() {
      Iterable supertypes = this.classDescriptor.supertypes.getAll();
      LinkedHashSet names = new LinkedHashSet<>();

      for (Supertype supertype : (Iterable<Supertype>) supertypes) {
         MutableCollectionsKt.addAll(names, (Iterable) supertype.getScope().getClassifierNames());
      }

      return names;
   }

   @Override
   public final boolean isDeclaredIn(ChildDeclaration declaration) {
      // The declarationChecker alone decides, given this scope's class and the declaration.
      return this.context.components.declarationChecker.isAllowed(this.classDescriptor, declaration);
   }

   public final void recordLookup(Name name, LookupLocation location) {
      DefaultShape shapeResolver = this.context.components.shapeResolver;
      // nothing is recorded while the default resolver is in use
      if (shapeResolver == DefaultShape.DEFAULT) {
         return;
      }

      location.getLocation();
   }
}
