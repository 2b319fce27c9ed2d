package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged into one class, picked by kind; capture is what the lambda closed
 * over. Kind 28 is the English transcript matcher VoiceLanguage.parseBest hands to
 * CommandParser.selectBestMatch: each transcript goes to MusicCommandParser.parse with the
 * dragged part's index (capture, may be null). Kind 14 is a DisposableEffect's onDispose (TaskRunner's
 * default kind): dispose stops the captured SoundPlayer.
 */
public final class ClickHandler implements Function1, DisposableEffectResult {
    public final byte kind;
    public final Object capture;

    public ClickHandler(byte kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 15:
                // drawWithCache's draw-behind block (SwitchLambda case 23): the DrawScope is handed
                // on as the DocumentContext the outline drawing (case 24) expects.
                return ((Function1) this.capture).invoke(new DocumentContext((androidx.compose.ui.graphics.drawscope.DrawScope) arg));
            case 28:
                return MusicCommandParser.parse((String) arg, (Integer) this.capture);
            default:
                throw new IllegalStateException("ClickHandler kind " + this.kind + " has no body here");
        }
    }

    @Override
    public final void dispose() {
        if (this.kind != 14) {
            throw new IllegalStateException("ClickHandler kind " + this.kind + " is no DisposableEffectResult");
        }
        ((SoundPlayer) this.capture).stop();
    }
}
