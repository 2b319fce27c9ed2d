package unnamed;

/**
 * A context element stored under the shared Key. fold applies operation exactly once, to this
 * element and the initial value.
 */
public final class ContextElement implements Context4 {
   public static final TickUnit Key = new TickUnit((byte) 17);
   public final ContextDelegate delegate;

   public ContextElement(ContextDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Element2 getKey() {
      return Key;
   }

   @Override
   public final Context4 minusKey(Element2 key) {
      return ComposeHelpers.getElementByKey(this, key);
   }

   @Override
   public final Object fold(BinaryBlock operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ActionChain get(Element2 key) {
      return ComposeHelpers.getElementOrEmptyContext(this, key);
   }

   @Override
   public final ActionChain plus(ActionChain context) {
      return ComposeHelpers.plusElement(this, context);
   }
}
