/*
 * Base for shapes that have a coordinate system, an ellipsoid, a type and a title. Its translate
 * method handles the two subclasses it knows by copying them with shifted coordinates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class Shape {

  /**
   * Returns a copy of this shape moved by x and y: coordinates at even positions move by x, odd
   * ones by y.
   */
  public final Shape translate(float x, float y, String coordinateSystem, Integer ellipsoidEnum) {
    Objects.checkIndex(0, 3);
    if (this instanceof PolyShape) {
      PolyShape shape = (PolyShape) this;

      Iterable<List<Float>> rows = shape.coordinates;
      // List capacities come from sizeOrDefault, with 10 as the fallback.
      ArrayList<List<Float>> newRows = new ArrayList(CollectionUtil.sizeOrDefault(rows, 10));

      for (List<Float> row : rows) {
        ArrayList<Float> translatedRow = new ArrayList<Float>(CollectionUtil.sizeOrDefault(row, 10));

        int index = 0;
        for(Object numberObj : row) {
          int idx = index + 1;
          // Guards the position counter against int overflow before it is used.
          if (index < 0) {
            ListFactory.indexOverflow();
            throw null;
          }
          float vertexCoord = ((Number)numberObj).floatValue();
          // Positions alternate x, y: the row [1, 2, 3, 4] moved by (10, 20) becomes [11, 22, 13,
          // 24].
          translatedRow.add(index % 2 == 0 ? vertexCoord + x : vertexCoord + y);
          index = idx;
        }

        newRows.add(translatedRow);
      }

      return PolyShape.copy(shape, coordinateSystem, newRows, ellipsoidEnum, 14);
    }
    if (this instanceof PointShape) {
      PointShape shape2 = (PointShape) this;

      // A point shifts its own x and y fields directly.
      return PointShape.copy(shape2, coordinateSystem, shape2.x + x, shape2.y + y, null, ellipsoidEnum, 78);
    }

    // Any other subclass ends in noMatch.
    Errors.noMatch();
    return null;
  }

  public abstract String getCoordinateSystem();

  public abstract Integer getEllipsoid();

  public abstract int getType();

  public abstract String getTitle();
}
