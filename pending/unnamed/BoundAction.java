/*
 * Packs one of three deferred actions into a single ChannelSource; which one is fixed by the
 * constructor used and recorded in mode. invoke dispatches on mode. Mode 0 calls a on a source and
 * then passes count to a callback. Mode 1 builds an array of count element descriptors named after
 * a parent name. Mode 2 hands count and an error code to a connection, and calls the connection's
 * a with a protocol error when that throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundAction implements ChannelSource {
   /**
    * Set only by the constructors, to 0, 1 or 2; invoke treats any value other than 0 or 1 the
    * same as 2.
    */
   public final byte mode;
   public final int count;
   public final Object target;
   public final Object payload;

   public BoundAction(int count, ChannelSource target, Function1 payload) {
      this.mode = 0;
      this.target = target;
      this.payload = payload;
      this.count = count;
   }

   public BoundAction(int count, String target, StructureNames payload) {
      this.mode = 1;
      this.count = count;
      this.target = target;
      this.payload = payload;
   }

   public BoundAction(Connection target, int count, ErrorCode payload) {
      this.mode = 2;
      this.target = target;
      this.count = count;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      int count = this.count;
      Object target = this.target;
      switch (mode) {
         case 0: {
            ChannelSource source = (ChannelSource) target;
            Function1 callback = (Function1) payload;
            source.a();
            callback.invoke(count);
            return unit;
         }
         case 1: {
            String name = (String) target;
            ElementNameHolder names = (StructureNames) payload;
            // Each entry is named the parent, a dot and names.e at that index; with name "Foo",
            // count 2 and names.e holding "x" and "y", this gives "Foo.x" and "Foo.y". A count of
            // 0 returns an empty array.
            Outcome[] elements = new Outcome[count];
            int index = 0;

            while (index < count) {
               String elementName = name + '.' + names.e[index];
               Outcome[] typeParameters = new Outcome[0];
               SerialKind kind = SerialKind.d;
               if (!StringChecks.i0(elementName)) {
                  if (kind != SerialKind.b) {
                     Descriptor builder = new Descriptor(elementName);
                     elements[index] = new ElementDescriptor(elementName, ((ArrayList) builder.q).size(), ResourceLists.E0(typeParameters), builder);
                     index++;
                     continue;
                  }

                  Logger.q("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
               } else {
                  Logger.q("Blank serial names are prohibited");
               }

               // After either Logger.q call the array is dropped and the loop ends, so the method
               // returns null rather than a partly filled array.
               elements = null;
               break;
            }

            return elements;
         }
         default: {
            Connection connection = (Connection) target;
            ErrorCode errorCode = (ErrorCode) payload;
            try {
               // getClass throws NullPointerException on a null error code before the connection
               // is touched.
               errorCode.getClass();
               connection.L.m(count, errorCode);
            } catch (IOException e) {
               // The same error code is passed twice to connection.a, together with the caught
               // exception.
               ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
               connection.a(protocolError, protocolError, e);
            }

            return unit;
         }
      }
   }
}
