/*
 * Function contract taking five untyped arguments and returning one untyped result.
 */
package unnamed;

public interface FiveArgFunction extends BaseFunction {
    Object applyValues(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
