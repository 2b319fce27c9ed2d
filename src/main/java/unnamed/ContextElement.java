/*
 * A single-element coroutine context that carries a ContextDelegate under the shared Key. Lookup,
 * removal and combination are handed to ComposeHelpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
   public static final TickUnit Key = new TickUnit((byte) 17);
   public final ContextDelegate delegate;

   public ContextElement(ContextDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return Key;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return ComposeHelpers.getElementByKey(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return ComposeHelpers.getElementOrEmptyContext(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ComposeHelpers.plusElement(this, context);
   }
}
