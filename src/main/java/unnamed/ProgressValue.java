package unnamed;

/**
 * The current progress of a determinate indicator, read each time it is reported (0 to 1).
 */
public interface ProgressValue {
    float value();
}
