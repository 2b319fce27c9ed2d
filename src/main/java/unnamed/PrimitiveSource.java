/*
 * Yields a Primitive from open, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface PrimitiveSource {
    Primitive open() throws IOException;
}
