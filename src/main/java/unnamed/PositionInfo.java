package unnamed;

/**
 * Where a beat falls in a score's beat timeline: beat is its index within the measure, duration
 * the measure's time signature, dotted whether the measure groups its beats (compound time), and
 * tempoOverride the measure's own tempo in bpm, or null to keep the metronome's.
 */
public final class PositionInfo {
   public final int beat;
   public final NoteDuration duration;
   public final boolean dotted;
   public final Double tempoOverride;

   public PositionInfo(int beat, NoteDuration duration, boolean dotted, Double tempoOverride) {
      this.beat = beat;
      this.duration = duration;
      this.dotted = dotted;
      this.tempoOverride = tempoOverride;
   }
}
