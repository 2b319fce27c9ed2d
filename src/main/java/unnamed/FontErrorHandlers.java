package unnamed;

import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The handler that drops errors of background font loads (ui-text's own DropExceptionHandler). */
public final class FontErrorHandlers {
    public static final CoroutineExceptionHandler a = FontListFontFamilyTypefaceAdapter.Companion.getDropExceptionHandler();

    private FontErrorHandlers() {
    }
}
