package unnamed;

/**
 * The metronome's click samples: a short sine burst with an instant attack and an exponential
 * decay, mono 16-bit PCM. A stronger accent is higher and louder, so the bar's first beat stands
 * out: STRONG 1760 Hz at 0.9 of full scale, MEDIUM 1320 Hz at 0.7, WEAK 880 Hz at 0.55.
 */
public abstract class ClickSounds {
    /** Length of one click: 30 ms. */
    public static final double CLICK_SECONDS = 0.03;

    public static final short[] generateClick(int sampleRate, Strength strength) {
        double frequency;
        double amplitude;
        switch (strength) {
            case STRONG:
                frequency = 1760.0;
                amplitude = 0.9;
                break;
            case MEDIUM:
                frequency = 1320.0;
                amplitude = 0.7;
                break;
            default:
                frequency = 880.0;
                amplitude = 0.55;
                break;
        }
        int length = (int) Math.round(sampleRate * CLICK_SECONDS);
        short[] samples = new short[length];
        // The decay reaches about 1% of the start level (e^-4.6) at the end of the click.
        double decayPerSecond = 4.6 / CLICK_SECONDS;
        for (int i = 0; i < length; i++) {
            double t = (double) i / sampleRate;
            double value = amplitude * Math.exp(-decayPerSecond * t) * Math.sin(2.0 * Math.PI * frequency * t);
            samples[i] = (short) Math.round(value * 32767.0);
        }
        return samples;
    }
}
