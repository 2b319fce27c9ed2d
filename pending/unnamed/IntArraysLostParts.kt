package unnamed

import java.util.regex.Pattern

/**
 * IntArrays' findSha256Hash, which nothing in the app calls and whose two lambdas (NextFunction
 * kind 12, the generated sequence's next step, and TextPredicate kind 10, its filter on resultId)
 * are in no file of the first commit; it waits here unbuilt until they are found.
 */
class IntArraysLostParts {
    companion object {
        /** 시퀀스에서 64자리 소문자 16진수 문자열을 처음 찾아 반환함. */
        @JvmStatic
        fun findSha256Hash(asp: String, resultId: String): String? {
            val lines = SequenceOps.filtered(
                GeneratedSeq(SeedSupplier(5.toByte(), asp), NextFunction(12.toByte())),
                TextPredicate(resultId, 10.toByte())
            )
            val iterator = FilteredSeqIterator(lines)
            while (iterator.hasNext()) {
                val candidate = iterator.next() as String
                // matches() requires the whole candidate to be the hex string. A line with a hash
                // among other text, or with upper-case hex, is skipped.
                if (Pattern.compile("[0-9a-f]{64}").matcher(candidate).matches()) {
                    return candidate
                }
            }
            // null is returned when no candidate matches.
            return null
        }
    }
}
