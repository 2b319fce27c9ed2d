/*
 * Maps each Variance ordinal to a case number, 1 invariant, 2 in, 3 out, for switch use; any
 * constant missing at runtime leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceMapping {
	public static final int[] $SwitchMap$unnamed$VarianceKind;

	static {
		int[] is = new int[Variance.values().length];
		try {
			is[Variance.INVARIANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[Variance.IN_VARIANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[Variance.OUT_VARIANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$VarianceKind = is;
	}
}
