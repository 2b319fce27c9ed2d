package unnamed;

/** Kotlin's Intrinsics.areEqual as CodecUtils calls it; the same helpers as ObjectUtils. */
public abstract class ValueChecks extends ObjectUtils {
}
