/*
 * A two-argument callback whose behavior is chosen by mode. Mode 0 attaches a ViewState to a node,
 * creating it on first use, and pushes the holder's font cache store into it. Mode 1 stores a
 * ViewEffect in the current state. Any other mode builds a ViewTask from the current state, the
 * handler and the state's name E, and passes it to node.d0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewStateUpdater implements Function2 {
   public final byte mode;
   public final ViewStateHolder state;

   public ViewStateUpdater(ViewStateHolder state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ViewStateHolder state = this.state;
      switch (mode) {
         case 0: {
            // Read from the field state.a before state.b changes, then compared with r of the
            // state returned by state.a().
            FontCacheStore fontCache = state.a;
            DelegatableNode node = (DelegatableNode) first;
            ViewStateHolder updated = (ViewStateHolder) second;
            ViewState existing = node.V;
            if (existing == null) {
               // The new ViewState is kept in node.V, so later calls for the same node reuse it.
               existing = new ViewState(node, fontCache);
               node.V = existing;
            }

            state.b = existing;
            state.a().h();
            ViewState current = state.a();
            // Only a changed store resets the view state and requests a new pass
            if (current.r != fontCache) {
               current.r = fontCache;
               current.i(false);
               DelegatableNode.W(current.p, false, 7);
            }

            return unit;
         }
         case 1: {
            DelegatableNode node = (DelegatableNode) first;
            ViewEffect effect = (ViewEffect) second;
            state.a().q = effect;
            return unit;
         }
         default: {
            DelegatableNode node = (DelegatableNode) first;
            Function2 onEvent = (Function2) second;
            ViewState current = state.a();
            String name = current.E;
            node.d0(new ViewTask(current, onEvent, name));
            return unit;
         }
      }
   }
}
