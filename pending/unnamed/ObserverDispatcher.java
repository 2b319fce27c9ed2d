/*
 * Dispatches calls to observer methods grouped by event. The constructor inverts a map of method
 * to event into a map of event to method lists. The static dispatch then calls every method in one
 * such list reflectively, choosing the argument shape from each method's callType.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {
    public final HashMap eventObservers = new HashMap();
    public final HashMap observerMethods;

    public ObserverDispatcher(HashMap methods) {
        this.observerMethods = methods;
        // Methods sharing an event are appended to one list in the HashMap's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) methods.entrySet()) {
            Context2 event = (Context2) entry.getValue();
            List list = (List) this.eventObservers.get(event);
            if (list == null) {
                list = new ArrayList();
                this.eventObservers.put(event, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
    }

    /**
     * A null list means there are no observers, and nothing happens.
     */
    public static void dispatch(List list, Tree control, Context2 attributes, Object instance) {
        if (list != null) {
            // Walks from the last list element to the first, so later-added methods run first.
            for (int i = list.size() - 1; i >= 0; i--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(i);
                Method method = observerMethod.method;
                try {
                    int callType = observerMethod.callType;
                    // callType 0 passes a null argument array, which reflection treats as no
                    // arguments. callType 1 passes control alone and callType 2 passes control and
                    // attributes. Any other value calls nothing.
                    if (callType != 0) {
                        if (callType != 1) {
                            if (callType == 2) {
                                method.invoke(instance, control, attributes);
                            }
                        } else {
                            method.invoke(instance, control);
                        }
                    } else {
                        method.invoke(instance, null);
                    }
                } catch (InvocationTargetException e) {
                    // The exception thrown by the observer itself is handed on with a message; if
                    // that call returns, the remaining observers are not called.
                    Errors.rethrow("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
