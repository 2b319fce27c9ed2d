package unnamed

import androidx.compose.ui.Alignment

/**
 * The key a box child's parent-data element (ValueHolder) carries: the child's alignment in its
 * box, or null for the shared empty holder (AppHelpers.EMPTY_HOLDER).
 */
typealias StateKey = Alignment?
