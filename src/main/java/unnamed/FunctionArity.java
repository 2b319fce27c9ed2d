package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity under the name CodecUtils.runBlock calls it by. */
public final class FunctionArity {
    private FunctionArity() {
    }

    /** Throws ClassCastException unless function is a FunctionN of this arity. */
    public static Object check(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
