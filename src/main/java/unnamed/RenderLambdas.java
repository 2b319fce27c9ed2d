package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The descriptor renderer's lambdas that capture nothing. PARAMETER_NAME is what the constructor
 * delegation writes for each primary-constructor parameter it passes on (renderConstructor's
 * joinToString transform): an empty string, so "this(, )" shows only the count.
 */
public final class RenderLambdas {
    public static final Function1 PARAMETER_NAME = parameter -> "";

    private RenderLambdas() {
    }
}
