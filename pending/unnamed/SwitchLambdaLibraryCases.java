package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * SwitchLambda's case 25 (a compose-foundation copy: TextFieldPressGestureFilterKt's
 * tapPressTextFieldModifier DisposableEffect, whose onDispose cancels a pending press on the
 * interaction source), which nothing in the app creates; it waits here unbuilt because joining it
 * needs the press slot read as a MutableState where the first-commit StateHolder is the text input
 * service (a line in SwitchLambda, past its budget), plus SourceHolder (a name eight files use for
 * different things) and the onDispose class PresentationLambda.
 */
public final class SwitchLambdaLibraryCases implements Function1 {
    public final byte kind;
    public final Object alpha;
    public final Object beta;

    public SwitchLambdaLibraryCases(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.alpha = obj;
        this.beta = obj2;
    }

    /**
     * The first argument is ignored. It only gives this overload a distinct signature.
     */
    public SwitchLambdaLibraryCases(Object unused, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.alpha = obj;
        this.beta = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
                case 25: {
                    StateHolder state = (StateHolder) this.alpha;
                    SourceHolder currentTime2 = (SourceHolder) this.beta;
                    DisposableEffectScope it = (DisposableEffectScope) obj;
                    return new PresentationLambda(state, currentTime2, (byte) 2);
                }
            default:
                throw new IllegalArgumentException("SwitchLambda kind " + this.kind + " is not a library case");
        }
    }
}
