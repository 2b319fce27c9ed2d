package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument block handed to a Compose builder (e.g. a graphicsLayer block). */
public interface UnaryBlock extends Function1 {
}
