package unnamed;

public interface FloatSampler {
    /**
     * Returns a float for position j under the given Scale.
     */
    float sample(long j, Scale scale);
}
