/*
 * A Compose content lambda that renders a section title from a stored title, flag and action. The
 * only constructor sets kind 0, so any instance built through it always takes the first case.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BinaryAction implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int flags;

    public BinaryAction(String title, boolean flag, ChannelSource action, int flags) {
        this.kind = (byte) 0;
        this.first = title;
        this.flag = flag;
        this.second = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String title = (String) this.first;
                ChannelSource action = (ChannelSource) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags, with bit 0 set, go through ResultUtils.adjustFlags before the
                // call.
                ComposeHelpers.SectionTitle(title, this.flag, (Listener) action, ComposerImpl.of(composer), ResultUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Kind 1 (foundation's TextFieldSelectionHandle restart) waits in BinaryActionLibraryCases.
                throw new IllegalStateException("BinaryAction kind " + this.kind);
        }
    }
}
