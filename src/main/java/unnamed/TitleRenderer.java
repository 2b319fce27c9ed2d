package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A lazy-list item content by kind; kind 3 is a settings section's title (SuspendLambdaTask case 7),
 * drawn by SettingsRows.sectionTitle.
 */
public final class TitleRenderer implements Function3 {
    public final String title;
    public final byte kind;

    public TitleRenderer(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        if (this.kind != 3) {
            throw new IllegalStateException("TitleRenderer kind " + this.kind + " is not recovered");
        }
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsRows.sectionTitle(this.title, c, 0);
        }
        return Unit.INSTANCE;
    }
}
