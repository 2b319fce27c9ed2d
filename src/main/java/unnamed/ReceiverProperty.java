package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A property read through one receiver (kotlin's KProperty1); invoking it is the same as get.
 */
public interface ReceiverProperty extends Function1 {
    Object get(Object receiver);

    /** The value of the property's delegate for the receiver, or null when it is not delegated. */
    Object getDelegate(Object receiver);
}
