package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.AndroidContextProviderKt;

/** compose-resources' PreviewContextConfigurationEffect, under its shrunk name. */
public final class w8 {
    private w8() {
    }

    public static void a(Composer composer, int changed) {
        AndroidContextProviderKt.PreviewContextConfigurationEffect(composer, changed);
    }
}
