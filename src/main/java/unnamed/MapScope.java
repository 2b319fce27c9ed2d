package unnamed;

import java.util.function.Consumer;

/** The optional listener SwitchLambda case 10 tells each new value after storing it. */
public interface MapScope extends Consumer<Object> {
}
