package unnamed;

import java.util.ArrayList;

/**
 * Picks the element of source.infoList with the largest measured value and returns that value, or
 * 0 when the list is empty.
 */
public final class MaxValueSelector implements ChannelSource {
    public final byte mode;
    public final Metrics source;

    public MaxValueSelector(Metrics source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        float fallback = 0.0F;
        Object maxElem = null;
        int i = 1;
        Metrics source = this.source;
        switch (mode) {
            case 0:
                {
                    ArrayList infos = (ArrayList) source.infoList;
                    if (!infos.isEmpty()) {
                        maxElem = infos.get(0);
                        float maxValue = ((ParagraphIntrinsicInfo) maxElem).intrinsics.measure();
                        int last = infos.size() - 1;
                        // A one-element list skips the loop and returns that element's value.
                        if (1 <= last) {
                            while (true) {
                                Object candidate = infos.get(i);
                                float v = ((ParagraphIntrinsicInfo) candidate).intrinsics.measure();
                                // Float.compare with a strict less-than keeps the first of equal
                                // maxima and treats NaN as greater than any number, so a NaN entry
                                // becomes the maximum.
                                if (Float.compare(maxValue, v) < 0) {
                                    maxElem = candidate;
                                    maxValue = v;
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo best = (ParagraphIntrinsicInfo) maxElem;
                    // The winner's value is measured again rather than reusing maxValue, so
                    // measure() is called once more on the best element. Example: measures 3, 7, 7
                    // pick the second element and return 7.
                    return best != null ? best.intrinsics.measure() : fallback;
                }
            default:
                {
                    ArrayList infos = (ArrayList) source.infoList;
                    if (!infos.isEmpty()) {
                        maxElem = infos.get(0);
                        float maxValue = ((ParagraphIntrinsicInfo) maxElem).intrinsics.layout.extent();
                        int last = infos.size() - 1;
                        if (1 <= last) {
                            while (true) {
                                Object candidate = infos.get(i);
                                float v = ((ParagraphIntrinsicInfo) candidate).intrinsics.layout.extent();
                                if (Float.compare(maxValue, v) < 0) {
                                    maxElem = candidate;
                                    maxValue = v;
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo best = (ParagraphIntrinsicInfo) maxElem;
                    return best != null ? best.intrinsics.layout.extent() : fallback;
                }
        }
    }
}
