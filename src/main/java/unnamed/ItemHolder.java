/*
 * Keeps the call in a final field, so it cannot be swapped after construction.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;

/**
 * Wraps one ApplicationCall.
 */
public final class ItemHolder {
    public final ApplicationCall item;

    public ItemHolder(ApplicationCall item) {
        this.item = item;
    }
}
