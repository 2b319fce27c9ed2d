/*
 * Declares lifecycle control and configuration setters for a renderer, including the listener that
 * receives its callbacks.
 */
package unnamed;

import java.util.Set;

public interface RenderCallbacks {
    void start();

    void stop();

    void pause();

    void setConfig(SynthesisMode mode);

    void setItems(Set items);

    void setListener(RenderListener callbacks);

    void reset();

    void flush();

    void setStyle(OutputFormat style);

    void refresh();

    void release();
}
