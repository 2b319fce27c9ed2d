package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TaskRunner's cases 4 and 8, which nothing in the app creates (TaskRunner is made with kinds 9, 10, 12, 13, 14, 15,
 * 22, 23, 24 and 28, never through a variable kind); they wait here unbuilt because their types are in no file of
 * the first commit and nothing creates these kinds: case 4 `{ set.contains(shape.key()) }` (no Shape in any file has
 * a key), case 8 `Events.dispatch(event, dispatch.payload)` (EventDispatch, Event and that dispatch are in no file).
 * Case 28, the player's side of a file switch, is back in TaskRunner.
 */
public final class TaskRunnerLibraryCases implements Function1 {
   public final Object target;
   public final byte kind;

   public TaskRunnerLibraryCases(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 4: {
            Set set = (Set)this.target;
            Shape shape = (Shape)arg;
            shape.getClass();
            return set.contains(shape.key());
         }
         case 8: {
            EventDispatch dispatch = (EventDispatch)this.target;
            Events.dispatch((Event)arg, dispatch.payload);
            return Unit.INSTANCE;
         }
      }
      throw new IllegalStateException();
   }
}
