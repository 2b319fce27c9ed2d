package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Online dynamic time warping of the live pitch-class frames against the score's frames
 * (features of a ScoreTimeline), one live frame per call of AlignmentTracker. The tracker keeps
 * two cost rows over the reference (previousCosts/currentCosts, each valid in [start, end)),
 * evaluates only a band of bandRadius frames around the tracked position, and every
 * relocationInterval live frames runs a full DTW over the last relocationWindow live frames within
 * searchRadius to see whether the player is elsewhere (relocations lists those moves as
 * Trio(live frame, from, to)). path holds the tracked reference frame of each live frame and
 * silentFrames which live frames carried no pitch.
 */
public final class OnlineAligner {
    /** Frames per second of the frames: 44100 / 2048. */
    private static final double FRAMES_PER_SECOND = 21.533203125d;

    public final float[][] reference;
    public final int referenceLength;
    public final int startFrame;
    /** Half width, in frames, of the band the incremental DTW covers: two seconds. */
    public final int bandRadius = (int) (2.0d * FRAMES_PER_SECOND);
    /** Half width, in frames, of the relocation search: ten seconds. */
    public final int searchRadius = (int) (10.0d * FRAMES_PER_SECOND);
    /** Live frames a relocation DTW covers: three seconds. */
    public final int relocationWindow = (int) (3.0d * FRAMES_PER_SECOND);
    /** Last live frames of a path whose mean cost scores it: a second and a half. */
    public final int tailLength = (int) (1.5d * FRAMES_PER_SECOND);
    /** Live frames between two relocation checks: one second. */
    public final int relocationInterval = (int) FRAMES_PER_SECOND;
    /** A relocation must move more than this many frames: two seconds. */
    public final int minRelocationJump = (int) (2.0d * FRAMES_PER_SECOND);
    public final ArrayList liveFrames = new ArrayList();
    public final ArrayList relocations = new ArrayList();
    public int[] path = new int[1024];
    public boolean[] silentFrames = new boolean[1024];
    public double[] previousCosts;
    public double[] currentCosts;
    public int previousStart;
    public int previousEnd;
    public int currentStart;
    public int currentEnd;
    public int position;
    /** The live frame and reference frame the current path starts from (start or relocation). */
    public int anchorFrame;
    public int anchorPosition;
    public double[] windowCosts = new double[0];
    public byte[] backPointers = new byte[0];

    public OnlineAligner(float[][] reference, int startFrame) {
        this.reference = reference;
        this.referenceLength = reference.length;
        this.startFrame = startFrame;
        this.position = startFrame;
        this.anchorPosition = startFrame;
        this.previousCosts = new double[this.referenceLength];
        this.currentCosts = new double[this.referenceLength];
        Arrays.fill(this.previousCosts, Double.POSITIVE_INFINITY);
        Arrays.fill(this.currentCosts, Double.POSITIVE_INFINITY);
    }

    /**
     * Distance of live frame liveIndex from reference frame referenceIndex, 0 (same) to 1: one
     * minus the cosine of the two pitch-class profiles (both come normalised). A frame without pitch
     * matches only a reference frame where nothing sounds.
     */
    public final double cost(int liveIndex, int referenceIndex) {
        return frameDistance((float[]) this.liveFrames.get(liveIndex), this.reference[referenceIndex]);
    }

    /** The distance of cost(), for two unit-length (or all-zero) pitch-class frames. */
    public static double frameDistance(float[] live, float[] score) {
        double dot = 0.0d;
        boolean liveSilent = true;
        boolean scoreSilent = true;
        for (int i = 0; i < live.length; i++) {
            if (live[i] != 0.0f) {
                liveSilent = false;
            }
            if (score[i] != 0.0f) {
                scoreSilent = false;
            }
            dot += live[i] * score[i];
        }
        if (liveSilent || scoreSilent) {
            return liveSilent == scoreSilent ? 0.0d : 1.0d;
        }
        return MathClamp.clampDouble(1.0d - dot, 0.0d, 1.0d);
    }
}
