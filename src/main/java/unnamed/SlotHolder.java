package unnamed;

/**
 * A holder of up to five values, read by the code that made it; for accompaniment notes slotA to
 * slotE are parallel arrays of onsets and lengths (in beats), pitches, parts and loudness.
 */
public class SlotHolder {
   public Object slotA;
   public Object slotB;
   public Object slotC;
   public Object slotD;
   public Object slotE;
}
