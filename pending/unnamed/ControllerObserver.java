/*
 * Forwards the lifecycle callbacks e and f to the held ControllerRef's w method, while b does
 * nothing; the reference is fixed at construction.
 */
package unnamed;

public final class ControllerObserver implements LifecycleObserver {
    public final ControllerRef $controllerRef;

    public ControllerObserver(ControllerRef controllerRef) {
        this.$controllerRef = controllerRef;
    }

    @Override
    public final void e() {
        this.$controllerRef.w();
    }

    @Override
    public final void b() {
    }

    @Override
    public final void f() {
        this.$controllerRef.w();
    }
}
