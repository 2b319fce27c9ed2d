package unnamed;

import ai.onnxruntime.TensorInfo;

import java.util.function.Function;

/**
 * Casts its argument to String and returns TensorInfo.a for it; other types throw
 * ClassCastException.
 */
public final class TensorInfoFactory implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return TensorInfo.a((String) obj);
    }
}
