package unnamed;

/** The argument of a spread-change callback (VectorConverter kind 19 takes it and ignores it). */
public interface SpreadChange {
}
