/*
 * Declares a CancelableTask subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyKeyedContext extends CancelableTask {
}
