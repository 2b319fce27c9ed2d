/*
 * Distinguishes a function, a property, and a property's getter or setter.
 */
package unnamed;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;
}
