/*
 * Holds one PageRef, fixed at construction, in its state field.
 */
package unnamed;

public final class Holder2 {
    public final PageRef state;

    public Holder2(PageRef inner) {
        state = inner;
    }
}
