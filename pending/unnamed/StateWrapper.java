/*
 * Wraps either a plain state object or a Descriptor by passing it to WrapperBase.
 */
package unnamed;

public final class StateWrapper extends WrapperBase {

    public StateWrapper(Object state) {
        super(state);
    }

    public StateWrapper(Descriptor jvmDescriptor) {
        super(jvmDescriptor);
        jvmDescriptor.getClass();
    }
}
