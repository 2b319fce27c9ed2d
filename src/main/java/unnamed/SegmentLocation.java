package unnamed;

/**
 * Where a tick falls on a beat timeline: in the lead-in before the first measure
 * ({@link ExactSegment}), inside a measure ({@link InnerSegment}), or past the last measure
 * ({@link EndOfTimeline}).
 */
public abstract class SegmentLocation {
}
