/*
 * Supplies a float weight; its context key defaults to the shared DefaultShape.FLOAT_VALUED_KEY.
 */
package unnamed;

public interface FloatValued extends ContextElement {

    float getWeight();

    @Override
    default ContextKey getKey() {
        return DefaultShape.FLOAT_VALUED_KEY;
    }
}
