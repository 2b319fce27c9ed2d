package unnamed;

/**
 * Produces a value for the given input.
 */
public interface ValueResolver {

    public Object resolve(ResolveInput resolveInput);
}
