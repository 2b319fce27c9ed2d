package unnamed

/**
 * [owner] 집합의 차 있는 칸을 차례로 내놓는다. 각 원소를 내놓기 전에 칸 번호를 [cursor] 에 기록한다.
 */
internal fun slotIterator(owner: SetView, cursor: SlotCursor): Iterator<Any?> = iterator {
    val metadata = owner.set.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator
    for (wordIndex in 0..lastIndex) {
        var word = metadata[wordIndex]
        // 8칸이 모두 비었거나 지워진 묶음은 건너뜀
        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
            // The last word scans 7 bytes and every other word scans 8.
            val limit = 8 - ((wordIndex - lastIndex).inv() ushr 31)
            for (byteIndex in 0 until limit) {
                if ((word and 0xFFL) < 128L) {
                    val index = (wordIndex shl 3) + byteIndex
                    cursor.current = index
                    yield(owner.set.elements[index])
                }
                word = word shr 8
            }
            // Only the last word has a limit below 8, so this stops after it.
            if (limit != 8) return@iterator
        }
    }
}
