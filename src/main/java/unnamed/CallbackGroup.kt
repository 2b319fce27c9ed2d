package unnamed

/**
 * kotlin's compareBy(vararg selectors): orders two values by the first selector whose results
 * differ (compareValues, nulls first).
 */
class CallbackGroup(private val selectors: Array<out AnyFunction1>) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        for (selector in selectors) {
            val diff = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
            if (diff != 0) return diff
        }
        return 0
    }
}
