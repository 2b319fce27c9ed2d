package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument callback over untyped values (AnyFunction2 as Java classes implement it), e.g. composable content (composer, changed). */
public interface BiCallback extends Function2<Object, Object, Object> {
}
