package unnamed

class ThrottledSource(val source: SourceRole, var throttle: Boolean) : Readable {
    override fun afterScroll(bytes: Long, percent: Int, wallNanos: Long): Long {
        // Returns zero with throttling off or while the state is busy, so that scroll is not
        // delayed.
        if (!throttle || source.state.isBusy()) return 0
        val now = source.toAxis(wallNanos)
        val samples = source.orient(now)
        val consumed = source.state.consume(samples)
        val interval = source.orient(consumed)
        return source.fromAxis(interval)
    }

    override suspend fun afterRelease(bytes: Long, saturation: Long): TimeSpan {
        if (!throttle) return TimeSpan(0L)
        // While settling, the window is zero, so the returned floor is the full saturation.
        val window = if (!source.settling) source.release(saturation).packed else 0L
        val floor = TimeSpan.subtract(saturation, window)
        return TimeSpan(floor)
    }
}
