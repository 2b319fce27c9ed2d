/*
 * Three shared LazyValue instances, each wrapping its own CompositionLocalDefault factory that
 * differs only in the byte tag passed to it, all created once when the class initialises.
 */
package unnamed;

public abstract class ControlCharSets {
    public static final LazyValue first;

    public static final LazyValue second;

    public static final LazyValue third;

    static {
        CompositionLocalDefault factory = new CompositionLocalDefault((byte) 27);
        first = new LazyValue(factory);
        factory = new CompositionLocalDefault((byte) 28);
        second = new LazyValue(factory);
        factory = new CompositionLocalDefault((byte) 29);
        third = new LazyValue(factory);
    }
}
