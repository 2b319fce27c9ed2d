package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A settings dialog body as the action switch (DispatchTask2 case 22) opens it: SettingsContent of
 * the controller's view model and the same variant (1 message_queue_stats, 2 notavela_link,
 * 3 web_server_port, 4 sync_turn_lead, 5 volume_setting, 6 notavela_unlink, 7 notavela_server,
 * 8 input_block_time, 9 reset_display_modes, 10 voice_wake_words, 11 speech recognizer missing,
 * 12 phone_orientation).
 */
public final class SettingsDialog implements Function2 {
    public final SettingsContent content;

    public SettingsDialog(SettingsController controller, byte variant) {
        this.content = new SettingsContent(controller.vm, variant);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
