/*
 * Declares one call that switches an implementer's active state on or off.
 */
package unnamed;

public interface Toggleable2 {
    void setActive(boolean active);
}
