/*
 * A constructor handle whose invoke builds a new TargetObject with no arguments; the shared
 * CONSTRUCTOR instance describes it with arity zero.
 */
package unnamed;

public final class ConstructorRef extends Accessor implements Listener {
   public static final ConstructorRef CONSTRUCTOR = new ConstructorRef(0, TargetObject.class, "<init>", "<init>()V", 0);

   @Override
   public final Object invoke() {
      return new TargetObject();
   }

   public ConstructorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
