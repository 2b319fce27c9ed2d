/*
 * Runs one of two pointer-input suspend bodies on a PointerScope, chosen by variant. Variant 0
 * counts consecutive presses on a TapCounter and passes each press to a button, single-tap or
 * multi-tap handler. Variant 1 follows a first down and, when that pointer moves past touch slop
 * before the long-press timeout, requests focus (unless passive), runs the ClickNode's onClick and
 * consumes the pointer until it lifts. invoke goes through create, which builds a fresh instance
 * with scope set to the receiver, then runs its invokeSuspend. step records the resume point, and
 * scope, primary and secondary carry live values across each suspension.
 */
package unnamed
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

class TrackingSuspendLambda : RestrictedSuspendBlock, BinaryFunction {
   /**
    * Resume point: 0 before the first run; variant 0 uses 1 to 4 and variant 1 uses 1 to 3; any
    * other value on resume is reported as an illegal state.
    */
   @JvmField var step: Byte = 0
   /**
    * Holds the PointerScope receiver; set by create and saved again before each suspension so the
    * resumed call can read it back.
    */
   @JvmField var scope: Any? = null
   /**
    * 0 for the tap-counting body, 1 for the click body; fixed by whichever constructor built the
    * instance.
    */
   @JvmField val variant: Byte
   /**
    * Variant 0: the TapCounter. Variant 1: the tracked down TouchChange, saved before each
    * suspension.
    */
   @JvmField var primary: Any? = null
   /**
    * Variant 0: the optional PressHandler. Variant 1: the EventPass used for move awaits, or null
    * while waiting for release.
    */
   @JvmField var secondary: Any? = null
   /**
    * Variant 0: the optional TapHandler. Variant 1: the ClickNode.
    */
   @JvmField val handler: Any?

   constructor(node: ClickNode, completion: Continuation<*>) : super(completion) {
      variant = 1
      handler = node
   }

   constructor(counter: TapCounter, pressHandler: PressHandler?, tapHandler: TapHandler?, completion: Continuation<*>) : super(completion) {
      variant = 0
      primary = counter
      secondary = pressHandler
      handler = tapHandler
   }

   /**
    * Builds a fresh runnable instance with the same variant and captured objects, step 0 and scope
    * set to value.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
      when (variant.toInt()) {
         0 -> {
            val lambda = TrackingSuspendLambda(primary as TapCounter, secondary as PressHandler?, handler as TapHandler?, completion)
            lambda.scope = value
            return lambda
         }
         else -> {
            val lambda = TrackingSuspendLambda(handler as ClickNode, completion)
            lambda.scope = value
            return lambda
         }
      }
   }

   /**
    * Both variants take the same route: a fresh instance from create is started with a Unit
    * result, so this object's own step is left untouched.
    */
   override fun invoke(receiver: Any?, completion: Any?): Any? {
      val unit = UnitValue.INSTANCE
      val pointerScope = receiver as PointerScope?
      val continuation = completion as Continuation<*>
      return when (variant.toInt()) {
         0 -> (create(pointerScope, continuation) as TrackingSuspendLambda).invokeSuspend(unit)
         else -> (create(pointerScope, continuation) as TrackingSuspendLambda).invokeSuspend(unit)
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      val unit = UnitValue.INSTANCE
      when (variant.toInt()) {
         0 -> {
            val counter = primary as TapCounter
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val step = this.step.toInt()
            val scope: PointerScope
            val awaited: Any?
            if (step != 0) {
               if (step != 1) {
                  if (step != 2 && step != 3 && step != 4) {
                     Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                     return null
                  }
                  // Steps 2, 3 and 4 follow the final handler call, so after rethrowing a failed
                  // result there is nothing left to do.
                  ResultUtils.throwOnFailure(result)
                  return unit
               }
               scope = this.scope as PointerScope
               ResultUtils.throwOnFailure(result)
               awaited = result
            } else {
               // First run: wait for a press; step is set to 1 before the call so a suspended
               // awaitPress resumes into the branch above.
               ResultUtils.throwOnFailure(result)
               scope = this.scope as PointerScope
               this.scope = scope
               this.step = 1
               awaited = TapGestures.awaitPress(scope, this)
               if (awaited === suspended) {
                  return suspended
               }
            }
            // Only the first change of the event is used for counting, and it is stored as
            // lastChange for the next press.
            val event = awaited as TouchEvent
            val config = counter.config as GestureConfig
            val last = counter.lastChange as TouchChange?
            val change = event.changes[0] as TouchChange
            // Count consecutive presses that land close together within the double-tap timeout
            if (last != null && change.uptime - last.uptime < config.doubleTapTimeout()) {
               // Slop depends on the previous press's tool type. Example: with a 300 ms timeout,
               // presses at uptime 1000 and 1200 within slop make count 2; a third at 1600 resets
               // it to 1 because 1600 - 1200 = 400 is not below the timeout.
               val slop = TouchSlop.forPointerType(config, last.toolType)
               if (OffsetMath.distance(OffsetMath.minus(last.position, change.position)) < slop) {
                  counter.count++
               } else {
                  counter.count = 1
               }
            } else {
               counter.count = 1
            }
            // Updated even when the event is later ignored, so the next press is always compared
            // with this one.
            counter.lastChange = change
            // A filtered event whose buttons have bit 0x01 or 0x20 set goes to the press handler
            // only if none of its changes is consumed; one consumed change drops through to the
            // early return below.
            val filtered = EventChecks.isFiltered(event)
            if (filtered && (event.buttons and 0x21) != 0) {
               val changes = event.changes
               val size = changes.size
               var i = 0
               while (true) {
                  if (i >= size) {
                     // All changes unconsumed: hand off to handleButtonPress at step 2, with
                     // counter already including this press; scope is cleared because no step
                     // after 2 reads it.
                     val pressHandler = secondary as PressHandler?
                     this.scope = null
                     this.step = 2
                     if (TapGestures.handleButtonPress(scope, pressHandler, counter, event, this) === suspended) {
                        return suspended
                     }
                     return unit
                  }
                  if ((changes[i] as TouchChange).isConsumed()) {
                     break
                  }
                  i++
               }
            }
            // Filtered events that did not go to the press handler end here without any tap
            // callback.
            if (filtered) {
               return unit
            }
            // Without a TapHandler the press is still counted but nothing is dispatched.
            val tapHandler = handler as TapHandler?
            if (tapHandler == null) {
               return unit
            }
            // count 1 goes to handleSingleTap at step 3; 2 or more goes to handleMultiTap with the
            // count at step 4, e.g. the second quick press calls handleMultiTap with 2.
            val count = counter.count
            if (count == 1) {
               this.scope = null
               this.step = 3
               if (TapGestures.handleSingleTap(scope, tapHandler, event, this) !== suspended) {
                  return unit
               }
            } else {
               this.scope = null
               this.step = 4
               if (TapGestures.handleMultiTap(scope, tapHandler, event, count, this) !== suspended) {
                  return unit
               }
            }
            // Reached only when the handler call suspended; resumption lands in step 3 or 4 and
            // ends.
            return suspended
         }
         else -> {
            // Click body: down is the tracked first-down change and scope the receiver; both are
            // reloaded from primary and this.scope when resuming at step 2 or 3.
            val clickNode = handler as ClickNode
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val step = this.step.toInt()
            lateinit var down: TouchChange
            lateinit var scope: PointerScope
            var upEvent: Any? = null
            // The labelled do-while(false) blocks only provide break targets: break@move jumps
            // into the move loop with a resumed event, break@release into the release loop.
            release@ do {
               var pass: EventPass? = null
               var moveEvent: Any? = null
               move@ do {
                  val firstDown: Any?
                  if (step != 0) {
                     if (step != 1) {
                        if (step != 2) {
                           if (step == 3) {
                              down = primary as TouchChange
                              scope = this.scope as PointerScope
                              ResultUtils.throwOnFailure(result)
                              upEvent = result
                              break@release
                           }
                           Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                           return null
                        }
                        pass = secondary as EventPass?
                        down = primary as TouchChange
                        scope = this.scope as PointerScope
                        ResultUtils.throwOnFailure(result)
                        moveEvent = result
                        break@move
                     }
                     scope = this.scope as PointerScope
                     ResultUtils.throwOnFailure(result)
                     firstDown = result
                  } else {
                     // First run: await the first down on the Initial pass; step 1 is stored
                     // before the call so a suspension resumes into the branch above.
                     ResultUtils.throwOnFailure(result)
                     scope = this.scope as PointerScope
                     val initialPass = EventPass.Initial
                     this.scope = scope
                     this.step = 1
                     firstDown = PressDetection.awaitFirstDown(scope, true, initialPass, this)
                     if (firstDown === suspended) {
                        return suspended
                     }
                  }
                  down = firstDown as TouchChange
                  val toolType = down.toolType
                  val position = down.position
                  // Only tool types 3 and 4 are tracked; any other first down ends the body
                  // without a click.
                  if (toolType != 3 && toolType != 4) {
                     return unit
                  }
                  // The position packs x in the high and y in the low 32 bits
                  val xBits = (position shr 32).toInt()
                  val yBits = (position and 0xffffffffL).toInt()
                  // inside means 0 <= x below the high half of boundsSize and 0 <= y below its low
                  // half, each half read as an integer; e.g. a down at x = -5 is outside.
                  val inside = Float.fromBits(xBits) >= 0.0f && Float.fromBits(xBits) < (scope.host.boundsSize shr 32).toInt()
                     && Float.fromBits(yBits) >= 0.0f
                     && Float.fromBits(yBits) < (0xffffffffL and scope.host.boundsSize).toInt()
                  // A non-passive node whose down landed outside its bounds waits for moves on the
                  // Main pass; every other case uses the Initial pass, and the chosen pass is
                  // reused for every move await.
                  if (!clickNode.passive && !inside) {
                     pass = EventPass.Main
                  } else {
                     pass = EventPass.Initial
                  }
                  // down and pass go into primary and secondary so a resume at step 2 can restore
                  // them.
                  this.scope = scope
                  primary = down
                  secondary = pass
                  this.step = 2
                  moveEvent = scope.awaitEvent(pass, this)
                  if (moveEvent === suspended) {
                     return suspended
                  }
               } while (false)
               // Move loop: each event is searched for the tracked pointer that is still pressed
               // and unconsumed.
               while (true) {
                  val event = moveEvent as TouchEvent
                  val changes = event.changes
                  val size = changes.size
                  var i = 0
                  while (true) {
                     var found: Any?
                     if (i < size) {
                        found = changes[i]
                        val candidate = found as TouchChange
                        // Skips consumed changes, other pointer ids and released changes; the
                        // first remaining change is the tracked pointer.
                        if (candidate.isConsumed() || (!PointerIds.same(candidate.id, down.id) || !candidate.pressed)) {
                           i++
                           continue
                        }
                     } else {
                        found = null
                     }
                     var change = found as TouchChange?
                     if (change == null || change.uptime - down.uptime >= scope.viewConfig().longPressTimeout() || event.eventType == 2) {
                        change = null
                     } else if (!(OffsetMath.distance(OffsetMath.minus(change.position, down.position)) > scope.viewConfig().touchSlop())) {
                        this.scope = scope
                        primary = down
                        secondary = pass
                        this.step = 2
                        moveEvent = scope.awaitEvent(pass, this)
                        if (moveEvent === suspended) {
                           return suspended
                        }
                        break
                     }
                     // Reached with null only for a lost pointer; a pointer past slop falls
                     // through to the click below.
                     if (change == null) {
                        return unit
                     }
                     // Passive nodes skip the focus request and go straight to onClick.
                     if (!clickNode.passive) {
                        // Request focus on the first focus target found in this node, its delegates or its children;
                        // kind bit 0x400 marks nodes that may hold one
                        var current: Modifier.Node? = clickNode.node
                        // stack holds the extra delegates carrying bit 0x400 when a node has more
                        // than one; once current becomes null the search moves on to the children.
                        var stack: NodeStack? = null
                        while (true) {
                           if (current == null) {
                              // An unattached node is reported through Invariants.report before
                              // its children are searched.
                              if (!clickNode.node.isAttached) {
                                 Invariants.report("visitChildren called on an unattached node")
                              }
                              // queue is used as a stack: entries are taken from the end, so the
                              // search is depth-first, starting from the last entry added.
                              val queue = NodeStack(arrayOfNulls<Modifier.Node>(16))
                              val root = clickNode.node
                              val child = root.child
                              if (child == null) {
                                 // Without a direct child, NodeTraversal.addChildren seeds the
                                 // stack from the root; otherwise the search starts at that child.
                                 NodeTraversal.addChildren(queue, root)
                              } else {
                                 queue.add(child)
                              }
                              children@ while (true) {
                                 var size1 = queue.size
                                 if (size1 == 0) {
                                    break
                                 }
                                 size1--
                                 var entry: Modifier.Node? = queue.removeAt(size1) as Modifier.Node
                                 // Entries without bit 0x400 in aggregateKinds are not examined;
                                 // their children are pushed instead.
                                 if ((entry.aggregateKinds and 0x400) == 0) {
                                    NodeTraversal.addChildren(queue, entry)
                                    continue
                                 }
                                 // Walks down the entry's child chain to the first node with kind
                                 // bit 0x400, then searches it and its delegates as done for the
                                 // root below; a FocusableNode requests focus and ends the whole
                                 // search.
                                 focus@ while (true) {
                                    if (entry == null) {
                                       continue@children
                                    }
                                    if ((entry.kinds and 0x400) != 0) {
                                       var pending: NodeStack? = null
                                       while (entry != null) {
                                          if (entry is FocusableNode) {
                                             FocusableNode.requestFocus(entry)
                                             break@focus
                                          }
                                          if ((entry.kinds and 0x400) != 0 && entry is DelegatingEntry) {
                                             var delegate = entry.delegate
                                             var matches = 0
                                             while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                   if (++matches == 1) {
                                                      entry = delegate
                                                   } else {
                                                      if (pending == null) {
                                                         pending = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                                      }
                                                      if (entry != null) {
                                                         pending.add(entry)
                                                         entry = null
                                                      }
                                                      pending.add(delegate)
                                                   }
                                                }
                                                delegate = delegate.child
                                             }
                                             if (matches == 1) {
                                                continue
                                             }
                                          }
                                          entry = NodeTraversal.pop(pending)
                                       }
                                       // No focusable node in this entry or its delegates:
                                       // continue with the next stacked entry.
                                       continue@children
                                    }
                                    entry = entry.child
                                 }
                                 break
                              }
                              break
                           }
                           // The node itself is searched first: a FocusableNode ends the search,
                           // and for a DelegatingEntry with the bit, a single matching delegate is
                           // followed in place while several are pushed on stack and popped one by
                           // one.
                           if (current is FocusableNode) {
                              FocusableNode.requestFocus(current)
                              break
                           }
                           if ((current.kinds and 0x400) != 0 && current is DelegatingEntry) {
                              var delegate = current.delegate
                              var matches = 0
                              while (delegate != null) {
                                 if ((delegate.kinds and 0x400) != 0) {
                                    if (++matches == 1) {
                                       current = delegate
                                    } else {
                                       if (stack == null) {
                                          stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                       }
                                       if (current != null) {
                                          stack.add(current)
                                          current = null
                                       }
                                       stack.add(delegate)
                                    }
                                 }
                                 delegate = delegate.child
                              }
                              if (matches == 1) {
                                 continue
                              }
                           }
                           current = NodeTraversal.pop(stack)
                        }
                     }
                     // The click fires here, after the pointer moved past slop; consuming the
                     // change and moving to step 3 hands the rest of the gesture to the release
                     // loop.
                     clickNode.onClick.run()
                     change.consume()
                     val initialPass = EventPass.Initial
                     this.scope = scope
                     primary = down
                     secondary = null
                     this.step = 3
                     // Waits on the Initial pass; secondary is set to null because the release
                     // loop uses no saved pass.
                     upEvent = scope.awaitEvent(initialPass, this)
                     if (upEvent === suspended) {
                        return suspended
                     }
                     break@release
                  }
               }
            } while (false)
            // Keep consuming the pressed pointer until it is released
            do {
               // Each event: the tracked pointer, if still pressed and unconsumed, is consumed and
               // another event awaited; once it is gone the body returns Unit.
               val changes = (upEvent as TouchEvent).changes
               val size = changes.size
               var i = 0
               var found: Any? = null
               while (true) {
                  if (i >= size) {
                     found = null
                     break
                  }
                  found = changes[i]
                  val candidate = found as TouchChange
                  if (!candidate.isConsumed() && PointerIds.same(candidate.id, down.id) && candidate.pressed) {
                     break
                  }
                  i++
               }
               val change = found as TouchChange?
               if (change == null) {
                  return unit
               }
               change.consume()
               val initialPass = EventPass.Initial
               this.scope = scope
               primary = down
               secondary = null
               this.step = 3
               upEvent = scope.awaitEvent(initialPass, this)
            } while (upEvent !== suspended)
            // Only reached when awaitEvent suspended; the resume comes back at step 3.
            return suspended
         }
      }
   }
}
