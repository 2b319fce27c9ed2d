package unnamed;

import java.util.List;
import kotlin.Unit;
import org.jetbrains.compose.resources.StringResource;

/**
 * The confirm action of ListSummaryContent's delete dialogs, picked by kind: 0 deletes the PDF files
 * listed (settings key delete_all_pdf), 1 the recordings listed (key rec_delete_all: each wav and its
 * json). It closes the dialog (the view model's onError, the dialog's dismiss), deletes, tells the
 * result (settings_delete_all_pdf_done / _partial, settings_rec_all_deleted) and refreshes the
 * settings rows (onSave).
 */
public final class ListSummaryLambda implements ChannelSource {
    public final byte kind;
    public final ScoreViewModel owner;
    public final List items;

    public ListSummaryLambda(byte kind, ScoreViewModel owner, List items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        ScoreViewModel owner = this.owner;
        owner.onError.invoke();
        if (this.kind == 0) {
            int deleted = 0;
            int failed = 0;
            for (Object item : this.items) {
                if (((PathFile) item).deleteFile()) {
                    deleted++;
                } else {
                    failed++;
                }
            }
            if (failed == 0) {
                owner.launchRequest((StringResource) Themes.textStyleLowerM.getValue(), new Object[0], false);
            } else {
                owner.launchRequest((StringResource) Themes.textStyleLowerO.getValue(), new Object[]{deleted, failed}, false);
            }
        } else {
            for (Object item : this.items) {
                Entry entry = (Entry) item;
                entry.wav.deleteFile();
                if (entry.json != null) {
                    entry.json.deleteFile();
                }
            }
            owner.launchRequest((StringResource) new StringResourceProvider4((byte) 26).invoke(), new Object[0], false);
        }
        owner.onSave.invoke();
        return Unit.INSTANCE;
    }
}
