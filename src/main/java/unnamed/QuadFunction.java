package unnamed;

/**
 * Four-argument function type.
 */
public interface QuadFunction extends BaseFunction {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);
}
