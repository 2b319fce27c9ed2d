package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList

/**
 * One interval of a lazy layout's interval list (foundation's IntervalList.Interval: items from
 * startIndex on, size of them, one content value), as the copied MutableIntervalList search in
 * AppHelpers.binarySearch reads it from a NodeStack (the runtime's MutableVector).
 */
typealias LazyInterval = IntervalList.Interval<*>

/** The interval's first item index. */
val IntervalList.Interval<*>.index: Int
    get() = startIndex

/** The vector's backing array (MutableVector.content). */
val NodeStack.content: Array<Any?>
    get() = elements
