package unnamed;

import java.util.ArrayList;

/**
 * What one OnnxDecoder.decodeTokens run gives: the greedily picked tokens (eos kept) and three
 * timings in nanoseconds: the encoder run, the prompt step, and the token-by-token steps after it.
 */
public final class DecodeResult {
    public final ArrayList outputTokens;
    public final long encodeNs;
    public final long stepNs;
    public final long decodeNs;

    public DecodeResult(ArrayList outputTokens, long encodeNs, long stepNs, long decodeNs) {
        this.outputTokens = outputTokens;
        this.encodeNs = encodeNs;
        this.stepNs = stepNs;
        this.decodeNs = decodeNs;
    }
}
