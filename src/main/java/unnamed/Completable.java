/*
 * Lets callers ask whether the work is complete and obtain its Completion2.
 */
package unnamed;

public interface Completable {
    boolean isComplete();

    Completion2 getCompletion();
}
