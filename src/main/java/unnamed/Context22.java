package unnamed;

/**
 * The scope a Measurer measures in; Measurer receives it with the maximum width in pixels.
 */
public interface Context22 {
}
