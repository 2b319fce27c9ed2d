/*
 * Combines the DataHolder and ScopeOwner contracts into one type, adding no members of its own.
 */
package unnamed;

public interface StringResourceSource extends DataHolder, ScopeOwner {
}
