/*
 * Holds one StatusSource in a public final field that is set once, at construction.
 */
package unnamed;

public final class OwnerHolder {

    public final StatusSource owner;

    public OwnerHolder(StatusSource sourceType) {
        owner = sourceType;
    }
}
