package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lazily built indexes, picked by kind. Kind 26: a beat timeline's measure number to the index of
 * that measure in the timeline (the first one, should a number repeat).
 */
public final class IndexCreatorFn implements ChannelSource {
    public final byte kind;
    public final Object target;

    public IndexCreatorFn(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26: {
                List segments = ((BeatTimeline2) this.target).segments;
                LinkedHashMap<Integer, Integer> index = new LinkedHashMap<>();
                for (int i = 0; i < segments.size(); i++) {
                    index.putIfAbsent(((ScoreMeasure) segments.get(i)).measureNumber, i);
                }
                return index;
            }
            default:
                throw new IllegalStateException("IndexCreatorFn kind " + this.kind);
        }
    }
}
