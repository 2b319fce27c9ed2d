/*
 * Defers a call to Coroutines.layout for a stored PracticeSession and Modifier, run with whatever
 * composer invoke is given. Both switch branches make the identical call with the fixed value 57
 * passed through updateChangedFlags, so kind has no effect on the outcome, and the second invoke
 * argument is never read; the result is always Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements Function2 {

    public final byte kind;

    public final PracticeSession arrangement;

    public final Modifier modifier;

    public DispatchLambda(PracticeSession practiceSession, Modifier modifier3, int i, byte b) {
        this.kind = b;
        this.arrangement = practiceSession;
        this.modifier = modifier3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PracticeSession practiceSession = this.arrangement;
        Modifier modifier3 = this.modifier;
        switch (b) {
            case 0:
                Coroutines.layout(practiceSession, modifier3, (Composer) composer, ResultKt.updateChangedFlags(57));
                return unit;
            default:
                Coroutines.layout(practiceSession, modifier3, (Composer) composer, ResultKt.updateChangedFlags(57));
                return unit;
        }
    }
}
