package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The Box measure policy for an alignment (foundation-layout's BoxMeasurePolicy): measuring and
 * placing the children are the library's own. Written in Kotlin because Java cannot implement
 * MeasurePolicy's mangled measure.
 */
class KeyedWrapper(alignment: Alignment, propagateMinConstraints: Boolean) :
    MeasurePolicy by BoxLayouts.measurePolicy(alignment, propagateMinConstraints)
