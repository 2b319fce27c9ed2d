package unnamed;

import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

/**
 * The user manual's dialog (settings key manual, DispatchTask2 case 22), shown on a TV or when no
 * activity took the link: settings_manual_dialog_title / _message ("The user manual opens in your
 * web browser. Do you want to open it up now?") with the manual's address under it; its OK button
 * opens the address (IntentLauncher.tryStart) and closes the dialog, cancel closes it.
 */
public final class ManualLinkDialog implements Function2 {
    public final SettingsController controller;
    public final String url;

    public ManualLinkDialog(SettingsController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String title = StringResolver.resolveString((StringResource) Themes.textStyleUpperN.getValue(), new Object[0], composer);
        String message = StringResolver.resolveString((StringResource) Themes.textStyleUpperM.getValue(), new Object[0], composer) + "\n\n" + this.url;
        String openLabel = StringResolver.resolveString((StringResource) TypographyTokens.okLabel.getValue(), new Object[0], composer);
        String cancelLabel = StringResolver.resolveString((StringResource) FieldTypeConstants.dismissLabel.getValue(), new Object[0], composer);
        ItemAction open = new ItemAction(openLabel, () -> {
            IntentLauncher.tryStart(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
            this.controller.vm.onError.invoke();
            return Unit.INSTANCE;
        });
        SettingItems.listSetting(title, message, open, new ItemAction(cancelLabel), null, this.controller.vm.onError, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
