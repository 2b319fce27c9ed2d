package unnamed;

import java.util.List;

/**
 * The benchmark's sample: a PNG page image, the prompt token ids fed in the first decoder step,
 * the name of the model that produced the reference, and the reference tokens that model gave.
 */
public final class EncodedInput {
    public final byte[] image;
    public final long[] tokens;
    public final String prompt;
    public final List reference;

    public EncodedInput(byte[] image, long[] tokens, String prompt, List reference) {
        this.image = image;
        this.tokens = tokens;
        this.prompt = prompt;
        this.reference = reference;
    }
}
