package unnamed;

/**
 * A reflected callable of the app's reflection copy (kotlin-reflect's KCallableImpl). NO_RECEIVER
 * is the sentinel passed as the receiver when an extension property's delegate is asked for
 * without one (kotlin-reflect's EXTENSION_PROPERTY_DELEGATE); it is never a real receiver.
 */
public interface CallableRef {
    Object NO_RECEIVER = new Object();
}
