/*
 * Reports whether a level source is active, with its scale and threshold.
 */
package unnamed;

public interface LevelSource {

  boolean isActive();

  float getScale();

  float getThreshold();
}
