/*
 * Wraps a single byte and hands it unchanged to ByteTypeBase.
 */
package unnamed;

public final class ByteTag extends ByteTypeBase {
   public ByteTag(byte value) {
      super(value);
   }
}
