package unnamed;

import java.util.UUID;

/** Fresh random tokens for note ids. */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static UUID nextToken() {
        return UUID.randomUUID();
    }
}
