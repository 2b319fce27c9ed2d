package unnamed;

/**
 * A no-argument action or value supplier (kotlin's Function0) whose implementations write
 * invoke(); get() hands to it, so a Thunk serves wherever a Listener is expected.
 */
public interface Thunk extends Listener {
    @Override
    Object invoke();

    @Override
    default Object get() {
        return invoke();
    }
}
