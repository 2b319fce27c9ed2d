package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the viewer hands a mic practice run (PracticeSession.viewerObserver, set by MultiTaskCoroutine's default task,
 * kind 1): each page event of the run moves the viewer, PageTurn to its next page and PageJump to the page the player
 * was found on, through the viewer's seek handler like any page request.
 */
public final class ViewerStateObserver implements Function1 {
    public final PracticeSession session;
    public final ViewerController viewer;
    public final byte kind;

    public ViewerStateObserver(PracticeSession session, ViewerController viewer, byte kind) {
        this.session = session;
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        Function1 seek = this.viewer.getSeekHandler();
        if (event instanceof PageTurn) {
            seek.invoke(((PageTurn) event).to);
        } else if (event instanceof PageJump) {
            seek.invoke(((PageJump) event).page);
        }
        return Unit.INSTANCE;
    }
}
