/*
 * Resumption frame for VoiceLanguageHelper.load; it stores the resumed value in result and passes
 * itself back into load.
 */
package unnamed;

public final class LoadLocalizedTextContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final VoiceLanguageHelper owner;

    public LoadLocalizedTextContinuation(VoiceLanguageHelper owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Sets the sign bit of label before re-entering load.
        label |= 0x80000000;
        return this.owner.load(this);
    }
}
