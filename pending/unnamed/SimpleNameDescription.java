/*
 * Describes a wrapped target as the class's simple name, a colon and the target's string form, for
 * example "SimpleNameDescription: x".
 */
package unnamed;

public final class SimpleNameDescription implements Description {
    public final DescriptionTarget value;

    public SimpleNameDescription(DescriptionTarget value) {
        this.value = value;
    }

    @Override
    public final String describe() {
        return new StringBuilder(SimpleNameDescription.class.getSimpleName()).append(": ").append(value).toString();
    }
}
