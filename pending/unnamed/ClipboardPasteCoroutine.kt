/*
 * Implements two clipboard actions for a text field's LayoutConfig. Type 0 sends the current
 * non-empty selection to the action handler as a TextActionRequest. Any other type reads the first
 * item of the platform primary clip and rebuilds styled ranges from its Annotation spans. When the
 * field is editable, it splices that text into the current value. Styled ranges come only from
 * Annotation spans with the SpanStyle key: each span's Base64 value is unmarshalled into a Parcel
 * and decoded by parseSpanStyle. After a paste the cursor is collapsed just after the inserted
 * text, handles are reset and the field state is flagged as edited.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.withContext

// Type 0 hands the selected text to the text action handler; any other type pastes the clipboard text.
suspend fun ClipboardPasteCoroutine(type: Byte, this_outer: LayoutConfig): Unit {
    when (type) {
        0 -> {
            // Called before any early return, so it runs even when there turns out to be no
            // selection or no handler.
            this_outer.prepare()
            val selection = this_outer.selectedTextWithRange() ?: return
            val selectedText = selection.first as String
            // The range arrives wrapped in TextDefaults; its packedValue is the raw form that both
            // isCollapsed and TextActionRequest take.
            val range = (selection.second as TextDefaults).packedValue
            val handler = this_outer.actionHandler ?: return
            // Nothing is sent for empty text or for a range that TextDefaults reports as
            // collapsed.
            if (selectedText.isEmpty() || TextDefaults.isCollapsed(range)) return
            val request = TextActionRequest(range, null, handler, selectedText)
            // withContext suspends this call until type 3 of TextActionCoroutine finishes on the
            // handler's own context.
            withContext(handler.context) { TextActionCoroutine(3, handler, request) }
        }
        else -> {
            val clipboard = this_outer.clipboard ?: return
            // A missing clipboard, primary clip, first item or item text each ends the paste
            // without touching the field.
            val clipData = (clipboard as AndroidClipboardSource).owner.clipboardManager().primaryClip
            val content = clipData?.let { ClipContent(it) } ?: return
            val item = content.clipData.getItemAt(0) ?: return
            val cs = item.text ?: return
            // Only Spanned text can carry Annotation spans; any other CharSequence becomes
            // unstyled text.
            val annotatedText = if (cs is Spanned) {
                val annotations = cs.getSpans(0, cs.length, Annotation::class.java)
                val annotatedRanges = annotations.mapNotNull { annotation ->
                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                        // Each matching annotation's span start and end become the range its
                        // decoded style covers; annotations with other keys are dropped by
                        // mapNotNull.
                        val start = cs.getSpanStart(annotation)
                        val end = cs.getSpanEnd(annotation)
                        val parcel = Parcel.obtain()
                        // The position is rewound to 0 after unmarshall so that parseSpanStyle
                        // starts reading at the first tag byte.
                        val bytes = Base64.decode(annotation.value, 0)
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        AnnotatedRange(start, end, parseSpanStyle(parcel))
                    } else null
                }
                // An empty range list is stored as null, not as an empty list.
                AnnotatedText(annotatedRanges.ifEmpty { null }, cs.toString())
            } else {
                AnnotatedText(cs.toString())
            }

            // A field that is not editable ignores the pasted text entirely.
            if (this_outer.isEditable()) {
                // The new text is the before part, then the pasted text, then the after part; both
                // parts are taken from the current value with the whole text length as the count.
                val before = takeBefore(this_outer.currentValue(), this_outer.currentValue().annotated.text.length)
                val beforeBuilder = AnnotatedTextBuilder(before)
                beforeBuilder.append(annotatedText)
                val newBefore = beforeBuilder.build()
                val after = takeAfter(this_outer.currentValue(), this_outer.currentValue().annotated.text.length)
                val textBuilder = AnnotatedTextBuilder(newBefore)
                textBuilder.append(after)
                val newText = textBuilder.build()
                // Example: with a selection minimum of 4 and 3 pasted characters, cursorPos is 7,
                // giving the collapsed range TextRange(7, 7).
                val cursorPos = TextDefaults.min(this_outer.currentValue().selection) + annotatedText.text.length
                // The new value goes out through onValueChange before handles are reset to
                // HandleMode.None and the field state is flagged as edited.
                this_outer.onValueChange.invoke(LayoutConfig.createValue(newText, TextRange(cursorPos, cursorPos)))
                this_outer.setHandleState(HandleMode.None)
                this_outer.fieldState.edited = true
            }
        }
    }
}

// Decodes a span style stored as tagged values in a parcel; unknown tags are skipped and a short read ends decoding.
private fun parseSpanStyle(parcel: Parcel): TextSpanStyle {
    // Every attribute starts unspecified or null, so a tag absent from the parcel leaves that
    // attribute unset in the returned style.
    var color = ColorComponents.unspecified
    var fontSize = TextSize.unspecified
    var fontWeight: FontWeightValue? = null
    var fontStyle: FontStyleValue? = null
    var fontSynthesis: FontSynthesisValue? = null
    var fontFeatureSettings: String? = null
    var letterSpacing = TextSize.unspecified
    var baselineShift: BaselineShiftValue? = null
    var textGeometricTransform: GeometricTransform? = null
    var background = ColorComponents.unspecified
    var textDecoration: TextDecorationValue? = null
    var shadow: ShadowValue? = null

    // Each pass reads a one-byte tag and then that tag's payload. Each size check covers only the
    // payload, and break here leaves the while loop rather than just the when.
    while (parcel.dataAvail() > 1) {
        when (parcel.readByte().toInt()) {
            1 -> {
                if (parcel.dataAvail() < 8) break
                color = parcel.readLong()
                // The low 6 bits hold the color space id; ids of 16 and above are shifted by one
                val colorSpace = color and 0x3fL
                if (colorSpace >= 16L) color = (color and 0x3fL.inv()) or (colorSpace + 1L)
            }
            2 -> {
                if (parcel.dataAvail() < 5) break
                // The unit byte maps 1 to 1 shl 32, 2 to 2 shl 32 and anything else to 0. A 0 unit
                // leaves the size unspecified without reading the float.
                val unitType = when (parcel.readByte().toInt()) {
                    1 -> 4294967296L
                    2 -> 8589934592L
                    else -> 0L
                }
                fontSize = if (TextUnitKind.same(unitType, 0L)) TextSize.unspecified
                else TextSizes.create(parcel.readFloat(), unitType)
            }
            3 -> {
                if (parcel.dataAvail() < 4) break
                fontWeight = FontWeightValue(parcel.readInt())
            }
            4 -> {
                if (parcel.dataAvail() < 1) break
                val style = parcel.readByte().toInt()
                // Only byte 1 gives style 1; any other byte gives 0.
                fontStyle = FontStyleValue(if (style == 1) 1 else 0)
            }
            5 -> {
                if (parcel.dataAvail() < 1) break
                val synthesis = when (parcel.readByte().toInt()) {
                    1 -> 65535
                    3 -> 2
                    2 -> 1
                    else -> 0
                }
                fontSynthesis = FontSynthesisValue(synthesis)
            }
            // This tag has no size check; the string read follows Parcel's own string layout.
            6 -> fontFeatureSettings = parcel.readString()
            7 -> {
                if (parcel.dataAvail() < 5) break
                val unitType = when (parcel.readByte().toInt()) {
                    1 -> 4294967296L
                    2 -> 8589934592L
                    else -> 0L
                }
                // Letter spacing uses the same unit byte and float layout as tag 2.
                letterSpacing = if (TextUnitKind.same(unitType, 0L)) TextSize.unspecified
                else TextSizes.create(parcel.readFloat(), unitType)
            }
            8 -> {
                if (parcel.dataAvail() < 4) break
                baselineShift = BaselineShiftValue(parcel.readFloat())
            }
            9 -> {
                if (parcel.dataAvail() < 8) break
                // Scale is read before skew, 8 bytes in all.
                val scaleX = parcel.readFloat()
                val skewX = parcel.readFloat()
                textGeometricTransform = GeometricTransform(scaleX, skewX)
            }
            10 -> {
                if (parcel.dataAvail() < 8) break
                background = parcel.readLong()
                // Background gets the same colour-space id adjustment as tag 1; for example, id 20
                // becomes 21 and the other bits are unchanged.
                val colorSpace = background and 0x3fL
                if (colorSpace >= 16L) background = (background and 0x3fL.inv()) or (colorSpace + 1L)
            }
            11 -> {
                if (parcel.dataAvail() < 4) break
                val flags = parcel.readInt()
                // Bit 1 means underline and bit 2 means line-through. Flags 3 sets both, and their
                // masks are ORed into one decoration.
                val lineThrough = (flags and 2) != 0
                val underline = (flags and 1) != 0
                textDecoration = if (lineThrough && underline) {
                    var combined = 0
                    for (decoration in listOf(TextDecorationValue.lineThrough, TextDecorationValue.underline)) {
                        combined = combined or decoration.mask
                    }
                    TextDecorationValue(combined)
                } else if (lineThrough) {
                    TextDecorationValue.lineThrough
                } else if (underline) {
                    TextDecorationValue.underline
                } else {
                    TextDecorationValue.none
                }
            }
            12 -> {
                // The 20 bytes are an 8-byte colour followed by three 4-byte floats: offset x,
                // offset y and blur radius.
                if (parcel.dataAvail() < 20) break
                var shadowColor = parcel.readLong()
                val colorSpace = shadowColor and 0x3fL
                if (colorSpace >= 16L) shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                val offsetX = parcel.readFloat()
                val offsetY = parcel.readFloat()
                // Puts x's raw float bits in the high 32 bits and y's in the low 32 bits; masking
                // y stops its sign extension from overwriting x. For example, x = 1f and y = 0f
                // gives 0x3F80000000000000.
                val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                val blurRadius = parcel.readFloat()
                shadow = ShadowValue(shadowColor, offset, blurRadius)
            }
            else -> {}
        }
    }

    // Two constructor slots are passed null because no tag in this decoder fills them.
    return TextSpanStyle(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        null,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        null,
        background,
        textDecoration,
        shadow,
    )
}
