/*
 * Holds one shared default color, built once from four float components.
 */
package unnamed;

public abstract class Defaults2 {
   public static final Color2 DEFAULT_COLOR = new Color2(0.1F, 0.1F, 0.0F, 1.0F);
}
