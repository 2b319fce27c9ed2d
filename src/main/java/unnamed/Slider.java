package unnamed;

/**
 * Scroll position in whole pixels with the range it may take: counter is the current position,
 * range the largest allowed value, and remainder the fractional drag not yet applied.
 */
public final class Slider {
   public Counter counter;
   public Counter range;
   public float remainder;
}
