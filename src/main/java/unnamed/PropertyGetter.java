package unnamed;

/**
 * The getter of a reflected property (kotlin's KProperty.Getter): calling it reads the property.
 */
public interface PropertyGetter {
    Object call(Object... args);
}
