/*
 * Declares conversions of indices and offsets between a left and right side.
 */
package unnamed;

public interface IndexMapper {
  int toLeftOffset(int rightIndex);

  int toRightOffset(int leftIndex);

  int toLeftIndex(int rightIndex);

  int toRightIndex(int leftIndex);
}
