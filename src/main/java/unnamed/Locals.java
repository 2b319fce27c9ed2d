package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose composition locals the app reads by static name. */
public final class Locals {
    /** foundation's LocalIndication. */
    public static final ProvidableCompositionLocal<Indication> INDICATION = IndicationKt.getLocalIndication();

    private Locals() {
    }
}
