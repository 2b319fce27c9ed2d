/*
 * Abstract subclass of ReferenceBase that adds no members or behavior.
 */
package unnamed;

public abstract class SimpleBase extends ReferenceBase {
}
