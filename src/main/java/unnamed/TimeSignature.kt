package unnamed

/** A run's time signature: [numerator] beats a bar, each worth 1/[denominator]. */
data class TimeSignature(val numerator: Int, val denominator: Int) {
    override fun toString(): String = "$numerator/$denominator"
}

object TimeSignatures {
    /** The beat values a signature may have; any other denominator is read as 4. */
    private val BEAT_VALUES = listOf(2, 4, 8, 16)

    /** The signature numerator/denominator as a run may carry it: 1 to 12 beats of 2, 4, 8 or 16. */
    @JvmStatic
    fun of(numerator: Int, denominator: Int): TimeSignature {
        val beats = numerator.coerceIn(1, 12)
        val unit = if (denominator in BEAT_VALUES) denominator else 4
        return TimeSignature(beats, unit)
    }
}
