package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A list dialog as the settings action switch (DispatchTask2 case 22) opens it: ListSummaryContent of
 * the controller's view model, the same kind (0 = delete all pdfs, confirm with the count; 1 = the
 * recordings' total size) and the same items.
 */
public final class DeleteAllDialog implements Function2 {
    public final ListSummaryContent content;

    public DeleteAllDialog(byte kind, SettingsController controller, List items) {
        this.content = new ListSummaryContent(kind, controller.vm, items);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
