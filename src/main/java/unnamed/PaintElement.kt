package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Compose's painter modifier element (PainterElement, internal to compose-ui) as AppHelpers.paintElement
 * builds it: the painter sized to its intrinsic size, placed by alignment, ContentScale.Inside,
 * drawn with alpha and colorFilter. Hands to compose-ui's Modifier.paint, which makes that element.
 */
fun PaintElement(painter: Painter, alignment: Alignment, alpha: Float, colorFilter: ColorFilter?): Modifier =
    Modifier.paint(painter, true, alignment, ContentScale.Inside, alpha, colorFilter)
