package unnamed;

public abstract class VarianceMapping {
	/**
	 * Maps each variance ordinal to a stable case number 1 to 3; 0 means a constant missing at run
	 * time.
	 */
	public static final int[] $SwitchMap$unnamed$VarianceKind;

	static {
		int[] is = new int[VarianceKind.values().length];
		// Each catch keeps the table usable if a constant no longer exists.
		try {
			is[VarianceKind.INVARIANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[VarianceKind.IN_VARIANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[VarianceKind.OUT_VARIANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$VarianceKind = is;
	}
}
