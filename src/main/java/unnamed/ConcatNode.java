package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * protobuf's RopeByteString as far as the rope balancer in Typeface2 uses it: the concatenation of
 * left and right, balanced when its length reaches the Fibonacci minimum for its depth.
 */
public final class ConcatNode extends ByteChunk {
    /** minLengthByDepth[d] is the least length a balanced rope of depth d has: 1, 1, 2, 3, 5, ... then Integer.MAX_VALUE. */
    public static final int[] minLengthByDepth;

    static {
        List<Integer> numbers = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        // Stops when the sum overflows.
        while (f2 > 0) {
            numbers.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        numbers.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[numbers.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = numbers.get(i);
        }
    }

    public final ByteChunk left;
    public final ByteChunk right;
    public final int totalLength;
    public final int depth;

    public ConcatNode(ByteChunk left, ByteChunk right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public int treeDepth() {
        return depth;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLengthByDepth[depth];
    }
}
