/*
 * Declares failure reporting, cancellation, response-route lookup and release for a call.
 */
package unnamed;

import java.io.IOException;

public interface Call {
    void onFailure(CallImpl call, IOException e);

    void cancel();

    RouteInfo getResponse();

    void release();
}
