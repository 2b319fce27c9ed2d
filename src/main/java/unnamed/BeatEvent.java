package unnamed;

/**
 * One metronome beat as the scheduler plans it: samplePosition is the sample (at 44100 Hz) it
 * sounds at, beatIndex its index within the measure, accents the measure's time signature (which
 * picks the beat's click strength), tempo the bpm it was planned with, beat its running number
 * from the start of the run, and subdivision whether the measure groups its beats.
 */
public final class BeatEvent {
   public final long samplePosition;
   public final int beatIndex;
   public final NoteDuration accents;
   public final int tempo;
   public final long beat;
   public final boolean subdivision;

   public BeatEvent(double samplePosition, int beatIndex, NoteDuration accents, int tempo, long beat, boolean subdivision) {
      this.samplePosition = (long) samplePosition;
      this.beatIndex = beatIndex;
      this.accents = accents;
      this.tempo = tempo;
      this.beat = beat;
      this.subdivision = subdivision;
   }
}
