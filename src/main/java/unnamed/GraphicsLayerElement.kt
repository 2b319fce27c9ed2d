/*
 * Describes a graphics layer as a fixed set of transform, shadow, clipping and blending values
 * that can create or update a GraphicsLayerNode. newStorage builds a fresh node from every field.
 * setStorage copies the same fields onto an existing node and, if that node is attached, asks its
 * coordinator's wrapped layer to refresh with the node's layer block. equals and hashCode compare
 * every field, so two elements with the same values count as equal. toString prints the packed
 * values through their formatters.
 */
package unnamed
import androidx.compose.ui.Modifier
import unnamed.LayoutSpec as GraphicsLayerNode
import unnamed.Paint2 as ColorFilter
import unnamed.FontRef as Outsets

/**
 * transformOrigin and both shadow colours are packed Long values, and compositingStrategy and
 * blendMode are plain Int values; they are compared with == and only decoded in toString.
 */
internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Long,
    val shape: Shape,
    val clip: Boolean,
    val ambientShadowColor: Long,
    val spotShadowColor: Long,
    val compositingStrategy: Int,
    val blendMode: Int,
    val colorFilter: ColorFilter?,
    val outsets: Outsets
) : AbstractSource() {

    override fun newStorage(): Modifier.Node {
        val fh = GraphicsLayerNode()
        fh.scaleX = scaleX
        fh.scaleY = scaleY
        fh.alpha = alpha
        fh.translationX = translationX
        fh.translationY = translationY
        fh.shadowElevation = shadowElevation
        fh.rotationX = rotationX
        fh.rotationY = rotationY
        fh.rotationZ = rotationZ
        fh.cameraDistance = cameraDistance
        fh.transformOrigin = transformOrigin
        fh.shape = shape
        fh.clip = clip
        fh.ambientShadowColor = ambientShadowColor
        fh.spotShadowColor = spotShadowColor
        fh.compositingStrategy = compositingStrategy
        fh.blendMode = blendMode
        fh.colorFilter = colorFilter
        fh.outsets = outsets
        // The layer block wraps the node itself and is made only here; setStorage keeps the
        // existing block and passes it on instead of creating a new one.
        fh.layerBlock = TaskRunner(14.toByte(), fh)
        return fh
    }

    override fun setStorage(rn: Modifier.Node) {
        // The cast throws ClassCastException if the node did not come from a
        // GraphicsLayerNode-producing newStorage.
        val fh = rn as GraphicsLayerNode
        fh.scaleX = scaleX
        fh.scaleY = scaleY
        fh.alpha = alpha
        fh.translationX = translationX
        fh.translationY = translationY
        fh.shadowElevation = shadowElevation
        fh.rotationX = rotationX
        fh.rotationY = rotationY
        fh.rotationZ = rotationZ
        fh.cameraDistance = cameraDistance
        fh.transformOrigin = transformOrigin
        fh.shape = shape
        fh.clip = clip
        fh.ambientShadowColor = ambientShadowColor
        fh.spotShadowColor = spotShadowColor
        fh.compositingStrategy = compositingStrategy
        fh.blendMode = blendMode
        fh.colorFilter = colorFilter
        fh.outsets = outsets
        val gv = fh.layerBlock

        // A detached node only stores the new values; for an attached one, the safe call skips the
        // refresh when the coordinator has no wrapped layer.
        if (fh.node.isAttached) {
            DelegatableNodes.requireCoordinator(fh, 2).wrapped?.updateLayerBlock(gv, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        // Floats go through compareTo rather than ==, so NaN equals NaN and 0f differs from -0f;
        // this matches Float.hashCode, which hashes by bit pattern.
        return scaleX.compareTo(other.scaleX) == 0 &&
                scaleY.compareTo(other.scaleY) == 0 &&
                alpha.compareTo(other.alpha) == 0 &&
                translationX.compareTo(other.translationX) == 0 &&
                translationY.compareTo(other.translationY) == 0 &&
                shadowElevation.compareTo(other.shadowElevation) == 0 &&
                rotationX.compareTo(other.rotationX) == 0 &&
                rotationY.compareTo(other.rotationY) == 0 &&
                rotationZ.compareTo(other.rotationZ) == 0 &&
                cameraDistance.compareTo(other.cameraDistance) == 0 &&
                transformOrigin == other.transformOrigin &&
                shape == other.shape &&
                clip == other.clip &&
                ambientShadowColor == other.ambientShadowColor &&
                spotShadowColor == other.spotShadowColor &&
                compositingStrategy == other.compositingStrategy &&
                blendMode == other.blendMode &&
                colorFilter == other.colorFilter &&
                outsets == other.outsets
    }

    override fun hashCode(): Int {
        // Fields are mixed in the same order as in equals, with the usual 31 multiplier; any field
        // added to equals must be added here too, or equal elements could hash differently.
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        // The render effect is always null and hashes as 0
        result = 31 * result
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        // Int fields are added as they are, since an Int's hash is its own value.
        result = 31 * result + compositingStrategy
        result = 31 * result + blendMode
        // A null colorFilter hashes as 0, matching equals, where two null filters compare equal.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    /**
     * renderEffect is printed as a fixed null because the element holds no such field, so the text
     * lists one more entry than the constructor.
     */
    override fun toString(): String =
        "GraphicsLayerElement(scaleX=" + scaleX + ", scaleY=" + scaleY + ", alpha=" + alpha +
                ", translationX=" + translationX + ", translationY=" + translationY +
                ", shadowElevation=" + shadowElevation + ", rotationX=" + rotationX +
                ", rotationY=" + rotationY + ", rotationZ=" + rotationZ +
                ", cameraDistance=" + cameraDistance +
                ", transformOrigin=" + TransformOriginText.format(transformOrigin) +
                ", shape=" + shape + ", clip=" + clip +
                ", renderEffect=null, ambientShadowColor=" + ColorText.format(ambientShadowColor) +
                ", spotShadowColor=" + ColorText.format(spotShadowColor) +
                ", compositingStrategy=" + "CompositingStrategy(value=" + compositingStrategy + ")" +
                ", blendMode=" + BlendModeText.format(blendMode) +
                ", colorFilter=" + colorFilter + ", outsets=" + outsets + ")"
}
