/*
 * Holds one shared TypedCodec, built once from the Markers singleton with zero.
 */
package unnamed;

public abstract class Defaults {
  public static final TypedCodec DEFAULT_VALUE;

  static {
    Markers markers = Markers.INSTANCE;
    DEFAULT_VALUE = new TypedCodec(markers, (byte) 0);
  }
}
