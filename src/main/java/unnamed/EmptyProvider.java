package unnamed;

import java.util.Collection;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

/** The class names of a file facade's scope: none (kotlin-reflect's `{ emptyList() }`). */
public final class EmptyProvider implements Function0<Collection> {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }

    @Override
    public Collection invoke() {
        return Collections.emptyList();
    }
}
