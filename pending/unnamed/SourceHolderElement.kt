package unnamed

/**
 * [SourceHolder] 하나를 [SourceHolderNode] 에 전달하는 요소.
 * 값이 바뀐 경우에만 노드를 갱신한다.
 */
internal class SourceHolderElement(val settings: SourceHolder) : AbstractSource() {
    override fun newStorage(): BaseMeasure = SourceHolderNode().apply { this.source = settings }

    override fun setStorage(storage: BaseMeasure) {
        storage as SourceHolderNode

        // 값이 달라졌을 때만 이전 값을 정리하고 새 값으로 바꾼다
        if (storage.source != settings) {
            // Detaching happens only when settings differ, so an equal element leaves the node
            // untouched.
            storage.detachSource()
            storage.source = settings
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceHolderElement) return false
        if (other.settings != settings) return false
        return true
    }

    /**
     * Uses only settings, matching equals.
     */
    override fun hashCode(): Int = settings.hashCode() * 31
}
