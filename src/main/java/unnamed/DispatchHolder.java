package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks by kind (R8's merged lambda class); only kind 28 is named in the files. Kind 28 is what the
 * pair's MAIN device does with the outcome of a voice command its partner heard (VoiceCommandHandler.onPlayerUpdate
 * hands it to the voice controller's startRecognition): the line shown for it goes back to the partner as a chat
 * line, which the partner's VoiceCommandHandler.onChat announces.
 */
public final class DispatchHolder implements Function1 {
    public final byte kind;

    public DispatchHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 28:
                SessionController.send(new ChatMessage((String) arg));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchHolder kind " + this.kind);
        }
    }
}
