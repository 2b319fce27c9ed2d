package unnamed;

/**
 * Three usage states: in a measure block, in a layout block, or not used.
 */
public enum ParentUsage {
  InMeasureBlock,
  InLayoutBlock,
  NotUsed,
}
