package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value/vector converter (Compose's TwoWayConverterImpl) as the app's AnimationState copy reads
 * it, by the library's property names: convertToVector and convertFromVector are the same
 * functions as {@link Source#toVector} and {@link Source#transform}.
 */
public final class ValueConverter extends Source {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
        super(convertToVector, convertFromVector);
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
