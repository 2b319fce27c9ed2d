package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns each 2048-sample block of 16-bit mono audio at 44.1 kHz into a 12-bin pitch-class
 * profile (C = 0 ... B = 11, unit length, all zero when no pitch is heard) and hands it to the
 * consumer (the follower's AlignmentTracker). The block is Hann-windowed and transformed; every
 * spectral peak between 60 Hz and 5 kHz, its frequency refined between the neighbouring bins,
 * adds its magnitude to the pitch class of its nearest semitone.
 */
public final class PitchSink {
    private static final int SIZE = 2048;
    private static final double SAMPLE_RATE = 44100.0d;
    private static final double MIN_FREQUENCY = 60.0d;
    private static final double MAX_FREQUENCY = 5000.0d;
    /** Peaks weaker than this share of the strongest peak are left out. */
    private static final double RELATIVE_FLOOR = 0.05d;
    /** Peaks below this magnitude (full scale = 1) are noise. */
    private static final double ABSOLUTE_FLOOR = 1.0e-4d;

    public final Function1 consumer;
    private final double[] window = new double[SIZE];
    private final double[] real = new double[SIZE];
    private final double[] imaginary = new double[SIZE];
    private final double[] magnitude = new double[SIZE / 2];

    public PitchSink(Function1 consumer) {
        this.consumer = consumer;
        for (int i = 0; i < SIZE; i++) {
            this.window[i] = 0.5d - (0.5d * Math.cos((2.0d * Math.PI * i) / (SIZE - 1)));
        }
    }

    /** Takes one block of 2048 samples. */
    public final void feed(short[] samples) {
        this.consumer.invoke(profile(samples));
    }

    private float[] profile(short[] samples) {
        for (int i = 0; i < SIZE; i++) {
            this.real[i] = (samples[i] / 32768.0d) * this.window[i];
            this.imaginary[i] = 0.0d;
        }
        transform(this.real, this.imaginary);
        // the window's sum, SIZE / 2, scales a full-scale sine to magnitude 1
        for (int k = 0; k < SIZE / 2; k++) {
            this.magnitude[k] = Math.hypot(this.real[k], this.imaginary[k]) / (SIZE / 4.0d);
        }
        int low = Math.max(1, (int) Math.floor((MIN_FREQUENCY * SIZE) / SAMPLE_RATE));
        int high = Math.min((SIZE / 2) - 2, (int) Math.ceil((MAX_FREQUENCY * SIZE) / SAMPLE_RATE));
        double strongest = 0.0d;
        for (int k = low; k <= high; k++) {
            strongest = Math.max(strongest, this.magnitude[k]);
        }
        float[] bins = new float[12];
        if (strongest < ABSOLUTE_FLOOR) {
            return bins;
        }
        double floor = Math.max(ABSOLUTE_FLOOR, strongest * RELATIVE_FLOOR);
        for (int k = low; k <= high; k++) {
            double m = this.magnitude[k];
            if (m < floor || m < this.magnitude[k - 1] || m < this.magnitude[k + 1]) {
                continue;
            }
            // parabolic interpolation of the peak on the log magnitudes
            double left = Math.log(this.magnitude[k - 1] + 1.0e-12d);
            double centre = Math.log(m + 1.0e-12d);
            double right = Math.log(this.magnitude[k + 1] + 1.0e-12d);
            double denominator = (left - (2.0d * centre)) + right;
            double shift = denominator == 0.0d ? 0.0d : MathClamp.clampDouble((0.5d * (left - right)) / denominator, -0.5d, 0.5d);
            double frequency = ((k + shift) * SAMPLE_RATE) / SIZE;
            long midi = Math.round(69.0d + (12.0d * (Math.log(frequency / 440.0d) / Math.log(2.0d))));
            bins[(int) Math.floorMod(midi, 12L)] += (float) m;
        }
        return ColorConverter.normalize(bins);
    }

    /** In-place iterative radix-2 fast Fourier transform. */
    private static void transform(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int length = 2; length <= n; length <<= 1) {
            double angle = (-2.0d * Math.PI) / length;
            double stepRe = Math.cos(angle);
            double stepIm = Math.sin(angle);
            for (int start = 0; start < n; start += length) {
                double wRe = 1.0d;
                double wIm = 0.0d;
                for (int k = 0; k < length / 2; k++) {
                    int a = start + k;
                    int b = a + (length / 2);
                    double bRe = (re[b] * wRe) - (im[b] * wIm);
                    double bIm = (re[b] * wIm) + (im[b] * wRe);
                    re[b] = re[a] - bRe;
                    im[b] = im[a] - bIm;
                    re[a] += bRe;
                    im[a] += bIm;
                    double nextRe = (wRe * stepRe) - (wIm * stepIm);
                    wIm = (wRe * stepIm) + (wIm * stepRe);
                    wRe = nextRe;
                }
            }
        }
    }
}
