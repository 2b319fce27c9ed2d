package unnamed;

/** The type ResourceEntryFactory2's kind 8 reads CodecHolder.INSTANCE as (reading it initialises that class). */
public interface Codec {
}
