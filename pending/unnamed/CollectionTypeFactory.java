/*
 * Builds a labelled type by finding a class through the NameResolver and mapping it with the
 * context's type mapper. The kind field picks between the Collection builtin and the class named
 * "Array".
 */
package unnamed;

public final class CollectionTypeFactory implements Listener {
    public final byte kind;
    public final TypeCheckContext context;
    public final NameResolver nameResolver;

    public CollectionTypeFactory(TypeCheckContext typeCheckContext, NameResolver nameResolver, byte b) {
        this.kind = b;
        this.context = typeCheckContext;
        this.nameResolver = nameResolver;
    }

    @Override
    public final Object build() {
        byte b = this.kind;
        NameResolver nameResolver = this.nameResolver;
        TypeCheckContext context = this.context;
        // Kind 0 selects Collection, and every other byte value falls through to the Array branch.
        switch (b) {
            case 0:
                TypeMapperBase typeMapper = context.typeMapper();
                Element2 findClass = nameResolver.findClass(BuiltinClassNames.COLLECTION);
                if (findClass != null) {
                    return TypeLabels.named(typeMapper.mapType(findClass, context), "Collection");
                }
                // A missing Collection class is reported with error 35; if reportError returns,
                // throw null still ends the call with a NullPointerException.
                NameResolver.reportError(35);
                throw null;
            default:
                return TypeLabels.named(context.typeMapper().mapType(nameResolver.findClassByName("Array"), context), "Array");
        }
    }
}
