package unnamed;

import android.content.Intent;
import android.net.Uri;
import org.jetbrains.compose.resources.StringResource;

/**
 * The update dialog's buttons that need the shown state as well as the controller, chosen by
 * kind: 0 downloads and installs the offered release, 1 ("later") closes the offer, 2 opens the
 * system page where the user allows this app to install packages (the downloaded apk's path is
 * kept, and the installer opens for it when the app comes back, see TaskDispatcher case 18).
 */
public final class UpdateAction implements ChannelSource {
    public final UpdateController controller;
    public final UpdateState state;
    public final byte kind;

    public UpdateAction(UpdateController controller, UpdateState state, byte kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                MarkdownParserKt.downloadAndInstall(this.controller, ((UpdateAvailableState) this.state).versionInfo);
                break;
            case 1:
                this.controller.dismiss();
                break;
            default: {
                this.controller.changelogText = ((InstallPermissionRequired) this.state).path;
                this.controller.dismiss();
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + DeviceUtils.context().getPackageName()));
                if (!DeviceNames.tryStartActivity(intent)) {
                    // update_cannot_open_settings_title / _message
                    this.controller.setUiState(new UpdateMessageState(
                            new UiText((StringResource) ScalarTypes.scalarLowerO.getValue(), new Object[0]),
                            new UiText((StringResource) ScalarTypes.scalarLowerN.getValue(), new Object[0])));
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
