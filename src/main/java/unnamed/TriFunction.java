/*
 * A three-argument function returning Object, added on top of BaseFunction.
 */
package unnamed;

public interface TriFunction extends BaseFunction {
    Object apply(Object first, Object second, Object third);
}
