package unnamed;

import kotlin.Unit;

/**
 * Posted by the mic follower: hands a page event (turn or jump) to the viewer on the main thread.
 */
public final class PageEventDispatch implements ChannelSource {
    public final byte kind;
    public final PracticeSessionState state;
    public final PageEvent event;

    public PageEventDispatch(PracticeSessionState state, PageEvent event, byte kind) {
        this.kind = kind;
        this.state = state;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.onPageEvent.invoke(this.event);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PageEventDispatch kind " + this.kind);
        }
    }
}
