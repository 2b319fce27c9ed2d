package unnamed;

/**
 * The declaration that owns a table of type parameters (kotlin-reflect's KTypeParameterOwnerImpl):
 * a class, or a callable with type parameters of its own.
 */
public interface ClassLoaderInfo {
}
