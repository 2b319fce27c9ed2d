/*
 * Contract for items that expose a name and an enabled flag.
 */
package unnamed;

public interface Toggleable {

    String getName();

    boolean isEnabled();

}
