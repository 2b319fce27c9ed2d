/*
 * Declares a single accessor that returns a parent JobControl.
 */
package unnamed;

public interface ParentProvider {
    JobControl getParent();
}
