package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The mic practice control under its own name (kr.caldavel.notavela.ui.viewer.listen.MicFollowController,
 * as the viewer's menu handler names it); PracticeSession is the same control as the other viewer code names it.
 */
public final class MicFollowController extends PracticeSession {
    public MicFollowController(PlayController player, CoroutineScope scope, PathFile recordingsDir, Function2 uiCallback, Function1 onSaved) {
        super(player, scope, recordingsDir, uiCallback, onSaved);
    }
}
