/*
 * Runs a StateCollectorBlock for owner, action and connection through zo.V.
 */
package unnamed

public suspend fun StateCollector2(
  owner: ContextOwner,
  connection: SocketConnectionContext,
  action: ActionType
) {
  zo.V(owner.context, StateCollectorBlock(owner, action, connection, null))
}
