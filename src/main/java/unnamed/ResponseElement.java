/*
 * Base element that serves as its own base object and by default writes a fixed byte sequence to
 * the output stream, returning null.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseElement implements DocumentResources {
   public boolean enabled;

   @Override
   public final ResponseElement getBaseObject() {
      return this;
   }

   public Object writeTo(OutputContext output) throws IOException {
      output.stream.write(ByteConstants.defaultBytes);
      return null;
   }
}
