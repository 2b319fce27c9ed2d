/*
 * Property accessor that reads the major field of a VersionNumber; the static block builds the
 * single shared INSTANCE.
 */
package unnamed;

public final class MajorProperty extends PropertyAccessor {
   public static final MajorProperty INSTANCE;

   public MajorProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object version) {
      // The argument must be a VersionNumber, or the cast throws ClassCastException.
      return ((VersionNumber) version).major;
   }

   static {
      INSTANCE = new MajorProperty(VersionNumber.class, "major", "getMajor()I", 0);
   }
}
