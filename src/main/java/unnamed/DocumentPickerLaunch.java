package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

/**
 * The library screen's "+ PDF" chip action: opens the system document picker (the screen's
 * OpenMultipleDocuments launcher) for PDF files; the picked URIs come back to the launcher's
 * callback, which imports them.
 */
public final class DocumentPickerLaunch implements Thunk {
    public final ActivityResultLauncher launcher;

    public DocumentPickerLaunch(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(new String[]{"application/pdf"});
        return Unit.INSTANCE;
    }
}
