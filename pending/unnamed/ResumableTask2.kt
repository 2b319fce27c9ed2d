/*
 * Collects source.flow into a TargetCollector built from target and kind.
 */
package unnamed

public suspend fun ResumableTask2(
  kind: Byte,
  source: SourceHolder,
  target: wj4
) {
  cg4.j(source.flow, TargetCollector(target, kind))
}
