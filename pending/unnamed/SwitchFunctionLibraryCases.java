package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * SwitchFunction's case 13 (compose ui copy: ComposedModifierKt$materializeImpl$1, the `it !is ComposedModifier`
 * test Composer.materialize runs over a modifier's elements), which nothing in the app creates; it waits here unbuilt
 * because its type, androidx.compose.ui.ComposedModifier, is package-private in compose ui and cannot be named from
 * the app's package (joining it would take a reflective class test in place of the instanceof).
 */
public final class SwitchFunctionLibraryCases implements Function1 {
	public final byte switchKey;
    public SwitchFunctionLibraryCases(byte b) {
        this.switchKey = b;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (switchKey) {
        	case 13 : {
        		// True when the input is not a Literal.
        		return p0 instanceof Literal ^ true;
        	}
        }
        throw new IllegalStateException();
    }
}
