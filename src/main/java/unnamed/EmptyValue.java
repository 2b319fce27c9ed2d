package unnamed;

/**
 * The one object that some merged nullary lambdas return (ValueFactory2 kind 7, LazyServiceProvider
 * case 25). Which library object it was is lost, and no code reads anything from it.
 */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
