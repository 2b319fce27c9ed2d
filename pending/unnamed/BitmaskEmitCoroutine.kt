package unnamed

// extraValues 의 값들을 먼저 내보낸 뒤, lowBits 와 highBits 에서 켜진 비트마다
// offset 을 더한 값(highBits 는 64 를 더 더한 값)을 차례로 내보낸다.
class BitmaskEmitCoroutine(private val owner: OffsetBitSet) : suspend (ValueEmitter) -> Unit {
    override suspend fun invoke(stream: ValueEmitter) {
        val high = owner.highBits; val offset = owner.offset; val low = owner.lowBits

        val words = owner.extraValues
        if (words != null) {
            for (value in words) stream.emit(value)
        }

        // Example: offset 10, lowBits 0b101 emits 10 then 12.
        if (low != 0L) for (bit in 0..63) if ((low and (1L shl bit)) != 0L) stream.emit(bit + offset)

        // Example: offset 10, bit 3 here emits 77.
        if (high != 0L) for (bit in 0..63) if ((high and (1L shl bit)) != 0L) stream.emit(bit + offset + 64)
    }
}
