package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The accompaniment dialog's part names (SelectionListContent, kind 2): a part index of the score
 * to the part's name, as the dialog's summary line lists the parts it plays.
 */
public final class SelectionIndexMapper implements Function1 {
    public final ScoreData score;
    public final byte kind;

    public SelectionIndexMapper(ScoreData score, byte kind) {
        this.score = score;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return PlayControllerCallsKt.partName(this.score, (Integer) index);
    }
}
