/*
 * Describes a veil modifier as an element whose create and update copy the animation, enter and
 * exit transitions and transform state onto a VeilModifierNode. equals and hashCode decide whether
 * an existing node can be reused and updated instead of replaced. transition takes part only in
 * equality and hashing, and is never copied to the node.
 */
package unnamed

private class VeilModifierElement(
    val transition: PropertyHolder,
    val veilAnimation: ConstantHolderX,
    val enter: Style,
    val exit: Config2,
    val mutableTransformState: VeilTransformState,
) : SourceBase<VeilModifierNode>() {
    /**
     * Assigns the same four properties that create sets, so a reused node ends up in the same
     * state as a new one.
     */
    override fun update(node: VeilModifierNode) {
        node.animation = veilAnimation
        node.enterTransition = enter
        node.exitTransition = exit
        node.transformState = mutableTransformState
    }

    override fun create(): VeilModifierNode = VeilModifierNode().apply {
        animation = veilAnimation
        enterTransition = enter
        exitTransition = exit
        transformState = mutableTransformState
    }

    override fun hashCode(): Int {
        var result = transition.hashCode()
        result = 31 * result + veilAnimation.hashCode()
        result = 31 * result + enter.data.hashCode()
        result = 31 * result + exit.data.hashCode()
        result = 31 * result + mutableTransformState.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeilModifierElement) return false
        // transition and the transform state are compared by identity, while the animation and the
        // transitions use equals.
        if (transition !== other.transition) return false
        if (veilAnimation != other.veilAnimation) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        return mutableTransformState === other.mutableTransformState
    }

    override fun toString(): String =
        "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, "+
        "exit=$exit, mutableTransformState=$mutableTransformState)"
}
