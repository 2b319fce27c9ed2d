package unnamed;

/**
 * Builds a zs2 from a nanosecond value, a layout direction and a scale.
 */
public interface ClockFactory {
    zs2 create(long nanos, LayoutDirection layoutDirection, zl0 scale);
}
