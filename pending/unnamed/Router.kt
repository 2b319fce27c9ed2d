/*
 * Routes a request from the root node. When no interceptors are registered, `routeCall` first
 * tries a direct walk over the lazily built route tree and otherwise falls back to
 * `RouteResolver`. `runInterceptors` builds the matched route's interceptor chain on first use and
 * caches it on the node, then merges the call's pipelines with the route's. It raises
 * `CALL_STARTED` and `CALL_FINISHED` around running that chain and responds with any content still
 * pending.
 */
package unnamed

import kotlin.reflect.typeOf

class Router(val closingScope: ClosingScope):
	RouteNode(null, RouteTree(), closingScope.debugMode, closingScope.settings) {

	/**
	 * A non-empty list turns off the direct tree walk in `routeCall`.
	 */
	val interceptors = arrayListOf<SwitchFunction3>()
	val routeTree = LazyValue(LazyInitializer(22, this))

	init {
		if(RouterSettings.trace.isEnabled()){
			interceptors.add(SwitchFunction3(21))
		}
	}

	suspend fun runInterceptors(call: RequestContext, match: RouteNode, pipeline: AnnouncementSettings) {
		var list = match.builder
		if(list == null) {
			list = RouteBuilder(match.debugMode, RouterSettings.rootOf(match).settings)
			val parents = mutableListOf<RouteNode>()
			var node: RouteNode? = match
			while(node != null) {
				parents.add(node)
				node = node.parent
			}
			// Goes from the root down to the match, so outer routes are added, and their pipelines
			// merged, before inner ones.
			for(i in parents.size - 1 downTo 0) {
				val parent = parents[i]
				list.add(parent)
				list.incoming.merge(parent.incoming)
				list.outgoing.merge(parent.outgoing)
			}
			val handlers = match.handlers
			// Adds one call-phase step per handler; with no handlers the range `0..-1` is empty.
			for(index in 0..handlers.size - 1) {
				list.intercept(RouteBuilder.CALL_PHASE, HandlerStep(handlers, index, null))
			}
			match.builder = list
		}

		val serverCall = call.pipeline as ServerCall
		var incoming = serverCall.getConfig().getPipeline()
		val routeIncoming = list.incoming
		// When only one side has interceptors, that pipeline is used as it is; a merged copy, with
		// the call's interceptors first, is built only when both sides have some.
		if(incoming.interceptorCount == 0) {
			incoming = routeIncoming
		} else if(routeIncoming.interceptorCount != 0) {
			val merged = MessagePipeline(0, debugMode)
			merged.merge(incoming)
			merged.merge(routeIncoming)
			incoming = merged
		}

		var outgoing = serverCall.getResponse().getPipeline()
		val routeOutgoing = list.outgoing
		if(outgoing.interceptorCount == 0) {
			outgoing = routeOutgoing
		} else if(routeOutgoing.interceptorCount != 0) {
			val merged = MessagePipeline(1, debugMode)
			merged.merge(outgoing)
			merged.merge(routeOutgoing)
			outgoing = merged
		}

		val routedCall = RoutedCall(serverCall, match, call.coroutineContext, incoming, outgoing, pipeline)
		val event = RoutedCallEvent(routedCall)
		closingScope.events.raise(CALL_STARTED, event)
		try {
			runScoped(ExecuteBlock(list, routedCall, null, 5))
			// An early return here still raises `CALL_FINISHED` in the `finally` block.
			if(routedCall.getResponse().isSent()) {
				return
			}
			// Content still pending after the handlers ran is sent here
			val content = (routedCall.baseCall.output as OutputHolder).pendingContent() ?: return
			routedCall.respond(
				content,
				TypeDescriptor(ResponseContent::class, false, try { typeOf<ResponseContent>() } catch(e: Throwable) { null })
			)
		} catch(e: Throwable) {
			// The event is tagged before rethrowing, so `CALL_FINISHED` listeners can tell the
			// call failed.
			event.attributes.put(RouterSettings.failedCallKey, event)
			throw e
		} finally {
			closingScope.events.raise(CALL_FINISHED, event)
		}
	}

	suspend fun routeCall(call: RequestContext) {
		if(interceptors.isEmpty()) {
			val serverCall = call.pipeline as ServerCall
			val tree = routeTree.value as RouteIndex
			val path = PathUtil.rootSeparatorOf(serverCall.getConfig())
			val method = (RequestLines.of(serverCall.getConfig()) as RequestLine).method
			var match: ResolvedRoute? = null
			val root = tree.root
			if(root is BranchNode) {
				val length = path.length
				// An empty path or a lone "/" matches the root by method alone.
				if(length == 0 || (length == 1 && path[0] == '/')) {
					match = root.match(method)
				} else if(path[length - 1] != '/') {
					// Walks the tree segment by segment, collecting path parameters on the way
					match = run lookup@{
						var index = if(path[0] == '/') 1 else 0
						var node: PathNode = root
						var params: ParamsBuilder? = null
						while(true) {
							if(index < length) {
								val branch = node as? BranchNode ?: return@lookup null
								var end = index
								var encoded = false
								while(end < length) {
									val ch = path[end]
									if(ch == '/') {
										break
									}
									if(ch == '%') {
										encoded = true
									}
									end++
								}
								// Empty segments, such as the middle of "a//b", are skipped.
								if(end == index) {
									index = end + 1
									continue
								}
								// The whole path is reused when it is a single segment, which
								// avoids a substring copy.
								var segment = if(index == 0 && end == length) path else path.substring(index, end)
								// An exact child is tried before parameter, wildcard and tail
								// nodes.
								val child = branch.children[segment] as PathNode?
								if(child != null) {
									node = child
									index = end + 1
									continue
								}
								if(branch is ParamNode) {
									if(encoded) {
										// An undecodable segment is used as it is
										try {
											segment = UrlCodec.decodePart(0, 0, 7, segment)
										} catch(e: Exception) {
										}
									}
									// A segment that decodes to empty ends the walk with no match.
									if(segment.isEmpty()) {
										break
									}
									val edge = branch.edge
									val name = edge.label as String
									node = edge.target as PathNode
									if(params == null) {
										params = ParamsBuilder(1)
									}
									params.append(name, segment)
									index = end + 1
									continue
								}
								// A wildcard takes exactly one segment without recording it; any
								// other node type ends the walk with no match.
								if(branch !is TailcardNode) {
									if(branch !is WildcardNode) {
										break
									}
									node = branch.next
									index = end + 1
									continue
								}
								val edge = branch.edge
								val name = edge.label as String
								node = edge.target as PathNode
								// For "/files/a/b" under a tail card named "rest", both "a" and
								// "b" are appended under "rest"; an unnamed tail card consumes
								// nothing more.
								if(name.isNotEmpty()) {
									// The tail card takes every remaining non-empty segment
									while(index < length) {
										var tailEnd = index
										var tailEncoded = false
										while(tailEnd < length) {
											val ch = path[tailEnd]
											if(ch == '/') {
												break
											}
											if(ch == '%') {
												tailEncoded = true
											}
											tailEnd++
										}
										if(tailEnd != index) {
											var tail = path.substring(index, tailEnd)
											if(tailEncoded) {
												try {
													tail = UrlCodec.decodePart(0, 0, 7, tail)
												} catch(e: Exception) {
												}
											}
											if(params == null) {
												params = ParamsBuilder(1)
											}
											params.append(name, tail)
										}
										index = tailEnd + 1
									}
								}
							}
							// The walk succeeds only if it ends on a branch that has an entry for
							// the request method.
							val last = node as? BranchNode ?: break
							val found = last.match(method) ?: break
							if(params == null) {
								return@lookup found
							}
							// Matches that collected parameters are rebuilt with those parameters
							// and the value 0.8, while matches without parameters return `found`
							// unchanged.
							return@lookup ResolvedRoute(found.route, params.build(), 0.8)
						}
						null
					}
				}
			}
			if(match != null) {
				runInterceptors(call, match.route, match.parameters)
				return
			}
		}
		// A failed resolution is recorded in the call attributes under `failureKey` instead of
		// being thrown.
		when(val result = RouteResolver(this, call.pipeline as ServerCall, interceptors).resolve()) {
			is ResolvedRoute -> runInterceptors(call, result.route, result.parameters)
			is ResolveFailure -> (call.pipeline as ServerCall).attributes.put(RouterSettings.failureKey, result.reason)
			else -> throw NoWhenBranchMatchedException()
		}
	}

	companion object {
		val TICK_UNIT = TickUnit(7)
		val CALL_STARTED = EventType()
		val CALL_FINISHED = EventType()
		/**
		 * If `typeOf` throws, the descriptor is built with a null type.
		 */
		val KEY = TypedKey(
			"Routing",
			TypeDescriptor(Router::class, false, try { typeOf<Router>() } catch(e: Throwable) { null })
		)
	}
}
