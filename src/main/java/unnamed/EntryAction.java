package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

/**
 * The delete actions of the recordings details panel (DetailsPanelContent), told apart by argument
 * order as the panel builds them: (recording, vm) is the delete question's confirm - it closes the
 * dialog (vm.onError, the dialog's dismiss), deletes the recording's wav and json and refreshes the
 * settings rows (vm.onSave); (vm, recording) is the panel's Delete button - it shows that question
 * (DetailsPanelContent kind 0) through vm.onRender, as the settings actions show their dialogs.
 */
public final class EntryAction implements Listener {
    /** The composition key of the question's content lambda; the first commit keeps none for it. */
    private static final int QUESTION_KEY = 1277922595;

    public final boolean ask;
    public final Entry entry;
    public final ScoreViewModel vm;

    public EntryAction(Entry entry, ScoreViewModel vm) {
        this.ask = false;
        this.entry = entry;
        this.vm = vm;
    }

    public EntryAction(ScoreViewModel vm, Entry entry) {
        this.ask = true;
        this.entry = entry;
        this.vm = vm;
    }

    @Override
    public final Object get() {
        ScoreViewModel vm = this.vm;
        Entry entry = this.entry;
        if (this.ask) {
            vm.onRender.invoke(new ComposableLambdaImpl(QUESTION_KEY, true, new DetailsPanelContent(entry, vm, (byte) 0)));
            return Unit.INSTANCE;
        }
        vm.onError.invoke();
        entry.wav.deleteFile();
        if (entry.json != null) {
            entry.json.deleteFile();
        }
        vm.onSave.invoke();
        return Unit.INSTANCE;
    }
}
