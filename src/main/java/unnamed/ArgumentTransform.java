package unnamed;

/**
 * An entry of an argument list that is not a number but a step applied to the numbers gathered
 * before it (ComposeHelpers.flattenArguments hands each to flatMapItems, which gives the numbers
 * that replace them).
 */
public interface ArgumentTransform {
}
