/*
 * Appends a tg element holding a function and its enabled flag to a modifier through d; nextId is
 * a shared counter starting at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils2 {
    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static final sn2 applyModifier(sn2 $this$applyModifier, boolean enabled, hc1 function1) {
        tg element = new tg(function1, enabled);
        return $this$applyModifier.d(element);
    }
}
