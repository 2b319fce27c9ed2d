/*
 * Final subclass of ComposeHelpers that declares no members of its own.
 */
package unnamed;

public final class ComposeNodes extends ComposeHelpers {
}
