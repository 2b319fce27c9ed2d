/*
 * A lighter client listener: open and close launch a StringResourceLoader with tags 0 and 1, and
 * an error clears pending code input and launches a report of the message. A result starts one
 * page load, and only when nothing is visible yet, a side is set and this device is the PARTNER
 * with a known host address.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceCommandRelay implements ClientListener {
    public final CoroutineScope scope;
    public final MutableState visible;
    public final PageLoader actions;
    public final PairDialogState viewModel;

    public VoiceCommandRelay(CoroutineScope coroutineScopeOwner, MutableState stateHolder3, PageLoader pageLoader, PairDialogState config) {
        this.scope = coroutineScopeOwner;
        this.visible = stateHolder3;
        this.actions = pageLoader;
        this.viewModel = config;
    }

    @Override
    public final void onClose() {
        StringResourceLoader loader = new StringResourceLoader(2, null, (byte) 1);
        BuildersKt2.launch(this.scope, null, null, loader, 3);
    }

    @Override
    public final void onError(String s) {
        PairDialogState config = this.viewModel;
        if ((InputMode) config.mode.getValue() == InputMode.CODE) {
            config.update(null);
        }
        MembershipRequestCoroutine request = new MembershipRequestCoroutine(s, null, (byte) 0);
        BuildersKt2.launch(this.scope, null, null, request, 3);
    }

    @Override
    public final void onOpen() {
        StringResourceLoader loader = new StringResourceLoader(2, null, (byte) 0);
        BuildersKt2.launch(this.scope, null, null, loader, 3);
    }

    @Override
    public final void onResult(PageSource source) {
        PageSpan range = source.range;
        MutableState visible = this.visible;
        if (!(Boolean) visible.getValue()) {
            SessionController controller = SessionController.INSTANCE;
            Side side = SessionController.getSide();
            if (side != null) {
                String hostAddress = SessionController.hostAddress;
                // Outside the PARTNER role the host address is treated as missing, so nothing
                // happens.
                if (hostAddress == null || SessionController.getRole() != PartRole.PARTNER) {
                    hostAddress = null;
                }
                if (hostAddress != null) {
                    // Marked visible before the launch, so results arriving while it stays true
                    // are ignored.
                    visible.setValue(Boolean.TRUE);
                    int nextIndex;
                    Integer integer;
                    // The left side uses the range start and the other side the end, falling back
                    // to the start when the end is null, then moves one past it: start 4 and end 5
                    // give 5 on the left and 6 on the right, or 5 on the right if the end is null.
                    if (side == Side.LEFT) {
                        integer = range.start;
                    } else {
                        integer = range.end;
                    }
                    if (integer != null) {
                        nextIndex = integer.intValue();
                    } else {
                        nextIndex = range.start;
                    }
                    nextIndex++;
                    PageLoadCoroutine loadCoroutine = new PageLoadCoroutine(this.actions, source, nextIndex, hostAddress, null);
                    BuildersKt2.launch(this.scope, null, null, loadCoroutine, 3);
                }
            }
        }
    }
}
