package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * BinaryAction's kind 1 (a compose-foundation copy: the restart lambda of the legacy text field's
 * TextFieldSelectionHandle(isStartHandle, direction = ResolvedTextDirection, manager =
 * TextFieldSelectionManager), which recomposes the handle), which nothing in the app creates (the
 * only BinaryAction made is ComposeHelpers' kind 0, the section title); it waits here unbuilt because
 * joining it takes the handle composable over the app's TextFieldSelectionManager copy (LayoutConfig,
 * pending) and foundation's internal SelectionHandle / handle state, about four wrapper classes and
 * foundation-internal members.
 */
public final class BinaryActionLibraryCases implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int flags;

    public BinaryActionLibraryCases(boolean flag, ModifierSource modifierSource, LayoutConfig layoutConfig, int flags) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.first = modifierSource;
        this.second = layoutConfig;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                ModifierSource modifierSource = (ModifierSource) this.first;
                LayoutConfig layoutConfig = (LayoutConfig) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same call shape as case 0, with the flag passed first.
                ButtonLayout.render(this.flag, modifierSource, layoutConfig, composer2, ResultUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
