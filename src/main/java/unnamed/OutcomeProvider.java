/*
 * Implemented by anything that can supply an Outcome.
 */
package unnamed;

public interface OutcomeProvider {
    public Outcome getOutcome();
}
