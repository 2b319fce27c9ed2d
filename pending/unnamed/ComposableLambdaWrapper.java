/*
 * Stores one deferred composable call as a Function2: kind picks which call invoke makes, first
 * and second are that call's stored arguments cast to its types, and flags feeds the change flags
 * or, for kind 5, the width. invoke passes on the composer it receives, never reads its second
 * argument and returns Unit in every branch.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaWrapper implements Function2 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final int flags;

    /**
     * first and second must match the casts for the chosen kind in invoke, or that call throws
     * ClassCastException; any kind outside 0–5 takes the default PropertyHolder branch.
     */
    public ComposableLambdaWrapper(byte b, int i, Object first, Object second) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.flags = i;
    }

    /**
     * Fixes kind to 5; width is kept in flags and reaches updateSelection as its plain int
     * argument, not as change flags.
     */
    public ComposableLambdaWrapper(String filename, int width, ScoreViewModel viewModel, int i) {
        this.kind = (byte) 5;
        this.first = filename;
        this.flags = width;
        this.second = viewModel;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        byte b = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        switch (b) {
            case 0:
                AnnotatedText annotatedText = (AnnotatedText) firstValue;
                AnnotatedTextRenderer.renderRanges(annotatedText, (List) secondValue, (Composer) composer, ResultKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                Modifier modifier3 = (Modifier) firstValue;
                AppHelpers.renderContent(modifier3, (Function1) secondValue, (Composer) composer, ResultKt.updateChangedFlags(i | 1));
                return unit;
            // Unlike the other kinds, the low bit is set after updateChangedFlags rather than
            // before it.
            case 2:
                ((ComposableLambda) firstValue).call(secondValue, (Composer) composer, ResultKt.updateChangedFlags(i) | 1);
                return unit;
            case 3:
                Part[] partArr = (Part[]) firstValue;
                PartNameKt.provideAll(partArr, (Function2) secondValue, (Composer) composer, ResultKt.updateChangedFlags(i | 1));
                return unit;
            case 4:
                Part part = (Part) firstValue;
                PartNameKt.provide(part, (Function2) secondValue, (Composer) composer, ResultKt.updateChangedFlags(i | 1));
                return unit;
            case 5:
                String str = (String) firstValue;
                // Change flags here are built from 1 alone, because flags already holds the width.
                SelectionUpdater.updateSelection(str, i, (ScoreViewModel) secondValue, (Composer) composer, ResultKt.updateChangedFlags(1));
                return unit;
            default:
                PropertyHolder propertyHolder = (PropertyHolder) firstValue;
                propertyHolder.render(secondValue, (Composer) composer, ResultKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
