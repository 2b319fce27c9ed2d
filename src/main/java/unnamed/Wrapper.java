package unnamed;

/**
 * What SwitchFunction's case 5 passes through unchanged (an identity lambda over it). Nothing in the app creates that
 * case and its origin is not pinned, so the type holds nothing yet. SuspendLambdaTask's case 4 creates one from
 * (source, opts, dim) and ForwardingWrapper (outside the library screen) implements it: whoever reads either adds
 * what it needs here.
 */
public class Wrapper {
}
