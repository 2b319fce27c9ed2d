package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The init callback ui-text's EmojiCompatStatus registers while the emoji font loads
 * (ColorStandards.requestSingleton): on success it sets the returned state to true and the
 * owner's remembered load state (its target) to a settled true; on failure the owner falls back
 * to a settled false, and the returned state stays false.
 */
public final class PendingRequest extends EmojiCompat.InitCallback {
    public final MutableLiveState result;
    public final ColorStandards owner;

    public PendingRequest(MutableLiveState result, ColorStandards owner) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        this.result.setValue(Boolean.TRUE);
        this.owner.target = new ImmediateValue(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        this.owner.target = new ImmediateValue(false);
    }
}
