/*
 * A MalformedInputException that carries its own message text; the input length passed up is
 * always 0.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class MalformedMessageException extends MalformedInputException {
    public final String message;

    public MalformedMessageException(String body) {
        super(0);
        this.message = body;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
