/*
 * Collects values by a type byte picked at construction and casts the three untyped slots `first`,
 * `second` and `third` to whatever that type needs. Type 0 cancels and joins the job launched for
 * the previous value, then launches a new one for the current value. Type 1 writes a Boolean into
 * a cell. Type 2 turns session events into status messages. Type 3 drops values until a predicate
 * first fails. Type 4 emits a resolved selection. Any other type goes to `runWithContext`.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActionHandler : EventCollector {
	val type: Byte
	val first: Any?
	val second: Any?
	val third: Any?

	constructor(first: Any?, second: Any?, third: Any?, type: Byte) {
		this.type = type
		this.first = first
		this.second = second
		this.third = third
	}

	/**
	 * Builds the type-5 variant, so every `emit` goes to `runWithContext` with the chain, its
	 * decorated form and a coroutine that wraps `downstream`.
	 */
	constructor(downstream: EventCollector, context: ActionChain) {
		type = 5
		first = context
		second = decorate(context)
		third = ActionCoroutine(downstream, null, 15)
	}

	/**
	 * Used by type 2, where `first` must be a `StatusDisplay`. An event that matches no branch is
	 * ignored, and `NoticeEvent` and `WarningEvent` are matched by equality rather than by type.
	 */
	suspend fun handleEvent(action: SessionEvent) {
		val display = first as StatusDisplay
		when {
			action is CompletionEvent -> {
				openCompletion(display, second as ReadCell, third as ReadCell, action.name, action.count, action.label, null)
			}
			action is CompletionDoneEvent -> {
				val resource = if(action.enabled) Strings.enabledText else Strings.disabledText
				display.showMessage(loadString(resource))
			}
			action is DispatchEvent -> {
				display.showMessage(loadString(Strings.dispatchText, action.argument))
			}
			action is FailedEvent -> {
				display.showMessage(loadString(Strings.failedText))
			}
			action is CancelEvent -> {
				val resource = if(action.confirmed) Strings.confirmedCancelText else Strings.cancelText
				display.showMessage(loadString(resource))
			}
			action == NoticeEvent -> {
				display.showMessage(loadString(Strings.noticeText))
			}
			action == WarningEvent -> {
				display.showMessage(loadString(Strings.warningText))
			}
		}
	}

	override suspend fun emit(value: Any?) {
		when(type.toInt()){
			0 -> {
				// A new value cancels the job started for the previous one
				val holder = first as JobHolder
				val running = holder.job as Job?
				if(running != null) {
					running.cancel(CancelSignal())
					// Joining waits until the cancelled job has finished, so it has fully stopped
					// before the next job is launched and stored.
					running.join()
				}
				val scope = second as CoroutineScope
				// With `UNDISPATCHED` the new block starts running in the caller's thread up to
				// its first suspension, before `emit` returns.
				holder.job = scope.launch(
					start = CoroutineStart.UNDISPATCHED,
					block = LaunchStep(third as suspend (Any?) -> Unit, value, scope, null, 1)
				)
			}
			1 -> {
				val enabled = value as Boolean
				val source = second as PairSource
				(first as MutableCell).value = if(enabled) {
					((third as ReadCell).value as (Any?, Any?) -> Any?).invoke(source.primary(), source.secondary.value) as Boolean
				} else {
					false
				}
			}
			2 -> handleEvent(value as SessionEvent)
			3 -> {
				// Values are dropped until the predicate first fails
				val downstream = second as EventCollector
				val holder = first as FlagHolder
				// Once the flag is set, every later value passes straight through and the
				// predicate is not called again; for example, with the predicate "value < 3" the
				// values 1, 2, 5, 1 emit 5 and then 1.
				if(holder.flag) {
					downstream.emit(value)
					return
				}
				val keep = (third as SuspendPredicate).invoke(value) as Boolean
				if(!keep) {
					holder.flag = true
					downstream.emit(value)
				}
			}
			4 -> {
				val downstream = first as EventCollector
				val request = second as SelectionRequest
				val loader = third as SelectionLoader
				val result = resolveSelection(loader, request, true, false)
				downstream.emit(result)
			}
			else -> {
				runWithContext(first as ActionChain, value, second, third as ActionCoroutine)
			}
		}
	}
}
