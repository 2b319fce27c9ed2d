package unnamed;

import java.util.List;

/**
 * A reflected callable of the app's reflection copy (kotlin-reflect's ReflectKCallable).
 */
public interface ReflectCallable {
    /** The callable's parameters, receivers first. */
    List getParameters();
}
