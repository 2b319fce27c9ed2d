/*
 * Single-method listener that receives a MathUtils instance for each event.
 */
package unnamed;

public interface Callback {
    void onEvent(MathUtils mathUtils);
}
