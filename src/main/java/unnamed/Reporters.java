package unnamed;

import io.ktor.server.engine.DefaultTransformKt;

/**
 * The log of the server's default transformations (ktor's DefaultTransform LOGGER).
 */
public final class Reporters {
    public static final Reporter DEFAULT = new Reporter(DefaultTransformKt.getLOGGER());

    private Reporters() {
    }
}
